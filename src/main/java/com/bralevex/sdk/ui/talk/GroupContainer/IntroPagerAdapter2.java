/*
 * ViewPager adapter over the activity's pageViews list. Each page is the view itself: it is added
 * to the pager when instantiated and removed when destroyed, so the page count follows
 * pageViews.size().
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class IntroPagerAdapter2 extends PagerAdapter {
	final LookCompanyIntroActivity2 activity;
	IntroPagerAdapter2(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		
		// The identity check works because instantiateItem returns the page view itself as the key
		// object.
		return view==object;
	}

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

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
