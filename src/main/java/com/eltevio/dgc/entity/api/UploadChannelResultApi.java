package com.eltevio.dgc.entity.api;

/**
 * Reply to saving the user's channel list.
 */
public class UploadChannelResultApi extends ResultApi {
}
