/*
 * The with- methods and setContentView configure one dialog and return the builder for chaining.
 * show positions the dialog under the anchor, displays it and returns it.
 */
package com.eltevio.dgc.widget.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builds a dialog over an activity and shows it just below an anchor view.
 */
public class DialogBuilder {
    private final Dialog dialog;

    public DialogBuilder(Activity activity) {
        dialog = new Dialog(activity);
    }

    /** No title; a touch outside closes it. */
    public DialogBuilder withDefaultStyle() {
        // requestWindowFeature must come before setContentView, so this step goes before the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public DialogBuilder withDefaultAnimation() {
        dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        return this;
    }

    public DialogBuilder setContentView(View view) {
        dialog.setContentView(view);
        return this;
    }

    public Dialog show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // With top gravity, y is measured down from the top. An anchor at y 300 that is 96 pixels
        // tall puts the dialog's top at 396.
        params.y = location[1] + anchor.getHeight();
        dialog.getWindow().setAttributes(params);
        dialog.show();
        return dialog;
    }
}
