package com.eltevio.dgc.entity.api;

/**
 * A page of channels found by a search.
 */
public class KindsSearchListApi extends ResultApi {
}
