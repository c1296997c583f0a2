package com.eltevio.dgc.util.post;

public class PostContentUtil {

    /** The tag that places an uploaded image in a post body. */
    public static String toImageTag(String url) {
        // This is the same tag form that StringUtil.toPlainText removes.
        return "<img src=\"" + url + "\"/>";
    }
}
