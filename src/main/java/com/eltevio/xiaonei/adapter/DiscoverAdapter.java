/*
 * Supplies ListView rows for a list of app links: setItems swaps in a new list and refreshes the
 * list view. getView reuses recycled rows through a LinkHolder kept in the view tag, fills in the
 * title and description, and loads the picture with Glide from a URL built from the link's image
 * id.
 */
package com.eltevio.xiaonei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevio.dgc.ImageUrls;
import com.eltevio.dgc.entity.api.DiscoverApi;

import java.util.ArrayList;
import java.util.List;

import ibuger.jiyishequ.R;

/**
 * The discover list: each app link's picture, title and description.
 */
public class DiscoverAdapter extends BaseAdapter {
    final Context context;
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private List<DiscoverApi.AppLink> links = new ArrayList<>();

    public DiscoverAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<DiscoverApi.AppLink> links) {
        // The list passed in is kept as the same object, not copied.
        this.links = links;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return links.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LinkHolder holder;
        // Inflates only when no recycled row is offered; passing false leaves adding the row to
        // the ListView.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.discover_item, parent, false);
            holder = new LinkHolder();
            holder.icon = (ImageView) view.findViewById(R.id.discover_icon);
            holder.title = (TextView) view.findViewById(R.id.discover_title);
            holder.desc = (TextView) view.findViewById(R.id.discover_desc);
            // Storing the holder avoids repeating the findViewById calls when the row is reused.
            view.setTag(holder);
        } else {
            holder = (LinkHolder) view.getTag();
        }
        DiscoverApi.AppLink link = links.get(position);
        holder.title.setText(link.getTitle());
        holder.desc.setText(link.getDesc());
        // Loading into a reused ImageView makes Glide drop the earlier request for that view, so
        // the icon of an old row does not show.
        Glide.with(context).load(ImageUrls.build(context, R.string.comm_cut_img_url, link.getImg_id())).into(holder.icon);
        return view;
    }

    static class LinkHolder {
        ImageView icon;
        TextView title;
        TextView desc;
    }
}
