/*
 * Handles the answer to a login request for LoginActivity. An accepted answer stores the uid and
 * name in AppConfig and closes the activity. A refused answer shows the server's message, and a
 * failed request shows a fixed message; in both cases the screen stays open.
 */
package com.eltevio.dgc.activity;

import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.util.config.AppConfig;

import ibuger.jiyishequ.R;
import rx.Subscriber;

/**
 * An accepted login stores the user and closes the screen; a refused one shows the server's message.
 */
class LoginSubscriber extends Subscriber<LoginAutoApi> {
    /**
     * The activity whose toast and finish are used; it is referenced until the request ends.
     */
    final LoginActivity owner;

    LoginSubscriber(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(LoginAutoApi result) {
        // A false ret means the server refused the login; its msg is shown and nothing is stored.
        if (!result.isRet()) {
            owner.showToast(result.getMsg());
            return;
        }
        // Both the uid and the name come from the same result before the screen is closed.
        AppConfig.getInstance().setUid(result.getUid());
        AppConfig.getInstance().setUserName(result.getName());
        owner.finish();
    }

    @Override
    public void onError(Throwable e) {
        // Every error gets the same fixed message, and the screen stays open so the user can
        // retry.
        owner.showToast(owner.getString(R.string.screens_login_failed));
    }

    /**
     * Nothing is needed on completion, because onNext has already acted on the single result.
     */
    @Override
    public void onCompleted() {
    }
}
