/*
 * Drives a row of five or six amount radio buttons and a free-entry field for a range of amounts,
 * and labels each button with its preset and the configured currency name.
 */
package com.eltevio.dgc.mvp.presenter;

import android.widget.EditText;
import android.widget.RadioButton;

import com.eltevio.dgc.util.config.AppConfig;

//金额范围
public  class AmountRangePresenter extends AmountPresenter{
    private RadioButton[] radioButtons;

    public AmountRangePresenter(RadioButton[] radioButtons, EditText amountText) {
        super(amountText);

        // Presets exist only for five or six buttons, and refreshButtonTexts reads amounts by
        // button index, so the two arrays line up only for those counts.
        if (radioButtons.length == 5){
            amounts = new int[]{10,50,100,500,1000};
        }else if (radioButtons.length == 6){
            amounts = new int[]{10,50,100,500,1000,2000};
        }

        this.radioButtons = radioButtons;
        // The upper bound scales with the integer currency rate, so a rate of 10 gives the hint
        // "1~100000".
        amountText.setHint("1~"+AppConfig.getInstance().getCurrencyRate()*10000);
    }

    @Override
    public void refreshButtonTexts() {
        for (int i=0;i<radioButtons.length;i++){
            String text = amounts[i] + AppConfig.getInstance().getCurrencyName();
            radioButtons[i].setText(text);
        }
    }

    @Override
    public void setAmountText(String amount, boolean editable) {
        setEditable(editable);
        amountText.setText(amount);
    }
}
