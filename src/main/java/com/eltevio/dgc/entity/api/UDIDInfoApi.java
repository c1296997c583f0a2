package com.eltevio.dgc.entity.api;

/**
 * Reply to uploading the device's information.
 */
public class UDIDInfoApi extends ResultApi {
}
