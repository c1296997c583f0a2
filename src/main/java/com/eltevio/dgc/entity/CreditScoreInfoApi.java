package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * The user's credit score.
 */
public class CreditScoreInfoApi extends ResultApi {
}
