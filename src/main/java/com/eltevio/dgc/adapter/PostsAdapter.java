/*
 * Shows post summaries in a list. Each row gets the title, praise count, combined reply count,
 * author and a relative time, plus at most one picture. For each row, the image list is filtered
 * through the img_wh size map: only images at least 120 pixels wide and high are kept, in list
 * order. The first one kept is loaded with Glide and sized to the screen width, keeping its aspect
 * ratio. setItems and addItems change the adapter's own list and refresh the view.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.dgc.ImageUrls;
import com.eltevio.dgc.adapter.base.PostsBaseAdapter;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.TimeFormatter;
import com.waychel.tools.util.ScreenUtils;

import ibuger.jiyishequ.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostsAdapter extends PostsBaseAdapter<PostsSimpleInfo> {
    private Context context;
    private List<PostsSimpleInfo> items;

    public PostsAdapter(Context context) {
        this.context = context;
        // The adapter owns this list. setItems and addItems copy elements into it rather than
        // keeping the caller's list.
        this.items = new ArrayList<>();
    }

    @Override
    public void setItems(List<PostsSimpleInfo> data) {
        // A null argument is ignored and the current items stay. An empty list clears the rows.
        if (data != null) {
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }

    }

    @Override
    public void addItems(List<PostsSimpleInfo> data) {
        // Null or empty data is ignored, and no refresh is triggered.
        if (data != null && data.size() > 0) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getItem(int position) {
        return getPost(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public PostsSimpleInfo getPost(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PostsSimpleInfo postInfo = items.get(i);
        List<String> img_list = postInfo.getImg_list();
        // A LinkedHashMap keeps img_list order, so the first entry is the first qualifying image.
        // A URL repeated in img_list is kept only once.
        Map<String, Object> ls_WH = new LinkedHashMap<String, Object>();
        if (img_list != null && img_list.size() > 0) {
            for (int j = 0; j < img_list.size(); j++) {
                // Without a size map, no image qualifies and the picture is hidden.
                Map<String, String> img_wh = postInfo.getImg_wh();
                if (img_wh == null) {
                    continue;
                }

                // Sizes are looked up by prefixing the image string, so "a.jpg" is read from keys
                // "wa.jpg" and "ha.jpg". Integer.parseInt throws on a non-numeric value.
                String ws = img_wh.get("w" + img_list.get(j));
                String hs = img_wh.get("h" + img_list.get(j));
                int w = 0;
                if (ws != null) {
                    w = Integer.parseInt(ws);
                }
                int h = 0;
                if (hs != null) {
                    h = Integer.parseInt(hs);
                }
                // A missing size counts as 0 and is filtered out. An image of 100 by 300 is also
                // skipped, because its width is under 120.
                if (w < 120 || h < 120) {
                    continue;
                }
                Map<String, Integer> mp = new HashMap<String, Integer>();
                mp.put("w", w);
                mp.put("h", h);

                ls_WH.put(img_list.get(j), mp);

            }

        }

        PostsViewHolder postsViewHolder;
        if (view == null) {
            postsViewHolder = new PostsViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.common_posts_item2, viewGroup, false);
            postsViewHolder.titleView = (TextView) view.findViewById(R.id.common_posts_title);
            postsViewHolder.picView = (ImageView) view.findViewById(R.id.common_posts_pic);
            postsViewHolder.nameView = (TextView) view.findViewById(R.id.common_posts_name);
            postsViewHolder.timeView = (TextView) view.findViewById(R.id.common_posts_time);
            postsViewHolder.replyNumView = (TextView) view.findViewById(R.id.common_reply_num);
            postsViewHolder.praiseNumView = (TextView) view.findViewById(R.id.common_praise_num);
            view.setTag(postsViewHolder);
        } else {
            postsViewHolder = (PostsViewHolder) view.getTag();
        }

        postsViewHolder.titleView.setText("" + postInfo.getSubject());
        // A null praise count is shown as "0".
        postsViewHolder.praiseNumView.setText(context.getString(R.string.oc_un_zan)
                + (postInfo.getPraise_num() == null ? "0" : postInfo.getPraise_num()));
        int reply_num = items.get(i).getReply_num();
        int subr_num = items.get(i).getSubr_num();
        // The displayed count adds replies and sub-replies, so 3 and 2 show as 5.
        reply_num = reply_num + subr_num;
        postsViewHolder.replyNumView.setText(context.getString(R.string.xn_comment) + reply_num);
        postsViewHolder.nameView.setText(postInfo.getUser_name());
        long create_time = postInfo.getCreate_time();
        // 进行单位转换秒 - 毫秒
        create_time *= 1000;
        // For example, 90 seconds becomes 90000 milliseconds before it is formatted.
        postsViewHolder.timeView.setText("" + TimeFormatter.formatRelative(create_time));
        // Visibility is set on every bind because row views are recycled between posts with and
        // without pictures.
        if (ls_WH.size() <= 0) {
            postsViewHolder.picView.setVisibility(View.GONE);
        } else {
            postsViewHolder.picView.setVisibility(View.VISIBLE);
        }
        Iterator<Map.Entry<String, Object>> iterator = ls_WH.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            postsViewHolder.picView.setVisibility(View.VISIBLE);

            // h is the height-to-width ratio. A 400 by 600 image gives 1.5, so on a
            // 1080-pixel-wide screen the view becomes 1080 by 1620, and centerCrop fills it.
            if (((Map<String, Integer>) entry.getValue()).get("w") != null) {
                int w = ((Map<String, Integer>) entry.getValue()).get("w");
                float h = (float) ((Map<String, Integer>) entry.getValue()).get("h") / w;

                int sW = ScreenUtils.getScreenWidth(context);

                String imageUrl = ImageUrls.getCutImageUrl(context, R.string.comm_cut_img_url, entry.getKey(), 500, 600, false);
                Glide.with(context).load(imageUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(postsViewHolder.picView);
                // These are LinearLayout parameters, so picView's parent in common_posts_item2
                // must be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sW, (int) (h * sW));
                postsViewHolder.picView.setLayoutParams(layoutParams);
            }
        }

        return view;
    }

    class PostsViewHolder {
        TextView titleView;
        ImageView picView;
        TextView nameView;
        TextView timeView;
        TextView replyNumView;
        TextView praiseNumView;
    }}
