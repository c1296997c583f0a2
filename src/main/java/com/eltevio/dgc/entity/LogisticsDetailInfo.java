package com.eltevio.dgc.entity;

/**
 * One logistics step: when it happened and what the carrier noted.
 */
public class LogisticsDetailInfo {

    /**
     * Filled by Gson from the "details" extra; time is kept as the text received and is not
     * parsed.
     */
    private String time;
    private String remark;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
