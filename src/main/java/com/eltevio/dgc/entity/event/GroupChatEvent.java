/*
 * Event holding an action string and an optional ChatRecord.ListBean message, with NOTIFY_DATA and
 * TRANSMIT_DATA as the action constants defined here. The three constructors let a caller leave
 * out either field, which then stays null.
 */
package com.eltevio.dgc.entity.event;

import com.eltevio.dgc.entity.api.ChatRecord;

/**
 * 群组聊天事件
 */
public class GroupChatEvent {
    public static final String NOTIFY_DATA = "notify_data";
    public static final String TRANSMIT_DATA = "transmit_data";
    public String action;//动作
    /**
     * Null when the no-argument or action-only constructor is used.
     */
    public ChatRecord.ListBean friendMsgInfo;

    public GroupChatEvent() {
    }

    public GroupChatEvent(String action) {
        this.action = action;
    }

    public GroupChatEvent(String action, ChatRecord.ListBean friendMsgInfo) {
        this.action = action;
        this.friendMsgInfo = friendMsgInfo;
    }
}
