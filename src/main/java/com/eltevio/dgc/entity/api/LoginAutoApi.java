package com.eltevio.dgc.entity.api;

/**
 * Response to a login: the signed-in user's id and name.
 */
public class LoginAutoApi extends ResultApi {

    /**
     * No setters: these are filled only by parsing the login reply.
     */
    private String uid;
    private String name;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
