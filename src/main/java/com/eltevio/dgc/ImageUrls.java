package com.eltevio.dgc;

import android.content.Context;

/**
 * Image addresses built from a string resource whose first argument is the image id.
 */
public class ImageUrls {

    public static String build(Context context, int urlRes, String imgId) {
        // imgId fills the resource's first format argument.
        return context.getString(urlRes, imgId);
    }

    /**
     * The same image cut to w x h; crop cuts it to that box instead of scaling it inside.
     */
    public static String getCutImageUrl(Context context, int urlRes, String imgId, int w, int h, boolean crop) {
        // Joined with '&', so the resource's address must already contain a query. Example: 200,
        // 100, crop true adds "&w=200&h=100&crop=1".
        return build(context, urlRes, imgId) + "&w=" + w + "&h=" + h + "&crop=" + (crop ? 1 : 0);
    }
}
