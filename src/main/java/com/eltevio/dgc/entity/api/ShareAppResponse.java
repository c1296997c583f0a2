/*
 * Adds two string properties, app_kind and domainname_url, to ResultApi, each null until its
 * setter runs.
 */
package com.eltevio.dgc.entity.api;

public class ShareAppResponse extends ResultApi {
    private String app_kind;
    private String domainname_url;


    public String getApp_kind() {
        return app_kind;
    }

    public void setApp_kind(String app_kind) {
        this.app_kind = app_kind;
    }

    public String getDomainname_url() {
        return domainname_url;
    }

    public void setDomainname_url(String domainname_url) {
        this.domainname_url = domainname_url;
    }
}
