/*
 * Drives a row of five or six small-amount radio buttons starting at 1 and a free-entry field
 * hinted as 1 to 10000 yuan, and labels each button with its preset and the yuan unit string.
 */
package com.eltevio.dgc.mvp.presenter;

import android.widget.EditText;
import android.widget.RadioButton;

import ibuger.jiyishequ.R;

//小额赞助
public class SmallAmountPresenter extends AmountPresenter{
    private RadioButton[] radioButtons;


    public SmallAmountPresenter(RadioButton[] radioButtons, EditText amountText) {
        super(amountText);

        // Six buttons add 500 to the five presets, and refreshButtonTexts reads amounts by button
        // index, so both arrays must have the same length.
        if (radioButtons.length == 5){
            amounts = new int[]{1,5,10,50,100};
        }else if (radioButtons.length == 6){
            amounts = new int[]{1,5,10,50,100,500};
        }

        this.radioButtons = radioButtons;
        amountText.setHint("1~10000"+amountText.getResources().getString(R.string.oc_yuan));
    }

    @Override
    public void refreshButtonTexts() {
        for (int i=0;i<radioButtons.length;i++){
            radioButtons[i].setText(amounts[i]+radioButtons[i].getResources().getString(R.string.oc_yuan));
        }
    }

    @Override
    public void setAmountText(String amount,boolean editable) {
        super.setEditable(editable);
        amountText.setText(amount);
    }
}
