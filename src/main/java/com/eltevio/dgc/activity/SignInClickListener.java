/*
 * Click handler that hands every click to its LoginActivity's login method.
 */
package com.eltevio.dgc.activity;

import android.view.View;

class SignInClickListener implements View.OnClickListener {
    final LoginActivity owner;

    SignInClickListener(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.login();
    }
}
