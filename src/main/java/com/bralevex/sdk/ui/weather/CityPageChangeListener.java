/*
 * Keeps the header in step with the pager. Each page selection shows that page's city name from
 * pageCities and redraws the indicator for cityList.size() + 1 pages at the selected index. Scroll
 * callbacks do nothing.
 */
package com.bralevex.sdk.ui.weather;

import android.support.v4.view.ViewPager;

class CityPageChangeListener implements ViewPager.OnPageChangeListener {

    final WeatherCityActivity activity;

    CityPageChangeListener(WeatherCityActivity activity) {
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

        activity.cityNameView.setText(activity.pageCities.get(position).getSubtitle());
        activity.updateIndicator(activity.cityList.size() + 1, position);
    }
}
