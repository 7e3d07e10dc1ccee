/*
 * Page-change listener that stops a host's sliding menu from taking swipes on a ViewPager once the
 * user leaves the first page, then hands the chosen index to the subclass.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.support.v4.view.ViewPager;

public abstract class SlidingOnPagerChangeListener implements ViewPager.OnPageChangeListener {
	private AbsSubActivity pageHost;
	private ViewPager pager;
	
	public SlidingOnPagerChangeListener(AbsSubActivity pageHost, ViewPager pager){
		this.pageHost = pageHost;
		this.pager = pager;
		// The tag records the page state: "0" for the first page, "1" for any later one, matching
		// what onPageSelected sets.
		pager.setTag("0");
		pageHost.addViewOnResume(pager);
	}
	
	@Override
	public void onPageScrollStateChanged(int state){
		;
	}
	

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
		;
	}
	
	@Override
	public final void onPageSelected(int index){
		if(pageHost != null){
			// the first page lets the host slide; later pages keep the pager's touches to themselves
			if(index == 0){
				pager.setTag("0");
				// This clears every ignored view on the menu, not only this pager.
				pageHost.getActivityGroup().getSlidingMenu().clearIgnoredViews();
			}else{
				pager.setTag("1");
				pageHost.getActivityGroup().getSlidingMenu().addIgnoredView(pager);
			}
			onPageChosen(index);
		}
	}

	/**
	 * Called after the tag and ignored views are updated, and only when a host is set.
	 */
	public abstract void onPageChosen(int index);
}
