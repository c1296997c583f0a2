/*
 * Adds four String fields, integ, to_integ, all_integ and count, to the ResultApi fields. All four
 * are kept as text, so callers must parse them before doing arithmetic, and each stays null until
 * set.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

public class ScoreResponse extends ResultApi {

    private String integ;
    private String to_integ;
    private String all_integ;
    private String count;

    public String getInteg() {
        return integ;
    }

    public void setInteg(String integ) {
        this.integ = integ;
    }

    public String getTo_integ() {
        return to_integ;
    }

    public void setTo_integ(String to_integ) {
        this.to_integ = to_integ;
    }

    public String getAll_integ() {
        return all_integ;
    }

    public void setAll_integ(String all_integ) {
        this.all_integ = all_integ;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
