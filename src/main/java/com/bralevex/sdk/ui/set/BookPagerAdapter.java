/*
 * Supplies the activity's pageViews list to a ViewPager. Each page's key object is the view
 * itself, which is why isViewFromObject compares identity and instantiate/destroy add or remove
 * the same list element.
 */
package com.bralevex.sdk.ui.set;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class BookPagerAdapter extends PagerAdapter {

	BookPagerAdapter(BookOnlineActivity ctx) {
		this.activity = ctx;
	}

	final BookOnlineActivity activity;

	@Override
	public boolean isViewFromObject(View view, Object object) {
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
