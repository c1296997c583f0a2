package com.eltevio.dgc.entity.api;

/**
 * A page of communities found by a search.
 */
public class MemberSearch extends ResultApi {
}
