package com.eltevio.dgc.entity.api;

/**
 * What every response carries: whether the server accepted the request, and its message.
 */
public class ResultApi {

    /**
     * False when the server refused the request; msg then holds the reason, which callers show or
     * throw.
     */
    private boolean ret;
    private String msg;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
