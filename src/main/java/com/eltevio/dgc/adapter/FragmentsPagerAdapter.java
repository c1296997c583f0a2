/*
 * Supplies ViewPager pages from a caller-supplied Fragment list, returning the list element at
 * each position and using the position itself as the item id.
 */
package com.eltevio.dgc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment的适配器
 */
public class FragmentsPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;
	
	public FragmentsPagerAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		this.fragments = list;
		
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public long getItemId(int position) {
		// FragmentPagerAdapter tags and reuses fragments by this id. Since the id is just the
		// position, a different fragment placed at an already-shown position can be hidden by the
		// cached one.
		return position;
	}

}
