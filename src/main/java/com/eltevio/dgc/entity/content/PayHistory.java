package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A page of a post's payments.
 */
public class PayHistory extends ResultApi {
}
