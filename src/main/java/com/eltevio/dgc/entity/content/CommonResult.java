package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A response whose list has the type the call names.
 */
public class CommonResult<T> extends ResultApi {

    /**
     * Its type is chosen for each call. It stays null until it is set or filled from a response.
     */
    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
