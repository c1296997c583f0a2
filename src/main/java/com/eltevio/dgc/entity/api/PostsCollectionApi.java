package com.eltevio.dgc.entity.api;

/**
 * A page of post summaries.
 */
public class PostsCollectionApi extends ResultApi {
}
