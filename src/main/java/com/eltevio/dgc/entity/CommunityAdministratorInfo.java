/*
 * Plain holder of four String fields, uid, app_kind, user_name and tx_id, with getters and
 * setters. Unlike the response classes it does not extend ResultApi, and every field stays null
 * until set.
 */
package com.eltevio.dgc.entity;

public class CommunityAdministratorInfo {

    private String uid;
    private String app_kind;
    private String user_name;
    private String tx_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getApp_kind() {
        return app_kind;
    }

    public void setApp_kind(String app_kind) {
        this.app_kind = app_kind;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTx_id() {
        return tx_id;
    }

    public void setTx_id(String tx_id) {
        this.tx_id = tx_id;
    }
}
