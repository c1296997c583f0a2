package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * The app's user-management settings.
 */
public class ManageApi extends ResultApi {
}
