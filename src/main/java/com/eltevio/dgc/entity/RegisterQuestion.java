package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * Whether the user still has to answer the app's registration question.
 */
public class RegisterQuestion extends ResultApi {
}
