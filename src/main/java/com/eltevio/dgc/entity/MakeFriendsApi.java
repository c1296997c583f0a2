package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * Reply to sending a friend request.
 */
public class MakeFriendsApi extends ResultApi {
}
