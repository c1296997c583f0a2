/*
 * Requests the profile of the user named by the "user_id" extra, sending the signed-in uid from
 * AppConfig with it, and lets PersonalSubscriber fill the two views.
 */
package com.eltevio.dgc.personal;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevio.api.SchedulerTransformers;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.rx.ApiService;

import ibuger.jiyishequ.R;

/**
 * The profile (name and avatar) of the user given as the "user_id" extra.
 */
public class PersonalActivity extends FragmentActivity {
    TextView nameText;
    ImageView avatarImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // The views are found before the request starts because PersonalSubscriber writes to these
        // fields when the reply arrives.
        nameText = (TextView) findViewById(R.id.personal_name_tv);
        avatarImage = (ImageView) findViewById(R.id.personal_avatar_iv);
        // A missing extra sends null as the user id. The three trailing arguments are always sent
        // empty.
        ApiService.getInstance().getOpencomApi()
                .getUserInfoDetail(AppConfig.getInstance().getUid(), getIntent().getStringExtra("user_id"), "", "", "")
                .compose(SchedulerTransformers.<PersonalMainApi>ioToMainDelayError())
                .subscribe(new PersonalSubscriber(this));
    }
}
