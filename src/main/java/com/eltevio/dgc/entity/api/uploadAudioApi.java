package com.eltevio.dgc.entity.api;

/**
 * Reply to uploading a recorded audio clip.
 */
public class uploadAudioApi extends ResultApi {
}
