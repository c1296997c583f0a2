package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * Reply to uploading a file, a file slice, or merging the slices.
 */
public class UploadChunkFileResult extends ResultApi {
}
