package com.eltevio.dgc.entity.api;

/**
 * Reply to accepting or refusing a friend request.
 */
public class AddFriendApi extends ResultApi {
}
