package com.eltevio.dgc.entity.api;

/**
 * A page of the user's chat conversations.
 */
public class ChatMsgApi extends ResultApi {
}
