package com.eltevio.dgc.entity.api;

/**
 * A section's information.
 */
public class SectionMainApi extends ResultApi {
}
