package com.eltevio.dgc.entity.api;

/**
 * A user's profile: name and avatar image id.
 */
public class PersonalMainApi extends ResultApi {

    private String name;
    /**
     * img_id is an id for the avatar, not an image address.
     */
    private String img_id;

    public String getName() {
        return name;
    }

    public String getImg_id() {
        return img_id;
    }
}
