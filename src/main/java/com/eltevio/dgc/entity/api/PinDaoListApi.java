package com.eltevio.dgc.entity.api;

/**
 * A page of channels of a class, or found by a search.
 */
public class PinDaoListApi extends ResultApi {
}
