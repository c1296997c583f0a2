/*
 * Handles the login row of the title bar popup. It closes the popup first, then starts the login
 * screen using the context of the presenter's title layout.
 */
package com.eltevio.dgc.mvp.presenter;

import android.content.Intent;
import android.view.View;

import com.eltevio.dgc.activity.LoginActivity;

class LoginClickListener implements View.OnClickListener {
    final TitleBarPresenter titleBarPresenter;

    LoginClickListener(TitleBarPresenter titleBarPresenter) {
        this.titleBarPresenter = titleBarPresenter;
    }

    @Override
    public void onClick(View v) {
        titleBarPresenter.dismissPopup();
        Intent intent = new Intent();
        intent.setClass(titleBarPresenter.titleLayout.getContext(), LoginActivity.class);
        titleBarPresenter.titleLayout.getContext().startActivity(intent);
    }
}
