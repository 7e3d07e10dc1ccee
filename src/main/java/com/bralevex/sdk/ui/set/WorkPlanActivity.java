/*
 * Shows a work-plan screen as three swipeable pages in a ViewPager, each a pull-to-refresh list
 * with a footer: page 0 loads the "DOING" list, page 1 the "CREATE" list and page 2 the "GROUP"
 * list. Tab strips and the pager are kept in step: tab clicks only move the pager, and the
 * page-change listener restyles the tabs, records currentTab and calls loadTab. loadTab picks
 * request type 1 or 2 from per-tab loaded flags and a day key stored on the SdkApplication
 * instance. Loaders are bound to per-tab handlers built in initViews, and the update methods
 * replace or append the item lists that each adapter was given at construction.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.PlanGroup;
import com.bralevex.sdk.common.BjListResult;
import com.bralevex.sdk.workplan.WorkplanListLoader;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.absactivitygroup.SlidingOnPagerChangeListener;
import com.bralevex.sdk.ui.set.adapter.ChildNewsAdapter;
import com.bralevex.sdk.ui.set.adapter.GroupNewsAdapter;
import com.bralevex.sdk.ui.set.adapter.PlanNewsAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkPlanActivity extends AbsSubActivity implements OnClickListener {
	public static String TAG = "WorkPlanActivity";
	private GroupNewsAdapter groupAdapter;
	private WorkplanListLoader doingRequest;
	private WorkplanListLoader createRequest;
	private ChildNewsAdapter deviceAdapter;
	private PlanNewsAdapter workAdapter;
	private String todayKey;
	private WorkplanListLoader groupRequest;
	private LinearLayout deviceTab;
	private Button myTeamButton;
	private LinearLayout groupTab;
	protected TextView titleView;
	protected String titleText3 = "";
	private Calendar calendar;
	private LinearLayout workTab;
	private TextView workTabText;
	private TextView deviceTabText;
	private TextView groupTabText;
	/**
	 * Index of the page last chosen in the pager: 0 work, 1 device, 2 group.
	 */
	private int currentTab = 0;
	boolean flagY = false;
	List<PlanGroup> groupItems = new ArrayList<PlanGroup>();
	boolean flagG = false;
	List<PlanGroup> deviceItems = new ArrayList<PlanGroup>();
	List<PlanGroup> workItems = new ArrayList<PlanGroup>();
	/**
	 * Per-tab flags read by loadTab; once true, later loads of that tab use request type 1 instead
	 * of 2.
	 */
	boolean loadedWork = false;
	boolean loadedDevice = false;
	boolean loadedGroup = false;
	/**
	 * True until loadTab first runs with a non-negative index, so only that first call can mark
	 * all tabs as already loaded.
	 */
	private boolean firstLoad = true;

	/**
	 * titleView must be assigned before this is called, which is why onCreate looks it up before
	 * the first setTitleText.
	 */
	@Override
	public void setTitleText(String text) {
		titleView.setText(text);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.set_work_plan);
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		setTitleText("工作计划");
		// initViews must run before setListeners, because setListeners uses myTeamButton and
		// tabPager, which initViews assigns.
		initViews();
		setListeners();
	}

	protected void setListeners() {

		rightButton.setBackgroundResource(ResourceIds.Drawable2.btn_style_add);
		rightButton.setOnClickListener(new WorkPlanTitleClickListener(this));
		myTeamButton.setOnClickListener(new MyStaffClickListener(this));
		setLeftButton("", null);
		this.workTab.setOnClickListener(new TabClickListener(0));
		this.deviceTab.setOnClickListener(new TabClickListener(1));
		this.groupTab.setOnClickListener(new TabClickListener(2));
		// Tab clicks only move the pager, so tab styling and loading happen in this listener.
		this.tabPager.setOnPageChangeListener(new MyOnPageChangeListener(this,
				this.tabPager));
	}

	PullToRefreshListView groupListView;
	PullToRefreshListView deviceListView;
	PullToRefreshListView workListView;
	private ViewPager tabPager;
	List<View> pageViews;

	public void initViews() {
		// Pages are added in the order work, device, group; the init*List methods and
		// TabClickListener indexes rely on positions 0, 1 and 2.
		pageViews = new ArrayList<View>();

		this.tabPager = (ViewPager) findViewById(ResourceIds.Id.tabpager);
		this.workTab = (LinearLayout) findViewById(ResourceIds.Id.llyout_work_ing);
		this.deviceTab = (LinearLayout) findViewById(ResourceIds.Id.llyout_device_list);
		this.groupTab = (LinearLayout) findViewById(ResourceIds.Id.llyout_make_repair);

		workTabText = (TextView) findViewById(ResourceIds.Id.work_ing);
		deviceTabText = (TextView) findViewById(ResourceIds.Id.device_list_tv);
		groupTabText = (TextView) findViewById(ResourceIds.Id.make_repair_tv);

		LayoutInflater mInflater = LayoutInflater.from(WorkPlanActivity.this);
		View view_i = mInflater.inflate(
				ResourceIds.Layout.set_work_select_list, null);
		View view_s = mInflater.inflate(
				ResourceIds.Layout.set_work_select_list, null);
		View view_r = mInflater.inflate(ResourceIds.Layout.set_work_group_list,
				null);
		myTeamButton = (Button) view_r.findViewById(ResourceIds.Id.btn_my_team);

		pageViews.add(view_i);
		pageViews.add(view_s);
		pageViews.add(view_r);

		tabPager.setAdapter(pagerAdapter);

		// The lists are built before the handlers because each handler takes the adapter, footer
		// text and progress bar these methods create.
		initGroupList();
		initDeviceList();
		initWorkList();
		groupHandler = createGroupHandler(groupListView, groupAdapter,
				groupFooterMore, groupFooterProgress, pageSize);
		deviceHandler = createDeviceHandler(deviceListView, deviceAdapter,
				deviceFooterMore, deviceFooterProgress, pageSize);
		workHandler = createWorkHandler(workListView, workAdapter,
				workFooterMore, workFooterProgress, pageSize);

		rightButton.setVisibility(View.VISIBLE);
		Calendar date = Calendar.getInstance();
		// Concatenates year, zero-based month and day of year with no separators, giving a key
		// that changes each calendar day; loadTab compares it with the key stored on the
		// application.
		todayKey = "" + date.get(date.YEAR) + date.get(date.MONTH)
				+ date.get(date.DAY_OF_YEAR);
		// Loads the first page directly, because nothing here selects a page at start-up for the
		// page-change listener to react to; this needs workHandler and todayKey, both set just
		// above.
		loadTab(0);

	}

	View groupFooter;
	TextView groupFooterMore;
	ProgressBar groupFooterProgress;
	int groupOffset;
	Handler groupHandler;
	/**
	 * Page size sent with every list request and also given to each paging handler.
	 */
	final int pageSize = 7;
	int deviceOffset;
	Handler deviceHandler;
	View deviceFooter;
	TextView deviceFooterMore;
	ProgressBar deviceFooterProgress;
	int workOffset;
	Handler workHandler;
	View workFooter;
	TextView workFooterMore;
	ProgressBar workFooterProgress;

	// 加载工作计划界面
	protected PagerAdapter pagerAdapter = new WorkPlanPagerAdapter(this);

	public class TabClickListener implements OnClickListener {
		private int tabIndex = 0;

		public TabClickListener(int index) {
			this.tabIndex = index;
		}

		@Override
		public void onClick(View v) {
			// Clicking the tab already shown does nothing, so it does not trigger a reload.
			if (currentTab == this.tabIndex) {
				return;
			}
			tabPager.setCurrentItem(this.tabIndex);
		}
	}

	final void loadGroupList(int offset, Handler handler, int requestType,
			String subType, boolean isAll, String subject) {
		// A new loader is made on every call, unlike loadWorkList and loadCreateList, which reuse
		// their first loader. Offset and page size are sent as strings, so offset 1 is sent as "1"
		// and the page size as "7".
		groupRequest = new WorkplanListLoader(handler);
		groupRequest.loadWorkplanList("" + offset, pageSize + "",
				SdkApplication.getUserId(), requestType, isAll,
				SdkApplication.getInstance().appId, "GROUP", "");
	}

	public class MyOnPageChangeListener extends SlidingOnPagerChangeListener {

		public MyOnPageChangeListener(AbsSubActivity activity, ViewPager pager) {
			super(activity, pager);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageChosen(int position) {
			// Highlights the chosen tab's background and text colour and resets the other two. Any
			// other position changes no styling, but currentTab is still updated and loadTab is
			// still called.
			switch (position) {
			case 0:
				workTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				groupTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);

				workTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_down));
				deviceTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_up));
				groupTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_up));
				break;
			case 1:
				workTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				groupTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);

				workTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_up));
				deviceTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_down));
				groupTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_up));
				break;
			case 2:
				workTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				groupTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);

				workTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_up));
				deviceTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_up));
				groupTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_down));
				break;
			default:
				break;
			}
			currentTab = position;
			loadTab(currentTab);
		}
	}

	private void initGroupList() {
		// The adapter holds groupItems itself, so applyGroupResult changes that list in place
		// rather than replacing it.
		groupAdapter = new GroupNewsAdapter(WorkPlanActivity.this, groupItems);
		groupFooter = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		groupFooterProgress = (ProgressBar) groupFooter
				.findViewById(ResourceIds.Id.listview_foot_progress);
		groupFooterMore = (TextView) groupFooter
				.findViewById(ResourceIds.Id.listview_foot_more);
		// Each page layout reuses the same list view id, so the lookup must go through the page's
		// own view to get the right list.
		groupListView = (PullToRefreshListView) this.pageViews.get(2)
				.findViewById(ResourceIds.Id.frame_listview_repair_item);
		groupListView.setIsIntercept(true);
		groupListView.addFooterView(groupFooter);
		groupListView.setAdapter(groupAdapter);
		groupListView
				.setOnScrollListener(new WorkPlanScrollListener2(
						WorkPlanActivity.this));
		groupListView
				.setOnRefreshListener(new WorkPlanRefreshListener2(
						WorkPlanActivity.this));
	}

	private Handler createGroupHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView moreText, ProgressBar progressBar,
			int pageSize) {
		return new WorkPlanPagingHandler(WorkPlanActivity.this,
				progressBar, listView, moreText,
				pageSize, adapter);
	}

	/**
	 * Types 1, 2, 4 and 5 replace the list and reset the offset, type 3 appends and adds to the
	 * offset, and any other type changes nothing. For example, a replace with offset 1 followed by
	 * an append with offset 7 leaves groupOffset at 8. obj must be a BjListResult for the handled
	 * types or the cast fails.
	 */
	final void applyGroupResult(int offset, Object obj, int requestType) {
		switch (requestType) {
		case 1:
		case 2:
		case 4:
		case 5:
			BjListResult result = (BjListResult) obj;
			groupOffset = offset;
			// clear and addAll keep the same list object, which the adapter was given in
			// initGroupList.
			groupItems.clear();
			groupItems.addAll(result.getItems());
			break;
		case 3:
			result = (BjListResult) obj;
			groupOffset += offset;
			if (groupItems.size() > 0) {
				groupItems.addAll(result.getItems());
			} else {
				groupItems.addAll(result.getItems());
			}
			break;
		}
	}

	private void initDeviceList() {
		deviceListView = (PullToRefreshListView) this.pageViews.get(1)
				.findViewById(ResourceIds.Id.frame_listview_repair_item);
		deviceListView.setIsIntercept(true);
		deviceAdapter = new ChildNewsAdapter(WorkPlanActivity.this, deviceItems);
		// tabHandler is a field initializer, so it already exists when onCreate reaches this point
		// even though it is declared further down.
		deviceAdapter.setHandler(tabHandler);
		deviceFooter = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		deviceFooterProgress = (ProgressBar) deviceFooter
				.findViewById(ResourceIds.Id.listview_foot_progress);
		deviceFooterMore = (TextView) deviceFooter
				.findViewById(ResourceIds.Id.listview_foot_more);
		deviceListView.addFooterView(deviceFooter);
		deviceListView.setAdapter(deviceAdapter);
		deviceListView
				.setOnScrollListener(new WorkPlanScrollListener(
						WorkPlanActivity.this));
		deviceListView
				.setOnRefreshListener(new WorkPlanRefreshListener(
						WorkPlanActivity.this));

	}

	private Handler tabHandler = new WorkPlanReloadHandler(this);

	private Handler createDeviceHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView moreText, ProgressBar progressBar,
			int pageSize) {

		return new WorkPlanLoadHandler2(WorkPlanActivity.this,
				progressBar, listView, moreText,
				pageSize, adapter);
	}

	/**
	 * Follows the same rules as applyGroupResult, but for deviceItems and deviceOffset: types 1,
	 * 2, 4 and 5 replace, and type 3 appends.
	 */
	final void updateDeviceItems(int offset, Object obj, int requestType) {
		switch (requestType) {
		case 1:
		case 2:
		case 4:
		case 5:
			BjListResult result = (BjListResult) obj;
			deviceOffset = offset;
			deviceItems.clear();
			deviceItems.addAll(result.getItems());
			break;
		case 3:
			result = (BjListResult) obj;
			deviceOffset += offset;
			if (deviceItems.size() > 0) {
				deviceItems.addAll(result.getItems());
			} else {
				deviceItems.addAll(result.getItems());
			}
			break;
		}
	}

	private void initWorkList() {
		workListView = (PullToRefreshListView) this.pageViews.get(0)
				.findViewById(ResourceIds.Id.frame_listview_repair_item);
		workListView.setIsIntercept(true);
		workAdapter = new PlanNewsAdapter(WorkPlanActivity.this, workItems);
		// The same reload handler is shared with the device adapter.
		workAdapter.setHandler(tabHandler);

		workFooter = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		workFooterProgress = (ProgressBar) workFooter
				.findViewById(ResourceIds.Id.listview_foot_progress);
		workFooterMore = (TextView) workFooter
				.findViewById(ResourceIds.Id.listview_foot_more);
		workListView.addFooterView(workFooter);
		workListView.setAdapter(workAdapter);
		workListView
				.setOnScrollListener(new WorkPlanLoadMoreScrollListener(
						WorkPlanActivity.this));
		workListView
				.setOnRefreshListener(new WorkPlanReloadListener(
						WorkPlanActivity.this));// 下拉刷新

	}

	private Handler createWorkHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView moreText, ProgressBar progressBar,
			int pageSize) {
		return new WorkPlanLoadHandler(WorkPlanActivity.this,
				progressBar, listView, moreText,
				pageSize, adapter);
	}

	/**
	 * Request code that onActivityResult answers by reloading the device (CREATE) list with
	 * request type 2.
	 */
	final static int REQUEST_CODE_DEVICE_DETAILS = 7;

	/**
	 * Follows the same replace-or-append rules as the other update methods, applied to workItems,
	 * the list shared with workAdapter.
	 */
	final void updateWorkItems(int offset, Object obj, int requestType) {
		switch (requestType) {
		case 1:
		case 2:
		case 4:
		case 5:
			BjListResult result = (BjListResult) obj;
			workOffset = offset;
			workItems.clear();
			workItems.addAll(result.getItems());
			break;
		case 3:
			result = (BjListResult) obj;
			workOffset += offset;
			if (workItems.size() > 0) {
				workItems.addAll(result.getItems());
			} else {
				workItems.addAll(result.getItems());
			}
			break;
		}
	}

	final void loadWorkList(int offset, Handler handler, int requestType,
			String subType, boolean isAll, String subject) {
		// The loader is made only once, so the handler from the first call stays bound, and
		// handlers passed on later calls are not used.
		if (this.doingRequest == null) {
			this.doingRequest = new WorkplanListLoader(handler);
		}
		this.doingRequest.loadWorkplanList("" + offset, pageSize + "",
				SdkApplication.getUserId(), requestType, isAll,
				SdkApplication.getInstance().appId, "DOING", "");

	}

	final void loadCreateList(int offset, Handler handler, int requestType,
			String subType, boolean isAll, String subject) {
		// Lazily created like doingRequest; only the handler from the first call is kept.
		if (this.createRequest == null) {
			this.createRequest = new WorkplanListLoader(handler);
		}
		this.createRequest.loadWorkplanList("" + offset, pageSize + "",
				SdkApplication.getUserId(), requestType, isAll,
				SdkApplication.getInstance().appId, "CREATE", "");

	}

	// Request type 1 once a tab was already loaded today, otherwise 2
	private void loadTab(int index) {
		// Worked case for the first screen of a day: the stored key differs, so it is replaced and
		// the work tab, not yet loaded, requests type 2 and sets loadedWork. A later swipe to tab
		// 1 sees a matching key with firstLoad false, so it also gets type 2. Returning to tab 0
		// then gets type 1.
		int requestType = 2;
		if (!todayKey.equals(SdkApplication.getInstance().authKey)) {
			SdkApplication.getInstance().authKey = todayKey;
		} else {
			// Reached when the day key already matched before this activity's first load. All
			// three tabs are marked loaded, so every tab requests type 1 from the start.
			if (firstLoad) {
				loadedGroup = true;
				loadedDevice = true;
				loadedWork = true;
			}
		}
		// A negative index loads nothing and leaves firstLoad set. Indexes above 2 also load
		// nothing, but they do clear firstLoad.
		if (index >= 0) {
			if (index == 2) {
				if (loadedGroup) {
					requestType = 1;
				} else {
					loadedGroup = true;
				}
				// Every tab load asks for offset 1 with the tab's own handler and list kind.
				loadGroupList(1, groupHandler, requestType, "0", false, "");
			} else if (index == 1) {
				if (loadedDevice) {
					requestType = 1;
				} else {
					loadedDevice = true;
				}
				loadCreateList(1, deviceHandler, requestType, "", false, "");
			} else if (index == 0) {
				if (loadedWork) {
					requestType = 1;
				} else {
					loadedWork = true;
				}
				loadWorkList(1, workHandler, requestType, "", false, "");
			}
			firstLoad = false;
		}

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Only the key-down of Back is consumed and turned into backToSubActivity. All other
		// events, including Back's key-up, go to the default dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				backToSubActivity(null);
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	final static int WORKPLAN_ADD_ACTIVITY_REQUEST_CODE = 1;

	@Override
	public void onClick(View v) {
		// Only the top-left id is acted on here; clicks from any other view are ignored.
		int btnCode = v.getId();
		if (btnCode == ResourceIds.Id.top_left) {
			backToSubActivity(null);
		}
	}

	private String getWeekdayName() {
		// The calendar is created once and reused, so later calls report the weekday from the
		// moment of the first call.
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		int weekday = calendar.get(calendar.DAY_OF_WEEK);
		String item_tv_from_date = "";
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, mapped here to Chinese weekday
		// names. Any other value returns an empty string.
		switch (weekday) {
		case 1:
			item_tv_from_date = "星期日";
			break;
		case 2:
			item_tv_from_date = "星期一";
			break;
		case 3:
			item_tv_from_date = "星期二";
			break;
		case 4:
			item_tv_from_date = "星期三";
			break;
		case 5:
			item_tv_from_date = "星期四";
			break;
		case 6:
			item_tv_from_date = "星期五";
			break;
		case 7:
			item_tv_from_date = "星期六";
			break;
		}
		return item_tv_from_date;
	}

	/**
	 * Compares each group's getWeek with today's weekday name. Every match resets the selection,
	 * so the last matching group ends up at the top.
	 */
	final void refreshListSelection(List<PlanGroup> items, ListView listView) {
		String weekdayName = getWeekdayName();
		for (int i = 0; i < items.size(); i++) {
			PlanGroup group = items.get(i);
			if (weekdayName.equals(group.getWeek())) {
				// The list position is the item index plus one; for example, a match at index 0
				// selects position 1.
				listView.setSelectionFromTop(i + 1, 0);
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The same constant is checked as both request code and result code; this pair triggers no
		// reload.
		if (requestCode == WORKPLAN_ADD_ACTIVITY_REQUEST_CODE
				&& resultCode == WORKPLAN_ADD_ACTIVITY_REQUEST_CODE) {
			// nothing to reload
		} else if (requestCode == 3
				&& resultCode == 3) {
			// The group list is reloaded only when the returned intent sets selfgroup_create to
			// true.
			boolean isCreate = data.getBooleanExtra("selfgroup_create", false);
			if (isCreate) {
				loadGroupList(1, groupHandler, 2, "0", false, "");
			}

		} else if (requestCode == 6) {
			// Request code 6 reloads the group list with type 2 whatever the result code.
			loadGroupList(1, groupHandler, 2, "0", false, "");
		} else if (requestCode == REQUEST_CODE_DEVICE_DETAILS) {
			loadCreateList(1, deviceHandler, 2, "", false, "");
		}

	}
}
