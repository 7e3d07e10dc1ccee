/*
 * Keeps the home page counter label in step with the sliding pager, with base-class handling
 * supplied by SlidingOnPagerChangeListener.
 */
package com.bratavia.app.ui;

import android.support.v4.view.ViewPager;

import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.absactivitygroup.SlidingOnPagerChangeListener;

class PageIndicatorListener extends SlidingOnPagerChangeListener {

	final HomeMainActivity activity;

	PageIndicatorListener(HomeMainActivity activity,AbsSubActivity mSubActivity, ViewPager mPager) {
		super(mSubActivity, mPager);
		this.activity = activity;
	}

	@Override
	public void onPageChosen(int position) {
		// Shows a one-based label, e.g. position 0 with pageCount 4 reads "1/4".
		activity.pageText.setText(String.format("%s/%s", (position + 1) + "", HomeMainActivity.pageCount + ""));
	}

}
