package com.eltevio.dgc.entity.api;

/**
 * The user's unread group-message counts.
 */
public class GroupUnreadMsgApi extends ResultApi {
}
