/*
 * Drives a row of five or six fixed-amount radio buttons and a free-entry field hinted as 10 to
 * 10000 yuan, and labels each button with its preset and the yuan unit string.
 */
package com.eltevio.dgc.mvp.presenter;

import android.widget.EditText;
import android.widget.RadioButton;

import ibuger.jiyishequ.R;

//固定金额
public class FixedAmountPresenter extends AmountPresenter{

    private RadioButton[] radioButtons;


    public FixedAmountPresenter(RadioButton[] radioButtons, EditText amountText) {
        super(amountText);

        // Six buttons add 2000 to the five presets, and refreshButtonTexts reads amounts by button
        // index, so both arrays must have the same length.
        if (radioButtons.length == 5){
            amounts = new int[]{10,20,50,100,500};
        }else if (radioButtons.length == 6){
            amounts = new int[]{10,20,50,100,500,2000};
        }

        this.radioButtons = radioButtons;
        amountText.setHint("10~10000"+amountText.getResources().getString(R.string.oc_yuan));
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
