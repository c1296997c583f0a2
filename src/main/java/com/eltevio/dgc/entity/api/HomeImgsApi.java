package com.eltevio.dgc.entity.api;

/**
 * The pictures shown on the home page.
 */
public class HomeImgsApi extends ResultApi {
}
