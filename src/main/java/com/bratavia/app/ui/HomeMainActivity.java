/*
 * Builds the home screen as a paged grid of app tiles. onCreate paints a background chosen from
 * saved preferences, registers three broadcast receivers that onDestroy unregisters, starts
 * NewsService, then builds the views and pages. loadPages turns each shown app row from AppListDao
 * into a tile by loading its Activity class by reflection, and skips rows whose class cannot be
 * found. It then computes the static pageCount that GridPagerAdapter reports, so the count must be
 * set before the adapter is attached.
 */
package com.bratavia.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.AppListDao;
import com.bralevex.sdk.model.AppInfo;
import com.bralevex.sdk.ui.home.HomeActivity;
import com.bralevex.sdk.ui.news.NewsService;
import com.bralevex.sdk.ui.weather.WeatherView;
import com.bralevex.sdk.utils.ResourceUtils;
import com.bratavia.app.R;
import com.bratavia.app.ui.adapter.GridAdapter;
import com.bratavia.app.ui.menu.TabItem;
import com.bratavia.appplugin.db.Wzcx_NameTx;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;

import java.util.ArrayList;
import java.util.List;

public class HomeMainActivity extends HomeActivity {
	public static HomeMainActivity instance = null;
	/**
	 * Number of grid pages, shared statically with GridPagerAdapter.getCount and recomputed on
	 * every loadPages call.
	 */
	static int pageCount = 0;
	/**
	 * Tiles per page used to derive pageCount. It is a Double so the division in loadPages is done
	 * in floating point and can be rounded up.
	 */
	public static final Double pageSize = 8.0d;
	Wzcx_ZSQLiteNtDatabase database;
	ArrayList<Wzcx_NameTx> nameList;
	TextView pageText;
	private ImageView setBtn;
	private ImageView customAppBtn;
	private LinearLayout weatherLayout;
	private List<TabItem> pages = new ArrayList<TabItem>();
	private List<AppInfo> items;
	private ViewPager viewPager;
	private AppListDao dbManager;

	LinearLayout homeLayout;
	/**
	 * Indexed by the saved "bgimg" preference, so the stored value must stay within 0 to 11
	 * (twelve entries) or the lookup in onCreate throws ArrayIndexOutOfBoundsException.
	 */
	static int[] bgImages = { R.drawable.defalut_2, R.drawable.default_1,
			R.drawable.default_4, R.drawable.default_6, R.drawable.default_7,
			R.drawable.default_8, R.drawable.default_9, R.drawable.default_10,
			R.drawable.default_11, R.drawable.default_13,
			R.drawable.default_14, R.drawable.defalut_15 };

	/**
	 * Field initializers run when the activity object is constructed, so all three receivers exist
	 * before onCreate registers them.
	 */
	private BroadcastReceiver bgReceiver = new BgChangeReceiver(HomeMainActivity.this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		loaded = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homemain_activity);

		homeLayout = (LinearLayout) findViewById(android.R.id.content)
				.findViewById(R.id.homemain_layout);
		SharedPreferences functionPrefs = getSharedPreferences(
				"FUNCTION_SETTING", Context.MODE_PRIVATE);
		// A missing preference falls back to index 0.
		homeLayout.setBackgroundResource(bgImages[functionPrefs.getInt("bgimg",
				0)]);

		// Every receiver registered here must have a matching unregister call in onDestroy.
		IntentFilter intent = new IntentFilter("com.bratavia.app.HomeMainActivity.changeBg");
		registerReceiver(bgReceiver, intent);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.bralevex.sdk.refresh.news");
		registerReceiver(newsReceiver, filter);
		// 收听广播
		IntentFilter intentFilter = new IntentFilter();
		// The action is read from SdkApplication's language field once, at creation, so a later
		// change to that field does not change what this receiver hears.
		intentFilter.addAction(SdkApplication.getInstance().language);
		registerReceiver(refreshReceiver, intentFilter);

		Intent service = new Intent();
		service.putExtra("message", "");
		service.setClass(this, NewsService.class);
		startService(service);
		instance = this;
		// initViews must run before loadPages, which writes to the pageText and viewPager found
		// there.
		initViews();
		loadPages();
	}

	private void initViews() {
		weatherLayout = (LinearLayout) findViewById(R.id.weather_lay);
		viewPager = (ViewPager) findViewById(R.id.tabpager);
		pageText = (TextView) findViewById(R.id.tx_page);

		setBtn = (ImageView) findViewById(R.id.set_btn);
		customAppBtn = (ImageView) findViewById(R.id.custorm_app_btn);

		setBtn.setOnClickListener(new MySetOpenListener(HomeMainActivity.this));

		customAppBtn.setOnClickListener(new BusinessCustomClickListener(
				HomeMainActivity.this));

		WeatherView weatherView = new WeatherView(HomeMainActivity.this);
		weatherLayout.addView(weatherView, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Returns null instead of throwing when the name is empty or no such class exists, so callers
	 * can skip the entry.
	 */
	private Class loadClass(String fullName) {
		Class cls = null;
		try {
			if (!StringUtils.isEmpty(fullName)) {
				cls = Class.forName(fullName);
			}
		} catch (ClassNotFoundException e) {
		}
		return cls;
	}

	final void loadPages() {
		if (dbManager == null)
			dbManager = new AppListDao(this);
		items = dbManager.getShownApps();
		// Clearing first keeps repeated calls from duplicating tiles. The adapter built below
		// receives this same list instance.
		pages.clear();
		for (int i = 0; i < items.size(); i++) {
			// Package and class are joined with a dot, e.g. "a.b" and "Main" give "a.b.Main".
			Class mainActivity = loadClass(items.get(i).getPackageName() + "."
					+ items.get(i).getClassName());
			if (mainActivity == null)
				continue;
			TabItem tabItem = new TabItem(items.get(i).getName(), new Intent(this,
					mainActivity));
			int imgId = ResourceUtils.getDrawableId(this, items.get(i).getIconName());
			tabItem.setTabIndex(imgId);
			pages.add(tabItem);
		}
		// Rounds up so a partial page gets its own screen. 17 tiles give 17 / 8.0 = 2.125, rounded
		// up to 3; 16 give exactly 2; no tiles give 0, and the label reads "1/0".
		pageCount = (int) Math.ceil(pages.size() / pageSize);
		pageText.setText("1" + "/" + pageCount);
		pagerAdapter = new GridPagerAdapter(pages);
		viewPager.setAdapter(pagerAdapter);
		viewPager
				.setOnPageChangeListener(new PageIndicatorListener(
            HomeMainActivity.this, HomeMainActivity.this, viewPager));
	}

	GridPagerAdapter pagerAdapter;

	class GridPagerAdapter extends PagerAdapter {
		final HomeMainActivity homeActivity = HomeMainActivity.this;
		private List<TabItem> pages;

		public GridPagerAdapter(List<TabItem> pages) {
			this.pages = pages;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE tells ViewPager that no existing page keeps its place, so after a data
			// change every page is destroyed and rebuilt.
			return POSITION_NONE;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return pageCount;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			GridView grid = new GridView(HomeMainActivity.this);
			grid.setAdapter(new GridAdapter(HomeMainActivity.this, pages,
          position, container));
			grid.setNumColumns(2);
			grid.setPadding(getResources().getDimensionPixelOffset(
					R.dimen.win_left), getResources().getDimensionPixelOffset(
					R.dimen.win_bottom),
					getResources().getDimensionPixelOffset(R.dimen.win_right),
					getResources().getDimensionPixelOffset(R.dimen.win_top));
			grid.setGravity(Gravity.CENTER);
			grid.setVerticalSpacing(0);
			grid.setHorizontalSpacing(0);

			grid.setSelector(R.drawable.select_bg_default);

			grid.setBackgroundColor(getResources().getColor(
					R.color.transparent));
			grid.setOnItemClickListener(new GridItemClickListener(this));

			container.addView(grid, new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT,
					AbsListView.LayoutParams.FILL_PARENT));
			// The grid itself is the page key, which is why isViewFromObject compares view and key
			// and destroyItem casts the key back to a View.
			return grid;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			return null;
		}

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// A Back press while the sliding menu is open returns false without reaching super.
		// Otherwise confirmExit runs and the event is consumed; other keys use the default
		// dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (getActivityGroup().getSlidingMenu().isMenuShowing()) {
				return false;
			} else {
				confirmExit();
				return true;
			}
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering a receiver that was never registered throws IllegalArgumentException, so
		// these calls rely on onCreate having completed its registrations.
		unregisterReceiver(bgReceiver);
		unregisterReceiver(newsReceiver);
		unregisterReceiver(refreshReceiver);
	}

	/**
	 * 新闻提醒广播接收器
	 */
	private BroadcastReceiver newsReceiver = new NewsRefreshReceiver(HomeMainActivity.this);

	private BroadcastReceiver refreshReceiver = new RefreshReceiver(HomeMainActivity.this);

}
