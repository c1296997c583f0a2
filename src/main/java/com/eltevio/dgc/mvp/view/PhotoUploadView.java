package com.eltevio.dgc.mvp.view;

import com.eltevio.dgc.adapter.TradePhotoAdapter;

/**
 * Receives the address of one uploaded photo and keeps it in the adapter under the photo's path.
 */
public class PhotoUploadView {
    private final TradePhotoAdapter adapter;
    private final String path;

    public PhotoUploadView(TradePhotoAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    /**
     * The path given at construction ties this address to its photo, so one view serves one
     * upload.
     */
    public void onUploaded(String url) {
        adapter.uploadedUrls.put(path, url);
        // This notifies the adapter so it redraws with the new address.
        adapter.notifyDataSetChanged();
    }
}
