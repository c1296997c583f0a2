package com.eltevio.dgc.entity.api;

/**
 * The app's currency information.
 */
public class GetCurrencyInfoApi extends ResultApi {
}
