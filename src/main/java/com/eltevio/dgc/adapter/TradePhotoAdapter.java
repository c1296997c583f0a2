/*
 * BaseAdapter for a grid of chosen trade photos. It shows at most the first max entries of the
 * list it was given and loads each cell's image with Glide, tied to the fragment. The list is kept
 * by reference, so the owner can change it and then notify the adapter. The adapter never reads or
 * writes uploadedUrls itself.
 */
package com.eltevio.dgc.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltevio.dgc.photoselector.PhotoItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ibuger.jiyishequ.R;

/**
 * Grid cells for at most max chosen photos; uploadedUrls maps a photo's path to its uploaded address.
 */
public class TradePhotoAdapter extends BaseAdapter {
    public final Map<String, String> uploadedUrls = new HashMap<>();
    private final Activity activity;
    private final List<PhotoItem> photos;
    private final int max;
    private final Fragment fragment;

    public TradePhotoAdapter(Activity activity, List<PhotoItem> photos, int max, Fragment fragment) {
        this.activity = activity;
        this.photos = photos;
        this.max = max;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Caps the count: with 12 photos and max 9, only the first 9 cells show.
        return Math.min(photos.size(), max);
    }

    @Override
    public PhotoItem getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; only its image is loaded again below.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.trade_photo_item, parent, false);
        }
        PhotoItem item = photos.get(position);
        // A photo not yet uploaded shows its local file, an existing post's photo its address.
        String source = TextUtils.isEmpty(item.getPath()) ? item.getUrl() : item.getPath();
        // Glide.with(fragment) ties the load to the fragment's lifecycle; centerCrop fills the
        // cell without distortion.
        Glide.with(fragment).load(source).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_photo));
        return convertView;
    }
}
