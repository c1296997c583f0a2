package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A channel class or status with the channels it holds.
 */
public class ChannelDetail extends ResultApi {
}
