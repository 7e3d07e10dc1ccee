/*
 * Feeds the activity's tabViews list to a ViewPager, one page per view.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class IntroPagerAdapter extends PagerAdapter {
	IntroPagerAdapter(final LookCompanyIntroActivity activity) {
		super();
		this.activity = activity;
	}

	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public int getCount() {
		return this.activity.tabViews.size();
	}

	/**
	 * Looks the view up by position again, so it removes whatever tabViews holds at that index
	 * now.
	 */
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(this.activity.tabViews.get(position));
	}

	/**
	 * The view itself is returned as the page key, which is why isViewFromObject compares by
	 * identity.
	 */
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(this.activity.tabViews.get(position));

		return this.activity.tabViews.get(position);
	}
	
	final LookCompanyIntroActivity activity;
}
