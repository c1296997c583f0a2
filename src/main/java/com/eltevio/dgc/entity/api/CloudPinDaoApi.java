package com.eltevio.dgc.entity.api;

/**
 * The channel list the user saved on the server.
 */
public class CloudPinDaoApi extends ResultApi {
}
