package com.eltevio.dgc.entity.api;

/**
 * The app's configuration for an app kind.
 */
public class AppInfoData extends ResultApi {
}
