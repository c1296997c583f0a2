package com.eltevio.dgc.entity.api;

/**
 * Response to an image upload: the id under which the server keeps the image.
 */
public class CommUpImgApi extends ResultApi {

    /**
     * No setter: only reflection-based parsing of the reply fills it.
     */
    private String img_id;

    public String getImg_id() {
        return img_id;
    }
}
