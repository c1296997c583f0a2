package com.eltevio.db.bean;

/**
 * A channel as it appears in the channel lists.
 */
public class Channel {
}
