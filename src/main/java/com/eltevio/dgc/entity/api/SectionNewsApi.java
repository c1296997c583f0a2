package com.eltevio.dgc.entity.api;

/**
 * A list of channels: the user's, followed, of interest or sorted.
 */
public class SectionNewsApi extends ResultApi {
}
