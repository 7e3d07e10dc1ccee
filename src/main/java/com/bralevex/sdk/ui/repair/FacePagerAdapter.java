/*
 * Feeds the activity's pages list to a ViewPager. instantiateItem adds the page view and returns
 * that same view, so the identity check in isViewFromObject matches it. destroyItem removes the
 * view at that position again.
 */
package com.bralevex.sdk.ui.repair;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class FacePagerAdapter extends PagerAdapter{
    final NewAddMakeAnPointmentActivity activity;
	
    FacePagerAdapter(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }
    @Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return activity.pages.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(activity.pages.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(activity.pages.get(position));
		return activity.pages.get(position);
	}

}
