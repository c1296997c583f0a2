package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A page of the user's system notices.
 */
public class SystemInfoApi extends ResultApi {
}
