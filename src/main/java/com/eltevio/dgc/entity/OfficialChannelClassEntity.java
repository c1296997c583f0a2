/*
 * Wraps a list of ChannelResponse.ClassifyListBean rows; the constructor and setter keep the given
 * list itself, so later changes to it show through.
 */
package com.eltevio.dgc.entity;

import java.util.List;

public class OfficialChannelClassEntity {

    public OfficialChannelClassEntity(List<ChannelResponse.ClassifyListBean> list) {
        mList = list;
    }

    private List<ChannelResponse.ClassifyListBean> mList;

    public List<ChannelResponse.ClassifyListBean> getList() {
        return mList;
    }

    public void setList(List<ChannelResponse.ClassifyListBean> list) {
        this.mList = list;
    }

}
