/*
 * ViewPager adapter that serves the container activity's pageViews list directly. Each page object
 * is the View itself, so isViewFromObject is an identity check and the page count is the list
 * size.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class GroupPagerAdapter extends PagerAdapter {
	final TalkContainerActivity activity;

	GroupPagerAdapter(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

	/**
	 * Pages are removed and added by their position in pageViews, so that list must keep its order
	 * while pages are attached to the pager.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(activity.pageViews.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(activity.pageViews.get(position));
		return activity.pageViews.get(position);
	}
}
