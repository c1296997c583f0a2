package com.eltevio.dgc.entity.api;

/**
 * A post with its details and first replies.
 */
public class PostsDetailsApi extends ResultApi {
}
