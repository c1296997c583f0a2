/*
 * Builds the layout params used for tag views placed side by side.
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ibuger.jiyishequ.R;

public class LayoutParamsUtil {

    /** Wrap-content params for a user tag, spaced from the next tag. */
    public static ViewGroup.LayoutParams getTagLayoutParams(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the right side gets a margin, in whole pixels from core_tag_margin, so the last tag
        // also carries it. The margin takes effect inside a LinearLayout parent.
        params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.core_tag_margin);
        return params;
    }
}
