package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A page of feed entries: the user's, friends' or reply and praise notices.
 */
public class TrendsInfo extends ResultApi {
}
