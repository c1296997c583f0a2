package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * Response to publishing or editing a post: the post's id.
 */
public class PublicPostResult extends ResultApi {

    /**
     * The id of the post just published or edited. It stays null until the response fills it.
     */
    private String post_id;

    public String getPost_id() {
        return post_id;
    }
}
