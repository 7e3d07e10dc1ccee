/*
 * Pager adapter whose pages are the views in activity.pageViews, each used directly as the page
 * key object.
 */
package com.bralevex.sdk.ui.repair;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class RepairViewPagerAdapter extends PagerAdapter
{
	final RepairMainActivity activity;
	RepairViewPagerAdapter(RepairMainActivity activity) {
		super();
        this.activity = activity;
    }
	// 显示数目
	@Override
	public int getCount()
	{
		// The count is read live from pageViews, so changing that list needs the adapter to be
		// notified.
		return activity.pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// Identity comparison works because instantiateItem returns the page view itself.
		return view == object;

	}

	/**
	 * Removes the view at the same index it was added from, so pageViews must keep its order while
	 * pages are shown.
	 */
	@Override
	public void destroyItem(View container, int position, Object object)
	{
		((ViewPager) container).removeView(activity.pageViews.get(position));

	}

	@Override
	public Object instantiateItem(View container, int position)
	{

		((ViewPager) container).addView(activity.pageViews.get(position));

		return activity.pageViews.get(position);

	}
}
