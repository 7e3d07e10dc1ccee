/*
 * Pager adapter over the notification activity's pageViews list. Each page's View serves as its
 * own key object, so instantiateItem adds the view at that position to the pager and destroyItem
 * removes it again.
 */
package com.bralevex.sdk.ui.notification;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class NoticePagerAdapter extends PagerAdapter {
    final NotifationActivity activity;

    NoticePagerAdapter(NotifationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the page view, a page matches only its own view.
        return view == object;
    }

    @Override
    public int getCount() {
        // The page count follows pageViews live, so the list must not change without notifying the
        // pager.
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
