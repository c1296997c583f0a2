package com.eltevio.dgc.entity.api;

/**
 * The app's saved settings.
 */
public class GetAppSettingsApi extends ResultApi {
}
