package com.bralevex.sdk.ui.repair;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages are the views in activity.pageViews, and each view is its own key object.
 */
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
		return activity.pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1)
	{
		// Identity matching holds because instantiateItem returns the view itself.
		return arg0 == arg1;

	}

	/**
	 * Views are removed by position, so pageViews must keep its order while pages are shown.
	 */
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2)
	{
		((ViewPager) arg0).removeView((View) activity.pageViews.get(arg1));

	}

	@Override
	public Object instantiateItem(View arg0, int arg1)
	{

		((ViewPager) arg0).addView((View) activity.pageViews.get(arg1));

		return activity.pageViews.get(arg1);

	}
}
