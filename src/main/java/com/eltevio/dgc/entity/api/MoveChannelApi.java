package com.eltevio.dgc.entity.api;

/**
 * The channels of a status that a post can be moved to.
 */
public class MoveChannelApi extends ResultApi {
}
