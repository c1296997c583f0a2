package com.eltevio.dgc.entity.api;

/**
 * The user's role in the app.
 */
public class PmApi extends ResultApi {
}
