/*
 * Builds the phone dialog's content in code and keeps a reference to the dialog it is shown in, so
 * the content can close that dialog itself.
 */
package com.eltevio.dgc.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import ibuger.jiyishequ.R;

/**
 * The dialog content of a courier's phone number; cancel() closes the dialog it is shown in.
 */
public class LogisticsDetailPhoneView extends LinearLayout {
    private final TextView phoneTV;
    private Dialog dialog;

    public LogisticsDetailPhoneView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.screens_padding);
        setPadding(padding, padding, padding, padding);
        // inflate attaches the layout to this view, so the phone text view can only be found after
        // this line.
        inflate(context, R.layout.logistics_detail_phone_view, this);
        phoneTV = (TextView) findViewById(R.id.logistics_phone_tv);
    }

    public TextView getPhoneTV() {
        return phoneTV;
    }

    public void setCancel(Dialog dialog) {
        this.dialog = dialog;
    }

    public void cancel() {
        // setCancel must be called first, or dialog is still null here.
        dialog.dismiss();
    }
}
