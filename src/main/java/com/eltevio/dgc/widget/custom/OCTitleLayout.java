package com.eltevio.dgc.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevio.dgc.util.config.AppConfig;

import ibuger.jiyishequ.R;

/**
 * Title bar in the theme colour: a left area holding the back button, the title, a right
 * button and a right area that presenters fill with their own views.
 */
public class OCTitleLayout extends RelativeLayout {
    /**
     * Also reachable through getRightBtn(); both give the same view.
     */
    public TextView rightButton;
    private TextView leftButton;
    private TextView titleText;
    private LinearLayout rightExpand;
    private RelativeLayout leftExpand;

    public OCTitleLayout(Context context) {
        this(context, null);
    }

    public OCTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, so the lookups below find its children here.
        LayoutInflater.from(context).inflate(R.layout.oc_title_layout, this, true);
        // The theme colour is read once, here; a later change shows only in bars built afterwards.
        setBackgroundColor(Color.parseColor(AppConfig.getInstance().getThemeColor()));
        leftExpand = (RelativeLayout) findViewById(R.id.oc_title_left_expand);
        leftButton = (TextView) findViewById(R.id.oc_title_left_btn);
        titleText = (TextView) findViewById(R.id.oc_title_text);
        rightButton = (TextView) findViewById(R.id.oc_title_right_btn);
        rightExpand = (LinearLayout) findViewById(R.id.oc_title_right_expand);
    }

    public TextView getLeftBtn() {
        return leftButton;
    }

    public TextView getRightBtn() {
        return rightButton;
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public LinearLayout getRightExpandLL() {
        return rightExpand;
    }

    public RelativeLayout getLeftExpandRL() {
        return leftExpand;
    }

    /** Back style: the back button shows. */
    public void showBackStyle() {
        leftButton.setVisibility(View.VISIBLE);
    }

    /** Normal style: no back button, and the right button shows again. */
    public void showNormalStyle() {
        // Normal style also shows the right button, while back style leaves the right button as it
        // is.
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
    }
}
