package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A page of channels that await the user's authentication.
 */
public class AuthenticationApi extends ResultApi {
}
