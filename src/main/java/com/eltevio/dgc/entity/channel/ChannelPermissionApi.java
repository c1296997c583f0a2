/*
 * Adds an action name and an int kind_id to ResultApi as plain properties, with no checks on
 * either.
 */
package com.eltevio.dgc.entity.channel;

import com.eltevio.dgc.entity.api.ResultApi;

public class ChannelPermissionApi extends ResultApi{
    private String action;//	查询操作名称
    /**
     * A primitive int, so an unset id reads 0.
     */
    private int kind_id;//	频道id

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getKind_id() {
        return kind_id;
    }

    public void setKind_id(int kind_id) {
        this.kind_id = kind_id;
    }
}
