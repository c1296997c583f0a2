/*
 * Event holding an action string, for which TAKE_PHOTO and TAKE_PICTURE are defined, and an
 * optional picture path. Any field a constructor does not receive stays null.
 */
package com.eltevio.dgc.entity.event;

/**
 * 图片转发
 */
public class ImageEvent {
    public static final String TAKE_PHOTO = "take_photo";
    public static final String TAKE_PICTURE = "take_picture";
    public String action;//动作
    public String picturePath;//图片地址

    public ImageEvent() {
    }

    public ImageEvent(String action) {
        this.action = action;
    }

    public ImageEvent(String action, String picturePath) {
        this.action = action;
        this.picturePath = picturePath;
    }
}
