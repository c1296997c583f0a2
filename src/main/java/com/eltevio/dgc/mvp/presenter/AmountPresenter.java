package com.eltevio.dgc.mvp.presenter;

import android.widget.EditText;

/**
 * Fills the amount buttons with preset amounts and drives the custom amount input.
 */
public abstract class AmountPresenter {
    /**
     * This is the field that holds a custom amount.
     */
    protected EditText amountText;
    /** Preset amounts, one for each button. */
    public int[] amounts;

    public AmountPresenter(EditText amountText) {
        this.amountText = amountText;
    }

    /**
     * This only enables or disables typing here; the preset buttons are not touched.
     */
    public void setEditable(boolean editable) {
        amountText.setEnabled(editable);
    }

    public abstract void refreshButtonTexts();

    public abstract void setAmountText(String amount, boolean editable);
}
