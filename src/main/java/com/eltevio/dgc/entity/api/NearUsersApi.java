package com.eltevio.dgc.entity.api;

/**
 * A page of users near the given place.
 */
public class NearUsersApi extends ResultApi {
}
