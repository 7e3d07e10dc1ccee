package com.bralevex.sdk.ui.talk.GroupContainer;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class FindFriendsTabPagerAdapter extends PagerAdapter
{

	final FindFriendsActivity activity;

	FindFriendsTabPagerAdapter(FindFriendsActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Pages are the views themselves, so identity is enough to match them.
	 */
	public boolean isViewFromObject(View view, Object obj)
	{
		return view == obj;
	}

	public int getCount()
	{
		return activity.bottomPages.size();
	}

	/**
	 * Removes the page at index i; bottomPages must still hold it.
	 */
	public void destroyItem(View view, int i, Object obj)
	{
		((ViewPager) view).removeView(activity.bottomPages.get(i));
	}

	/**
	 * Returns the view added, so isViewFromObject matches it.
	 */
	public Object instantiateItem(View view, int i)
	{
		((ViewPager) view)
				.addView(activity.bottomPages.get(i));
		return activity.bottomPages.get(i);
	}
}
