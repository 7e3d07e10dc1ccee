/*
 * Rebuilds the feature page indicators whenever a page is selected. The other scroll callbacks are
 * ignored.
 */
package com.bratavia.app.ui;

import android.support.v4.view.ViewPager;

class FeaturePageChangeListener implements ViewPager.OnPageChangeListener {

	final FeatureActivity activity;

	FeaturePageChangeListener(FeatureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (activity.leftMenu != null && activity.leftMenu.size() > 0) {
			// Five fixed pages plus one per left-menu entry, e.g. 3 entries gives 8 indicators.
			activity.buildIndicators(activity.leftMenu.size() + 5, position);
		} else {
			activity.buildIndicators(5, position);
		}
	}

}
