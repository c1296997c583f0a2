package com.eltevio.dgc.entity.api;

/**
 * A page of posts found by a search.
 */
public class PostsSearchListApi extends ResultApi {
}
