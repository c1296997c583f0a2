package com.eltevio.dgc.entity.api;

/**
 * The tips shown for a tips version.
 */
public class TipsApi extends ResultApi {
}
