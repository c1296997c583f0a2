package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * The limits on creating channels of a status, or a status's channel split.
 */
public class CreateLimitResult extends ResultApi {
}
