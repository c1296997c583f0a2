/*
 * Fills popup menu rows from ItemEntity objects, using a view holder to reuse each row's views.
 * Zero in an item's colour or drawable field means "use the default": the background and text
 * colours fall back to colour resources, and a zero drawable hides the icon and centres the text.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevio.dgc.entity.ItemEntity;

import ibuger.jiyishequ.R;

import java.util.List;

/**
 * 弹出浮层
 */
public class PopupItemAdapter extends BaseAdapter {
	private Context context;
	private List<ItemEntity> items;
	
	public PopupItemAdapter(Context context, List<ItemEntity> items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PopupViewHolder holder = null;
		if(convertView == null){
			holder = new PopupViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.pop_item_layout, null);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_rl);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv);
			convertView.setTag(holder);
		}else{
			holder = (PopupViewHolder) convertView.getTag();
		}
		
		ItemEntity item = items.get(position);
		// A non-zero value is passed straight to setBackgroundColor as a colour value. Because
		// zero selects the default, a fully transparent colour (0) cannot be requested this way.
		if(item.getItemBgColorId() == 0){
			holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.variant_popup_window_item_normal));
		}else{
			holder.itemLayout.setBackgroundColor(item.getItemBgColorId());
		}
		// Uses the same zero-means-default rule for the text colour.
		if(item.getItemNameColor() == 0 ){
			holder.nameView.setTextColor(context.getResources().getColor(R.color.oc_popup_window_item_tv_normal));
		}else{
			holder.nameView.setTextColor(item.getItemNameColor());
		}
		// Recycled rows can come from either case, so each branch sets both the icon visibility
		// and the text gravity.
		if(item.getDrawableId() == 0){
			holder.icon.setVisibility(View.GONE);
			holder.nameView.setGravity(Gravity.CENTER);
		}else{
			holder.icon.setVisibility(View.VISIBLE);
			holder.nameView.setGravity(Gravity.LEFT);
			holder.icon.setBackgroundResource(item.getDrawableId());
		}
		
		holder.nameView.setText(""+item.getItemName());
		
		
		return convertView;
	}
	
	class PopupViewHolder{
		RelativeLayout itemLayout;
		ImageView icon;
		TextView nameView;
	}
}
