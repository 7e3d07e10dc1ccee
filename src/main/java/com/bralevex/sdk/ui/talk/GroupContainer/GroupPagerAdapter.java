package com.bralevex.sdk.ui.talk.GroupContainer;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The pages are the views in activity.pageViews. The view itself is returned as each page's key,
 * which isViewFromObject relies on.
 */
class GroupPagerAdapter extends PagerAdapter {
	final TalkContainerActivity activity;

	GroupPagerAdapter(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(activity.pageViews.get(arg1));
	}

	@Override
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager) arg0).addView(activity.pageViews.get(arg1));
		return activity.pageViews.get(arg1);
	}
}
