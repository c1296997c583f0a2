package com.eltevio.dgc.entity.channel;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * The user-group counts of an app kind.
 */
public class UserGroupCountResult extends ResultApi {
}
