package com.eltevio.dgc.entity.api;

/**
 * The user's business card.
 */
public class CardApi extends ResultApi {
}
