package com.eltevio.dgc.activity;

import android.view.View;

/**
 * Opens the title bar's popup, or closes it when it shows.
 */
class PopupToggleListener implements View.OnClickListener {
    final MainActivity owner;

    PopupToggleListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A second tap on the right area closes the open popup instead of opening another.
        if (owner.titleBarPresenter.isPopupShowing()) {
            owner.titleBarPresenter.dismissPopup();
        } else {
            owner.titleBarPresenter.showPopup(owner.fragment);
        }
    }
}
