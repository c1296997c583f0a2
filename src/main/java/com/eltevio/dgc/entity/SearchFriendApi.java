package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A page of users found by a search.
 */
public class SearchFriendApi extends ResultApi {
}
