package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * The user's actions on a post.
 */
public class UserActResult extends ResultApi {
}
