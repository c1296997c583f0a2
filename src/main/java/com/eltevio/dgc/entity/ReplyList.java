package com.eltevio.dgc.entity;

/**
 * One reply in a post's reply list.
 */
public class ReplyList {
}
