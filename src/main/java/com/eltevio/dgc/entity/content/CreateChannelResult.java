package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * Reply to a new channel application.
 */
public class CreateChannelResult extends ResultApi {
}
