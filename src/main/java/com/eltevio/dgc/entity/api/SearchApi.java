package com.eltevio.dgc.entity.api;

/**
 * The apps found by a search.
 */
public class SearchApi extends ResultApi {
}
