/*
 * Handles a click on the exit row of the title bar popup by closing that popup through the
 * presenter that opened it. The fragment passed in may be null, and onClick checks for that before
 * looking at it.
 */
package com.eltevio.dgc.mvp.presenter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.eltevio.dgc.fragment.MeFragment;

class ExitClickListener implements View.OnClickListener{
    final TitleBarPresenter titleBarPresenter;
    final Fragment fragment;
    ExitClickListener(TitleBarPresenter titleBarPresenter,Fragment fragment) {
        this.titleBarPresenter = titleBarPresenter;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        titleBarPresenter.dismissPopup();
        if (fragment != null){
            if (fragment instanceof MeFragment){
            }
        }

    }
}
