package com.eltevio.dgc.entity.api;

/**
 * The channels recommended for an app kind.
 */
public class NativePinDaoListApi extends ResultApi {
}
