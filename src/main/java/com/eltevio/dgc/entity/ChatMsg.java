package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * Reply to sending a chat message or to a group join, exit or membership check.
 */
public class ChatMsg extends ResultApi {
}
