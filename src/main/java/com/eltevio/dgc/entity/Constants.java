package com.eltevio.dgc.entity;

/**
 * Shared static values; the class holds no state.
 */
public class Constants {
    /** Inner version of the app, sent with each logged network error. */
    public static final String XQ_INNER_VER = "1.0.0";
}
