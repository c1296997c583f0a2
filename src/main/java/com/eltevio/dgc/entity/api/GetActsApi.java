package com.eltevio.dgc.entity.api;

/**
 * A page of activity posts.
 */
public class GetActsApi extends ResultApi {
}
