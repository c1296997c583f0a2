package com.eltevio.dgc.photoselector;

import java.io.Serializable;

/**
 * A chosen photo: its local path, the address it already has (an existing post's photo), and the
 * JPEG quality it is uploaded with.
 */
public class PhotoItem implements Serializable {
    /**
     * The class is Serializable so it can be passed between screens. Every field must stay
     * serializable.
     */
    private String path;
    private String url;
    /**
     * This is used as the JPEG quality, from 0 to 100.
     */
    private int uploadOption;

    public PhotoItem(String path, String url, int uploadOption) {
        this.path = path;
        this.url = url;
        this.uploadOption = uploadOption;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public int getUploadOption() {
        return uploadOption;
    }
}
