/*
 * Drives a row of amount radio buttons whose labels show a yuan amount above its value in the
 * configured currency. It can also select the smallest preset that covers a given sum. The rate
 * read at construction converts each preset, and the optional button layout is kept in step with
 * the selection.
 */
package com.eltevio.dgc.mvp.presenter;

import android.text.Html;
import android.widget.EditText;
import android.widget.RadioButton;

import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.dgc.widget.custom.RadioButtonLayout;

import ibuger.jiyishequ.R;

public class CustomAmountPresenter extends AmountPresenter{
    private RadioButton[] radioButtons;
    /**
     * Read once when the presenter is built, so a later change to the currency rate does not reach
     * these labels.
     */
    private int unitValue = AppConfig.getInstance().getCurrencyRate();//单位数量
    private RadioButtonLayout buttonLayout;

    public CustomAmountPresenter(RadioButton[] radioButtons, EditText amountText) {
        super(amountText);

        if (radioButtons.length == 5){
            amounts = new int[]{10,20,50,100,500};
        }else if (radioButtons.length == 6){
            amounts = new int[]{10,20,50,100,500,2000};
        }

        this.radioButtons = radioButtons;
        amountText.setHint("10~10000"+amountText.getResources().getString(R.string.oc_yuan));
    }

    public CustomAmountPresenter(RadioButtonLayout buttonLayout, RadioButton[] radioButtons, EditText amountText) {
        this(radioButtons,amountText);
        // Assigned after the main constructor has run, so buttonLayout is still null inside that
        // constructor.
        this.buttonLayout = buttonLayout;
    }

    @Override
    public void refreshButtonTexts() {

        for (int i=0;i<radioButtons.length;i++){
            // With a preset of 20 and a rate of 10, the label is 20 plus the yuan string, and
            // below it 200 plus the currency name in small text.
            String text = amounts[i] + radioButtons[i].getResources().getString(R.string.oc_yuan)+"<br/><small>"+amounts[i] * unitValue + AppConfig.getInstance().getCurrencyName() + "<small>";
            radioButtons[i].setText(Html.fromHtml(text));
        }
    }

    /**
     * Walks the buttons in order. Each button whose converted amount is below money is disabled,
     * and the first one that reaches money is checked, after which the loop stops. With a rate of
     * 10 and money 300, the 10 and 20 buttons are disabled and the 50 button (500) is checked.
     * Buttons after the chosen one keep their state, and if none reaches money all are disabled
     * and none is checked. money is unboxed for the comparison, so it must not be null.
     */
    public void selectAmount(Double money){
        for(int i=0;i<radioButtons.length;i++){
            String text = amounts[i] + radioButtons[i].getResources().getString(R.string.oc_yuan)+"<br/><small>"+amounts[i] * unitValue + AppConfig.getInstance().getCurrencyName() + "<small>";
            radioButtons[i].setText(Html.fromHtml(text));
            if (amounts[i] * unitValue < money){
                radioButtons[i].setEnabled(false);
            }else{
                radioButtons[i].setChecked(true);
                if (buttonLayout != null) buttonLayout.getgRadioGroup().checkButton(radioButtons[i]);
                return;
            }

        }
    }

    @Override
    public void setAmountText(String amount,boolean editable) {
        super.setEditable(editable);
        // The amount is parsed as HTML, so tags in it are rendered rather than shown.
        amountText.setText(Html.fromHtml(amount));
    }
}
