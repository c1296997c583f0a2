package com.eltevio.dgc.entity.api;

import java.util.List;

/**
 * A page of chat messages between two users or in a group.
 */
public class ChatRecord extends ResultApi {

    /**
     * Stays null until it is set or filled from a reply that holds a list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One chat message.
     */
    public static class ListBean {
    }
}
