package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * The signature for uploading a file.
 */
public class DownloadFileInfoResult extends ResultApi {
}
