package com.eltevio.dgc.entity.api;

/**
 * Reply to asking for a withdrawal SMS code.
 */
public class WithdrawSMSCodeApi extends ResultApi {
}
