package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A channel's information for editing.
 */
public class EditChannelInfoResult extends ResultApi {
}
