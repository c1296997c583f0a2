package com.eltevio.dgc.util;

import android.text.Html;

public class StringUtil {

    /**
     * Post HTML as plain text: image tags are dropped, other tags give way to their text and
     * entities are decoded.
     */
    public static String toPlainText(String html) {
        // Image tags are removed first; otherwise fromHtml leaves a placeholder character for each
        // one.
        return Html.fromHtml(html.replaceAll("(?i)<img[^>]*>", "")).toString().trim();
    }
}
