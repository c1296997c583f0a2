/*
 * Adds one int, send_num, to the ResultApi fields; as a primitive it reads 0 when never set.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

public class BatchSendResult extends ResultApi {

    private int send_num;

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }
}
