/*
 * Data holder for one group member: user id, display name, tx_id, role code and join time, each
 * with a plain getter and setter and no checks on values.
 */
package com.eltevio.dgc.entity.api;

/**
 * A group member; pm is the role (0 or -2 manager, -1 ordinary member) and jia_time_i the join
 * time in seconds.
 */
public class GroupUsersInfo {

    private String uid;
    private String user_name;
    private String tx_id;
    private int pm;
    /**
     * Seconds, so multiply by 1000L before using millisecond date APIs; 1500000000 becomes
     * 1500000000000.
     */
    private int jia_time_i;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public int getPm() {
        return pm;
    }

    public void setPm(int pm) {
        this.pm = pm;
    }

    public int getJia_time_i() {
        return jia_time_i;
    }

    public void setJia_time_i(int jia_time_i) {
        this.jia_time_i = jia_time_i;
    }
}
