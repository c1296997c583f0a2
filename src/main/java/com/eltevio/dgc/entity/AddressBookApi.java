package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A page of the user's friend list (good, unknown or network friends).
 */
public class AddressBookApi extends ResultApi {
}
