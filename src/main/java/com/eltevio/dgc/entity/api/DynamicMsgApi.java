package com.eltevio.dgc.entity.api;

/**
 * The user's unread counts across the app.
 */
public class DynamicMsgApi extends ResultApi {
}
