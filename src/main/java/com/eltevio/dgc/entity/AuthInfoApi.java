package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A page of posts awaiting review in a section.
 */
public class AuthInfoApi extends ResultApi {
}
