package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A page of friend requests sent to the user.
 */
public class FriendRequestList extends ResultApi {
}
