package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * Reply to posting a reply to a post.
 */
public class ReplyPostResult extends ResultApi {
}
