/*
 * Pages through weather tiles, one per city: the city named in the intent comes first, then each
 * city from WeatherCityManager.listManagedCities. onCreate reads the callback, code and name
 * extras before initViews builds the page list, the pager adapter and a row of dot indicators. The
 * inner adapter creates each WeatherTileView on demand, sharing the activity's callback, managers
 * and network helper. When a started activity returns RESULT_OK, the page list is rebuilt in place
 * and the pager and dots are refreshed.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherForecastManager;
import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.utils.ChatHelper;
import com.bralevex.sdk.utils.NetworkUtil;
import com.bralevex.sdk.widget.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class WeatherCityActivity extends ShareActivity implements ChatHelper.MessageCallback {
	TextView cityNameView;
	ImageView refreshView;
	private ImageButton backButton;
	private Button addCityButton;
	ViewPager viewPager;
	List<BaseRecord> cityList = new ArrayList();
	/**
	 * The pages shown by the pager are the intent's city at index 0, then cityList. The adapter
	 * holds this same list, so refilling it in place is what changes the pages.
	 */
	List<BaseRecord> pageCities = new ArrayList();
	DataCallback cityWidget;
	private CityPagerAdapter pagerAdapter;
	private LinearLayout indicatorLayout;
	private String cityCode = "";
	private String cityName = "";
	private WeatherCityManager cityManager;
	private WeatherForecastManager weatherManager;
	RotateAnimation rotateAnimation;
	private NetworkUtil networkUtils;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.networkUtils = NetworkUtil.getInstance(this);
		this.cityManager = new WeatherCityManager(this);
		this.weatherManager = new WeatherForecastManager(this);
		this.setContentView(ResourceIds.Layout.weather_fling_layout);
		// getExtras returns null when the intent carries no extras, so a missing bundle throws
		// here; the key must hold a Serializable DataCallback.
		this.cityWidget = (DataCallback) this.getIntent().getExtras().getSerializable("WeatherCityActivity");
		this.cityCode = this.getIntent().getStringExtra("cityCode");
		this.cityName = this.getIntent().getStringExtra("cityName");
		this.initViews();
		// Must follow initViews, which looks up the buttons this method wires.
		this.setListeners();
	}

	private void setListeners() {
		this.backButton.setOnClickListener(new RefreshClickListener(this));
		this.addCityButton.setOnClickListener(new AddCityClickListener(this));
	}

	private void initViews() {
		this.backButton = (ImageButton) this.findViewById(ResourceIds.Id.top_left);
		this.cityNameView = (TextView) this.findViewById(ResourceIds.Id.text_city_name);
		this.addCityButton = (Button) this.findViewById(ResourceIds.Id.btn_add_city);
		this.refreshView = (ImageView) this.findViewById(ResourceIds.Id.btn_refresh);
		this.indicatorLayout = (LinearLayout) this.findViewById(ResourceIds.Id.home_offsetIndicatorLayout);
		this.cityNameView.setText(this.cityName);
		this.viewPager = (ViewPager) this.findViewById(ResourceIds.Id.tabpager);
		// The first page is the city passed in the intent, followed by the managed cities.
		BaseRecord currentCity = new BaseRecord();
		currentCity.setTitle(this.cityCode);
		currentCity.setSubtitle(this.cityName);
		this.pageCities.add(currentCity);
		this.cityList = this.cityManager.listManagedCities();
		this.pageCities.addAll(this.cityList);
		this.pagerAdapter = new CityPagerAdapter(this.pageCities);
		this.viewPager.setAdapter(this.pagerAdapter);
		this.viewPager.setOnPageChangeListener(new CityPageChangeListener(this));
		this.initAnimation();
		this.refreshView.setOnClickListener(new RefreshAnimationClickListener(this));
		// One dot per page, counting the managed cities plus the intent's city, with the first
		// page selected.
		this.updateIndicator(this.cityList.size() + 1, 0);
	}

	protected void updateIndicator(int count, int selected) {
		ImageView[] points = new ImageView[count];
		// Dots are rebuilt from scratch, so each call reflects the current count.
		this.indicatorLayout.removeAllViews();
		int pointSize = this.getResources().getDimensionPixelSize(ResourceIds.DimenIds.space_12);
		int pointMargin = this.getResources().getDimensionPixelSize(ResourceIds.DimenIds.news_circle_item_margin);

		for (int i = 0; i < count; ++i) {
			points[i] = new ImageView(this);
			AbsListView.LayoutParams pointParams = new AbsListView.LayoutParams(pointSize, pointSize);
			points[i].setLayoutParams(pointParams);
			points[i].setImageResource(ResourceIds.Drawable2.feature_point_normal);
			// The params passed to addView are the ones applied: a slot pointMargin wide and
			// pointSize tall.
			AbsListView.LayoutParams slotParams = new AbsListView.LayoutParams(pointMargin, pointSize);
			this.indicatorLayout.addView(points[i], slotParams);
		}

		// A stale selection is tolerated: with count 2 and selected 3, no dot is highlighted
		// instead of indexing past the array.
		if (selected < count) {
			points[selected].setImageResource(ResourceIds.Drawable2.feature_point_select);
		}

	}

	private void initAnimation() {
		// Type 1 is Animation.RELATIVE_TO_SELF, so the pivot 0.5, 0.5 is the view's centre and the
		// view turns one full circle.
		this.rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
		// Keeps the speed constant through the whole turn.
		this.rotateAnimation.setInterpolator(new LinearInterpolator());
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The list is rebuilt in the same order as in initViews.
		if (resultCode == RESULT_OK) {
			this.pageCities.clear();
			BaseRecord currentCity = new BaseRecord();
			currentCity.setTitle(this.cityCode);
			currentCity.setSubtitle(this.cityName);
			this.pageCities.add(currentCity);
			this.cityList = this.cityManager.listManagedCities();
			this.pageCities.addAll(this.cityList);
			// pageCities is the list the adapter holds, so notifying is enough for getCount to see
			// the new size.
			this.pagerAdapter.notifyDataSetChanged();
			// Keeps the current page marked; if the list shrank below it, updateIndicator leaves
			// every dot unselected.
			this.updateIndicator(this.cityList.size() + 1, this.viewPager.getCurrentItem());
		}

	}

	private class CityPagerAdapter extends PagerAdapter {
		List<BaseRecord> cities;

		public CityPagerAdapter(List<BaseRecord> cities) {
			this.cities = cities;
		}

		public int getCount() {
			return this.cities.size();
		}

		public void finishUpdate(View container) {
		}

		public Object instantiateItem(ViewGroup container, int position) {
			BaseRecord city = this.cities.get(position);
			WeatherTileView tileView = new WeatherTileView(WeatherCityActivity.this, WeatherCityActivity.this.cityWidget, WeatherCityActivity.this.cityManager, WeatherCityActivity.this.weatherManager, WeatherCityActivity.this.networkUtils);
			tileView.setId(position);
			// Loads the tile using the record's title as city code and its subtitle as name.
			tileView.updateData(city.getTitle(), city.getSubtitle(), false);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// Each tile fills the pager and is itself the key object returned, which
			// isViewFromObject compares by equals.
			container.addView(tileView, params);
			return tileView;
		}

		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			// Pages that scroll out of range are removed from the container and rebuilt by
			// instantiateItem when needed again.
			container.removeView((View) object);
		}

		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		/**
		 * No pager state is saved, so restoreState has nothing to receive.
		 */
		public Parcelable saveState() {
			return null;
		}
	}
}
