package com.eltevio.dgc.entity.api;

/**
 * The channel classes of an app kind.
 */
public class ChannelClassListApi extends ResultApi {
}
