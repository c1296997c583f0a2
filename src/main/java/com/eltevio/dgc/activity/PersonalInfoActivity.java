/*
 * Shows the signed-in user's name, read from the AppConfig singleton into personal_info_name_tv
 * when the screen is created.
 */
package com.eltevio.dgc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.eltevio.dgc.util.config.AppConfig;

import ibuger.jiyishequ.R;

/**
 * The signed-in user's name.
 */
public class PersonalInfoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ((TextView) findViewById(R.id.personal_info_name_tv)).setText(AppConfig.getInstance().getUserName());
    }
}
