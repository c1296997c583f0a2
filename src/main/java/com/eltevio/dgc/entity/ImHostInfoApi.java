package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * The instant-messaging host for an app kind.
 */
public class ImHostInfoApi extends ResultApi {
}
