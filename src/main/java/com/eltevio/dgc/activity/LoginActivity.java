/*
 * Reads a user name and a password from two fields and sends them, together with the app kind from
 * AppConfig, to the login API. A LoginSubscriber bound to this activity receives the answer: it
 * stores the user and closes the screen, or shows a toast.
 */
package com.eltevio.dgc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.Toast;

import com.eltevio.api.SchedulerTransformers;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.rx.ApiService;

import ibuger.jiyishequ.R;

/**
 * Signs in with a user name and a password; the signed-in user is kept in AppConfig.
 */
public class LoginActivity extends FragmentActivity {
    /**
     * Both fields are looked up in onCreate; login reads them and must not run before that.
     */
    EditText userText;
    EditText pwdText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userText = (EditText) findViewById(R.id.login_user_et);
        pwdText = (EditText) findViewById(R.id.login_pwd_et);
        // The listener is handed this activity.
        findViewById(R.id.login_btn).setOnClickListener(new SignInClickListener(this));
    }

    /** An empty field only shows a toast; nothing is sent. */
    void login() {
        // Only the user name is trimmed. A password made of spaces counts as non-empty and is sent
        // unchanged.
        String user = userText.getText().toString().trim();
        String pwd = pwdText.getText().toString();
        // For example, a user name of three spaces trims to an empty string, so only the toast
        // appears and no request is made.
        if (user.isEmpty() || pwd.isEmpty()) {
            showToast(getString(R.string.screens_login_empty));
            return;
        }
        // Each call subscribes afresh, so pressing again while a request is still pending sends a
        // second request with its own LoginSubscriber.
        ApiService.getInstance().getOpencomApi().loginWebsite(user, pwd, AppConfig.getInstance().getAppKind(), "", "")
                .compose(SchedulerTransformers.<LoginAutoApi>ioToMainDelayError())
                .subscribe(new LoginSubscriber(this));
    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
