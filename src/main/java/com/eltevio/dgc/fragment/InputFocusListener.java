/*
 * Clears the radio button layout's choice focus on every focus change of the watched view, whether
 * the view gains or loses focus.
 */
package com.eltevio.dgc.fragment;

import android.view.View;

class InputFocusListener implements View.OnFocusChangeListener {

    final TradePostNextFragment owner;

    InputFocusListener( TradePostNextFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        owner.radioButtonLayout.clearChoiceFocus();
    }
}
