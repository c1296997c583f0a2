/*
 * Activity base that calls three subclass hooks once from onCreate, after super.onCreate has run,
 * so a subclass gets its setup just by implementing them.
 */
package com.eltevio.dgc.activity.basic;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Runs initLayout, initViews and loadErrorInfo, in that order, when created.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initViews();
        loadErrorInfo();
    }

    protected abstract void initLayout();

    protected abstract void initViews();

    protected abstract void loadErrorInfo();
}
