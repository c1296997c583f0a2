package com.eltevio.dgc.entity.api;

/**
 * A page of a section's or post's members or visitors.
 */
public class SectionMemsApi extends ResultApi {
}
