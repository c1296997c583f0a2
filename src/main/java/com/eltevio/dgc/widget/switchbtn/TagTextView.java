package com.eltevio.dgc.widget.switchbtn;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import ibuger.jiyishequ.R;

/**
 * A user-group tag: the group's name in white on a rounded badge of the group's colour.
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTextColor(Color.WHITE);
        // pad is 3dp; at density 2 it is 6px, giving 12px left and right and 2px top and bottom.
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(2 * pad, pad / 3, 2 * pad, pad / 3);
    }

    /**
     * colour is "#rrggbb" (or "#aarrggbb"); text that is no colour, such as "null", gives the default tag colour.
     */
    public void setLabel(String name, String colour) {
        setText(name);
        int fill;
        try {
            // Text that is no colour makes parseColor throw IllegalArgumentException, which falls
            // back to the default colour.
            fill = Color.parseColor(colour);
        } catch (IllegalArgumentException e) {
            fill = getResources().getColor(R.color.label_default_color);
        }
        GradientDrawable badge = new GradientDrawable();
        // 4dp corner radius at any density.
        badge.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        badge.setColor(fill);
        setBackgroundDrawable(badge);
    }
}
