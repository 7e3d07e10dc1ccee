/*
 * Feeds the activity's pageViews list to a ViewPager. Each page object is its view, added to the
 * container when created and removed when destroyed, so the page count follows the list size.
 */
package com.bralevex.sdk.ui.set;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class WorkPlanPagerAdapter extends PagerAdapter {

	final WorkPlanActivity activity;

	WorkPlanPagerAdapter(WorkPlanActivity a) {
		this.activity = a;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Because instantiateItem returns the view itself, a page matches its object only by
		// identity.
		return view == object;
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
