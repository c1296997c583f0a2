package com.eltevio.dgc.entity.api;

/**
 * The session that the server gives a device id.
 */
public class SessionIdApi extends ResultApi {
}
