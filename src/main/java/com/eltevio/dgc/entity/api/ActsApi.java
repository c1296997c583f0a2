package com.eltevio.dgc.entity.api;

/**
 * A page of the user's post actions (collections and the like).
 */
public class ActsApi extends ResultApi {
}
