/*
 * Sets up the main screen. A TitleBarPresenter gets the app name, a hidden left button and visible
 * right buttons, and the right expand area gets a PopupToggleListener. On a fresh start a
 * PostsCollectionFragment is added into main_content. The listener reads titleBarPresenter and
 * fragment straight from this activity, so both fields are package-visible.
 */
package com.eltevio.dgc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.eltevio.dgc.fragment.PostsCollectionFragment;
import com.eltevio.dgc.mvp.presenter.TitleBarPresenter;
import com.eltevio.dgc.widget.custom.OCTitleLayout;

import ibuger.jiyishequ.R;

/**
 * The start: the discover list under a title bar whose right area opens the user popup.
 */
public class MainActivity extends FragmentActivity {
    TitleBarPresenter titleBarPresenter;
    /**
     * Assigned only when savedInstanceState is null; after a re-creation this code does not look
     * up the restored fragment, so the field stays null.
     */
    PostsCollectionFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        OCTitleLayout titleLayout = (OCTitleLayout) findViewById(R.id.title);
        titleBarPresenter = new TitleBarPresenter(titleLayout);
        titleBarPresenter.setTitle(getString(R.string.app_name));
        titleBarPresenter.setLeftVisibility(0, View.GONE);
        titleBarPresenter.setRightButtons(2, View.VISIBLE);
        titleLayout.getRightExpandLL().setOnClickListener(new PopupToggleListener(this));
        // On re-creation the fragment manager restores saved fragments itself, so adding only on a
        // fresh start keeps a second copy out; commitNow runs the transaction at once.
        if (savedInstanceState == null) {
            fragment = PostsCollectionFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment).commitNow();
        }
    }
}
