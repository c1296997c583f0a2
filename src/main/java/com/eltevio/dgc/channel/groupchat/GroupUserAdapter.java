/*
 * Feeds an AdapterView with one row per GroupUsersInfo, held in a list filled through addUsers or
 * replaceUsers. getView inflates a new row or reuses a recycled one, then fills in the name,
 * avatar, relative join time and tags. It inserts a section header by comparing each row's pm with
 * the previous row's. The header counts come from setManagerCount and setOrdinaryCount, not from
 * the list, and those setters do not refresh the view, so set them before adding users. Each row
 * gets a UserClickListener bound to its own user.
 */
package com.eltevio.dgc.channel.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.dgc.ImageUrls;
import com.eltevio.dgc.entity.api.GroupUsersInfo;
import com.eltevio.dgc.util.TimeFormatter;
import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.dgc.util.text.FormatPatterns;
import com.eltevio.dgc.widget.FlagLinearLayout;
import com.eltevio.dgc.widget.ShapeImageView;

import ibuger.jiyishequ.R;

import java.util.ArrayList;
import java.util.List;

public class GroupUserAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, resolve strings and load avatars, and read by UserClickListener to
     * start PersonalActivity.
     */
    final Context context;
    private List<GroupUsersInfo> users;

    /**
     * Only stored here; the header text picks up the new value on the next bind, since this setter
     * triggers no refresh.
     */
    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    private int managerCount;

    public void setOrdinaryCount(int ordinaryCount) {
        this.ordinaryCount = ordinaryCount;
    }

    private int ordinaryCount;

    public GroupUserAdapter(Context context) {
        this.context = context;
        users = new ArrayList<>();
    }

    /**
     * Appends the rows; a null or empty list leaves them unchanged but still notifies the view.
     */
    public void addUsers(List<GroupUsersInfo> list) {
        if (list != null && list.size() > 0) {
            users.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so a null or empty list leaves the adapter empty.
     */
    public void replaceUsers(List<GroupUsersInfo> list) {
        users.clear();
        if (list != null && list.size() > 0) {
            users.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    public GroupUsersInfo getUser(int position) {
        return users.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow a user across replaceUsers.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Child views are looked up once per new row; recycled rows reuse the holder kept in their
        // tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.commom_group_chat_item, parent, false);
            mHolder.avatar = (ShapeImageView) convertView.findViewById(R.id.iv_avatar);
            mHolder.nick = (TextView) convertView.findViewById(R.id.tv_nick);
            mHolder.online = (TextView) convertView.findViewById(R.id.tv_online);
            mHolder.itemName = (TextView) convertView.findViewById(R.id.tv_item_name);
            mHolder.tagLayout = (FlagLinearLayout) convertView.findViewById(R.id.fl_tag);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        GroupUsersInfo user = users.get(position);
        mHolder.nick.setText(user.getUser_name());
        // The first row always gets a header: a pm of -1 picks the ordinary label with
        // ordinaryCount, and any other pm picks the manager label with managerCount. For example,
        // pm 0 with managerCount 3 formats the manager label together with 3.
        if (position == 0) {
            mHolder.itemName.setVisibility(View.VISIBLE);
            mHolder.itemName.setText((users.get(position).getPm() == -1) ? String.format(FormatPatterns.getPattern(AppConfig.getInstance().getFormatStyle()), context.getString(R.string.xn_ordinary_member), ordinaryCount) : String.format(FormatPatterns.getPattern(AppConfig.getInstance().getFormatStyle()), context.getString(R.string.xn_manager), managerCount));
        } else {
            // Later rows get a header only where pm changes from 0 or -2 to another value, so the
            // ordinary header shows once only when all 0 and -2 rows come first. Every other row
            // hides the header, which also clears one left on a recycled view.
            int oldStatus = users.get(position - 1).getPm();
            int nowStatus = users.get(position).getPm();
            // Show the ordinary-member header where the manager section ends
            if ((oldStatus == -2 || oldStatus == 0) && (nowStatus != 0 && nowStatus != -2)) {
                mHolder.itemName.setVisibility(View.VISIBLE);
                mHolder.itemName.setText(String.format(FormatPatterns.getPattern(AppConfig.getInstance().getFormatStyle()), context.getString(R.string.xn_ordinary_member), ordinaryCount));
            } else {
                mHolder.itemName.setVisibility(View.GONE);
            }
        }
        String avatarUrl = ImageUrls.build(context, R.string.comm_cut_img_url, String.valueOf(user.getTx_id()));
        Glide.with(context).load(avatarUrl).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(mHolder.avatar);
        // One of the two branches runs on every bind, so the tag layout is reset or emptied before
        // a recycled row shows a new user.
        if (users.get(position).getPm() == 0 || users.get(position).getPm() == -2) {
            mHolder.tagLayout.reset();
        } else {
            mHolder.tagLayout.removeAllViews();
        }
        // jia_time_i is scaled by 1000, and the cast to long comes first so that, for example,
        // 1,700,000,000 * 1000 does not overflow int.
        String showTime = TimeFormatter.formatRelative((long) user.getJia_time_i() * 1000);
        // A time that formats to the xn_just string is shown as the xn_online string instead.
        if (showTime.equals(context.getString(R.string.xn_just))) {
            showTime = context.getString(R.string.xn_online);
        }
        mHolder.online.setText(showTime);
        // A new listener on each bind keeps a recycled row pointing at the user it now shows.
        convertView.setOnClickListener(new UserClickListener(this, user));
        return convertView;
    }

    /**
     * Caches the child views of one row and is stored as that row's tag.
     */
    class ViewHolder {
        ShapeImageView avatar;
        TextView itemName, nick, online;
        FlagLinearLayout tagLayout;
    }
}
