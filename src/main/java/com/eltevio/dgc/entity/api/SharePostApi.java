package com.eltevio.dgc.entity.api;

/**
 * The web address a shared post is shown at.
 */
public class SharePostApi extends ResultApi {
}
