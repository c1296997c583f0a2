/*
 * Supplies tab views and selection styling to a ScrollingTabs widget. Lists of three or fewer tabs
 * use the social_fragment_hot_main_tab layout; longer lists, or a null list, use
 * fragment_hot_main_tab. Selecting a tab colours its text and shows its indicator image.
 * Unselecting a tab resets the colour and hides the image, using INVISIBLE so the tab keeps its
 * size.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevio.dgc.entity.ScrollTabsEntity;
import com.eltevio.dgc.util.ThemeResources;
import com.waychel.tools.widget.ScrollingTabs;

import ibuger.jiyishequ.R;

import java.util.List;

public class ScrollTabsAdapter implements ScrollingTabs.TabAdapter  {
	
	private Context context;
	private List<ScrollTabsEntity> tabs;
	
	public ScrollTabsAdapter(Context context, List<ScrollTabsEntity> tabs) {
		this.context = context;
		this.tabs = tabs;
	}
	

	@Override
	public View getTabView(int position) {
		View view = null;
		// With 3 tabs this chooses the social layout, and with 4 it chooses the other one. A null
		// list fails the test and also gets the other layout.
		if(tabs != null && tabs.size() <= 3){
			view = LayoutInflater.from(context).inflate(R.layout.social_fragment_hot_main_tab, null);
		}else
			view = LayoutInflater.from(context).inflate(R.layout.fragment_hot_main_tab,null);
		TextView tv_tabs = (TextView) view.findViewById(R.id.tv_tabs);
		// A position outside the list leaves the label as the layout defines it.
		if(tabs != null && position < tabs.size()){
			tv_tabs.setText(""+tabs.get(position).getTab_name());
		}
		return view;
	}

	@Override
	public View getSeparatorView() {
		return null;
	}



	@Override
	public void onTabSelected(int position, ViewGroup parentContainer) {
		// Assumes the container's children are the tab views in position order, each containing
		// tv_tabs and iv_tabs.
		TextView tv_tabs = (TextView) parentContainer.getChildAt(position).findViewById(R.id.tv_tabs);
		if(tabs != null && tabs.size() <= 3){
			tv_tabs.setTextColor(context.getResources().getColor(R.color.oc_theme_color));
			// This call runs after the resource colour, so the ThemeResources colour is the one
			// that ends up applied. The same holds in the else branch and for the drawable below.
			tv_tabs.setTextColor(ThemeResources.getColor("oc_theme_color"));
		}else{
			tv_tabs.setTextColor(context.getResources().getColor(R.color.oc_hot_top_nav_font_color));
			tv_tabs.setTextColor(ThemeResources.getColor("oc_hot_top_nav_font_color"));
		}
		
		ImageView iv_tabs = (ImageView) parentContainer.getChildAt(position).findViewById(R.id.iv_tabs);
		iv_tabs.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.oc_hot_top_nav_item_selected));
		iv_tabs.setBackgroundDrawable(ThemeResources.getDrawable("oc_hot_top_nav_item_selected"));
		iv_tabs.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTabUnselected(int position, ViewGroup parentContainer) {
		TextView tv_tabs = (TextView) parentContainer.getChildAt(position).findViewById(R.id.tv_tabs);
		// Uses one colour regardless of tab count, and the ThemeResources value set on the next
		// line decides the final colour.
		tv_tabs.setTextColor(context.getResources().getColor(R.color.oc_hot_top_nav_font_color_));
		tv_tabs.setTextColor(ThemeResources.getColor("oc_hot_top_nav_font_color_"));
		ImageView iv_tabs = (ImageView) parentContainer.getChildAt(position).findViewById(R.id.iv_tabs);
		// INVISIBLE keeps the image's space, so tabs do not shift when the selection changes.
		iv_tabs.setVisibility(View.INVISIBLE);
	}





}
