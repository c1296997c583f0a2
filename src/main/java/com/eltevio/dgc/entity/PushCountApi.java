package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * How many pushes the app has left.
 */
public class PushCountApi extends ResultApi {
}
