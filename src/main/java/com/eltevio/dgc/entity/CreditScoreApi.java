package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * The user's missions toward a credit score.
 */
public class CreditScoreApi extends ResultApi {
}
