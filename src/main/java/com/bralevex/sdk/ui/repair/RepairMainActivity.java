/*
 * Hosts a three-page repair screen in a ViewPager: a device list, a repair order history and a
 * repair factory list, each a PullToRefreshListView with its own adapter, footer, item list and
 * result handler. onCreate registers a receiver for the repair new-message broadcast, builds the
 * pages and lists in initViews, then wires the title buttons, tab strips and page listener in
 * setListeners. Data loads lazily: loadTabData requests the device or order list only while that
 * list is still empty. The handle*Result methods merge each loaded page into the backing list,
 * either replacing it or appending to it depending on the load mode. The factory page starts with
 * fixed sample entries and gets no request from loadTabData. The first back press only arms an
 * exit flag, and a press while that flag is set exits the app.
 */
package com.bralevex.sdk.ui.repair;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.common.ContentItemList;
import com.bralevex.sdk.common.DeviceInfo;
import com.bralevex.sdk.common.DeviceList;
import com.bralevex.sdk.common.DialogInfo;
import com.bralevex.sdk.common.MediaDetail;
import com.bralevex.sdk.common.MediaDetailList;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.device.request.DeviceListRequest;
import com.bralevex.sdk.device.request.OrderListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.repair.adapter.DeviceListAdapter;
import com.bralevex.sdk.ui.repair.adapter.OrderListAdapter;
import com.bralevex.sdk.ui.repair.adapter.RepairOrderAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RepairMainActivity extends AbsSubActivity {
	public static String TAG = "RepairMainActivity";

	/**
	 * ViewPager页
	 */
	private ViewPager tabPager;//页卡内容
	private LinearLayout deviceTab;
	private LinearLayout repairTab;
	private LinearLayout factoryTab;

	/**
	 * 当前页卡序号
	 */
	private int currentTab = 0;

	/**
	 * Tab page view
	 */
	List<View> pageViews;

	/**
	 * 多个页卡
	 */
	PullToRefreshListView deviceListView;
	PullToRefreshListView orderListView;
	PullToRefreshListView factoryListView;

	private DeviceListAdapter deviceListAdapter;
	private OrderListAdapter orderHistoryAdapter;
	RepairOrderAdapter factoryAdapter;

	/**
	 * These three lists are the adapters' data. The handle*Result methods change them in place
	 * with clear and addAll and never reassign them, so the objects given to the adapters in the
	 * init*List methods are the ones that get updated.
	 */
	List<ContentItem> deviceItems = new ArrayList<ContentItem>();
	List<MediaDetail> orderItems = new ArrayList<MediaDetail>();
	List<DeviceInfo> factoryItems = new ArrayList<DeviceInfo>();


	View deviceFooter;
	View orderFooter;
	View factoryFooter;

	ProgressBar deviceFootProgress;
	TextView deviceFootMore;

	private ProgressBar orderFootProgress;
	private TextView orderFootMore;

	ProgressBar factoryFootProgress;
	TextView factoryFootMore;

	Handler deviceHandler;
	Handler orderHandler;
	private Handler factoryHandler;

	private DeviceListRequest deviceRequest;
	private OrderListLoader orderRequest;

	private MediaPlayer mediaPlayer;

	DialogInfo commonSession;
	protected Button backButton;

	/**
	 * Running totals kept by the handle*Result methods. A replacing load sets the total to
	 * nextStart, and an appending load (mode 3) adds nextStart to it.
	 */
	int deviceTotal;
	private int orderTotal;
	private int factoryTotal;


	private boolean refreshing = false;

	boolean dirty = false;
	boolean dataLoaded = false;
	private boolean visible = false;

	int devicePage = 1;
	private int orderPage = 1;
	private int factoryPage = 1;
	/**
	 * 接收维修新消息
	 */
	private BroadcastReceiver newMsgReceiver = new RepairMainReceiver(this);

	Handler deviceRefreshHandler = new DeviceDeleteHandler(this);
	Handler orderRefreshHandler = new OrderDeleteHandler(this);
	private Handler deviceActionHandler = new RepairRefreshHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		noTitleBar = true;
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.repair_main);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		backButton = (Button) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);

		setTitleText("汽车维修");

		// Pairs with unregisterReceiver in onDestroy, so the receiver stays registered from
		// creation until the activity is destroyed.
		IntentFilter refreshFilter = new IntentFilter();
		refreshFilter.addAction("com.bralevex.sdk.repair.newmsg");
		registerReceiver(newMsgReceiver, refreshFilter);
		// initViews must run before setListeners, because setListeners sets listeners on the tab views and
		// the pager that initViews looks up.
		initViews();
		setListeners();

		// Reset to false in onDestroy, together with repairActive, while firstRun is set back to
		// true there.
		SdkApplication.getInstance().repairOpened = true;
	}

	/**
	 * 设置title的按钮
	 */
	protected void setListeners() {

		rightButton.setText("");
		rightButton.setBackgroundResource(ResourceIds.Drawable2.btn_share);
		rightButton.setOnClickListener(new RepairMainClickListener(this));

		backButton.setVisibility(View.VISIBLE);
		backButton.setText("添加设备");
		backButton.setOnClickListener(new RepairMainAddDeviceClickListener(this));

		// Each tab strip carries its page index. The click only moves the pager, and
		// MyOnPageChangeListener does the restyling and loading.
		deviceTab.setOnClickListener(new TabClickListener(0));
		repairTab.setOnClickListener(new TabClickListener(1));
		factoryTab.setOnClickListener(new TabClickListener(2));
		tabPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	/**
	 * Created when the activity object is constructed, before onCreate runs, and attached to the
	 * pager in initViews.
	 */
	protected PagerAdapter pagerAdapter = new RepairViewPagerAdapter(this);
	/**
	 * 初始化控件、初始化数据列表、初始化列表项点击处理、页卡切换、页卡数据显示
	 */
	public void initViews() {

		// pageViews is filled in page order 0, 1, 2, and the init*List methods and onPageSelected
		// look up their list views by these indexes.
		pageViews = new ArrayList<View>();
		tabPager = (ViewPager) findViewById(ResourceIds.Id.tabpager);
		deviceTab = (LinearLayout) findViewById(ResourceIds.Id.llyout_device_list);
		repairTab = (LinearLayout) findViewById(ResourceIds.Id.llyout_make_repair);
		factoryTab = (LinearLayout) findViewById(ResourceIds.Id.llyout_open_factory);

		LayoutInflater inflater = LayoutInflater.from(this);
		View deviceList = inflater.inflate(ResourceIds.Layout.repair_device_list, null);
		View orderList = inflater.inflate(ResourceIds.Layout.repair_order_history_list, null);
		View factoryList = inflater.inflate(ResourceIds.Layout.repair_factory_list, null);
		pageViews.add(deviceList);
		pageViews.add(orderList);
		pageViews.add(factoryList);

		tabPager.setAdapter(pagerAdapter);

		deviceListView = (PullToRefreshListView) pageViews.get(0).findViewById(ResourceIds.Id.frame_listview_devices);

		// Runs before initFactoryList, so the two sample entries are already in factoryItems when
		// the factory adapter is built. loadTabData sends no request for page 2.
		addSampleFactories();
		initDeviceList();
		initOrderList();
		initFactoryList();

		// The handlers are built after the init*List calls because those calls create the list
		// views, adapters, footer text views and progress bars passed here; earlier, all of these
		// would still be null. Each handler gets page size 10, the same size the request methods
		// send.
		orderHandler = createOrderHandler(orderListView, orderHistoryAdapter, orderFootMore,
				orderFootProgress, 10);

		deviceHandler = createDeviceHandler(deviceListView, deviceListAdapter, deviceFootMore,
				deviceFootProgress, 10);

		factoryHandler = createFactoryHandler(factoryListView, factoryAdapter, factoryFootMore,
				factoryFootProgress, 10);

		// The page change listener is only set later in setListeners, so no onPageSelected fires here.
		// The first tab is loaded by the explicit call below.
		tabPager.setCurrentItem(0);

		// deviceItems is empty on first creation, so this requests the device list from start 1 in
		// mode 1.
		loadTabData(0);
	}

	public class TabClickListener implements View.OnClickListener {

		private int index = 0;

		public TabClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			// Clicking the tab already shown does nothing. Otherwise the pager switch fires
			// onPageSelected, which restyles the tabs, records currentTab and loads the page.
			if (currentTab != index) {
				tabPager.setCurrentItem(index);
			}
		}

	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			// Each case first lets updateTabButtons set the title buttons for that page. It then
			// highlights the selected tab with tabclick and resets the other two to tabunclick.
			switch (position) {
				case 0:
					updateTabButtons(0);
					deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
					repairTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
					factoryTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
					break;
				case 1:
					updateTabButtons(1);
					deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
					repairTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
					factoryTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);

					// Looks the view up again only if it is still null, since initOrderList
					// normally sets it already.
					if (orderListView == null) {
						orderListView = (PullToRefreshListView) pageViews.get(1).findViewById(
								ResourceIds.Id.frame_listview_group);
					}
					break;
				case 2:
					updateTabButtons(2);
					deviceTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
					repairTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
					factoryTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);

					if (factoryListView == null) {
						factoryListView = (PullToRefreshListView) pageViews.get(2).findViewById(
								ResourceIds.Id.frame_listview_factory);
					}
					break;
			}
			// currentTab is updated before loadTabData, so from now on a click on this same tab is
			// ignored by TabClickListener.
			currentTab = position;
			loadTabData(currentTab);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

	}

	/**
	 * 获取设备列表数据，以第二个参数作为起始页
	 */
	final void requestDeviceList(int page, int start, Handler handler, int loadType, String userId,
			boolean forceReload) {
		deviceRequest = new DeviceListRequest(handler);
		// A new DeviceListRequest bound to the given handler is made for each call. The start
		// index and the fixed page size of 10 are sent as strings.
		deviceRequest.loadDeviceList(start + "", "10", userId, loadType, forceReload);
	}

	/**
	 * 获取维修订单历史记录
	 */
	void requestOrderHistory(int start, Handler handler, int mode, String userId,
			boolean forceReload) {
		orderRequest = new OrderListLoader(handler);
		// Works like requestDeviceList: a new loader bound to the handler for each call, start and
		// page size 10 sent as strings, and the user id read from SdkApplication.
		orderRequest.load(start + "", "10", SdkApplication.getUserId(), mode, forceReload);
	}

	/**
	 * 初始化设备列表
	 */
	private void initDeviceList() {
		// Besides the list and row layout, the adapter receives deviceActionHandler, a
		// RepairRefreshHandler bound to this activity.
		deviceListAdapter = new DeviceListAdapter(RepairMainActivity.this, deviceItems,
				ResourceIds.Layout.repair_device_item, deviceActionHandler);

		deviceFooter = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		deviceFootProgress = (ProgressBar) deviceFooter.findViewById(ResourceIds.Id.listview_foot_progress);
		deviceFootMore = (TextView) deviceFooter.findViewById(ResourceIds.Id.listview_foot_more);
		deviceListView = (PullToRefreshListView) pageViews.get(0).findViewById(ResourceIds.Id.frame_listview_devices);
		// The footer is added before setAdapter, as in the other two lists. Its progress bar and
		// text view are later passed to the device handler.
		deviceListView.addFooterView(deviceFooter);

		deviceListView.setAdapter(deviceListAdapter);

		deviceListView.setOnItemClickListener(new RepairMainItemClickListener(this));
		deviceListView.setOnScrollListener(new RepairMainScrollListener(this));
		deviceListView.setOnRefreshListener(new RepairPullRefreshListener(this));
		deviceListView.setOnItemLongClickListener(new DeviceLongClickListener(this));
	}

	/**
	 * 初始化维护记录列表
	 */
	private void initOrderList() {
		orderHistoryAdapter = new OrderListAdapter(RepairMainActivity.this, orderItems,
				ResourceIds.Layout.repair_order_history_item);

		orderFooter = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		orderFootProgress = (ProgressBar) orderFooter.findViewById(ResourceIds.Id.listview_foot_progress);
		orderFootMore = (TextView) orderFooter.findViewById(ResourceIds.Id.listview_foot_more);
		orderListView = (PullToRefreshListView) pageViews.get(1).findViewById(ResourceIds.Id.frame_listview_group);
		orderListView.addFooterView(orderFooter);
		orderListView.setAdapter(orderHistoryAdapter);

		orderListView.setOnItemClickListener(new RepairItemClickListener(this));
		orderListView.setOnScrollListener(new RepairScrollListener(this));
		orderListView.setOnRefreshListener(new RepairOrderRefreshListener(this));

		orderListView.setOnItemLongClickListener(new OrderLongClickListener(this));
	}

	/**
	 * 初始化维修厂列表
	 */
	private void initFactoryList() {
		factoryAdapter = new RepairOrderAdapter(RepairMainActivity.this, factoryItems,
				ResourceIds.Layout.repair_factory_item);

		factoryFooter = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		factoryFootProgress = (ProgressBar) factoryFooter.findViewById(ResourceIds.Id.listview_foot_progress);
		factoryFootMore = (TextView) factoryFooter.findViewById(ResourceIds.Id.listview_foot_more);
		factoryListView = (PullToRefreshListView) pageViews.get(2).findViewById(ResourceIds.Id.frame_listview_factory);
		factoryListView.addFooterView(factoryFooter);

		factoryListView.setAdapter(factoryAdapter);
		// The factory list starts in its finished state: the pull refresh is ended, the footer
		// spinner is hidden and the footer shows the load_full string.
		factoryListView.onRefreshComplete();
		factoryFootProgress.setVisibility(View.GONE);
		factoryListView.setTag(3);

		factoryFootMore.setText(ResourceIds.StringRes.load_full);

		factoryListView.setOnItemClickListener(new OrderItemClickListener(this));
		factoryListView.setOnScrollListener(new OrderScrollListener(this));
		factoryListView.setOnRefreshListener(new RepairListRefreshListener(this));
	}

	private Handler createDeviceHandler(PullToRefreshListView listView, BaseAdapter adapter,
			final TextView moreView, final ProgressBar progressBar, int pageSize) {
		return new QueryResultHandler(this, progressBar, pageSize, listView, adapter, moreView);
	}

	/**
	 * Merges a loaded device page into deviceItems according to the mode. Modes 1, 2, 4 and 5
	 * replace the list and set deviceTotal to nextStart, mode 3 appends and adds nextStart to
	 * deviceTotal, and any other mode changes nothing. For example, a mode 1 load with nextStart
	 * 10 gives 10, then a mode 3 load with nextStart 10 makes it 20 and keeps the earlier rows. In
	 * the handled modes listObj must be a ContentItemList, or the cast throws ClassCastException.
	 */
	void handleDeviceResult(int nextStart, Object listObj, int mode) {
		ContentItemList tmpList;
		switch (mode) {
			case 1:
			case 2:
			case 4:
			case 5:
				tmpList = (ContentItemList) listObj;
				deviceTotal = nextStart;
				deviceItems.clear();
				deviceItems.addAll(tmpList.getItems());
				break;
			case 3:
				tmpList = (ContentItemList) listObj;
				deviceTotal += nextStart;
				if (deviceItems.size() > 0) {
					deviceItems.addAll(tmpList.getItems());
				} else {
					deviceItems.addAll(tmpList.getItems());
				}
				break;
			default:
				break;
		}
	}

	private Handler createFactoryHandler(PullToRefreshListView listView, BaseAdapter adapter,
			final TextView moreView, final ProgressBar progressBar, int pageSize) {
		return new PagedResultHandler(this, progressBar, pageSize, listView, adapter, moreView);
	}

	/**
	 * Uses the same merge rules as handleDeviceResult, applied to factoryItems and factoryTotal.
	 * In the handled modes listObj must be a DeviceList.
	 */
	final void handleFactoryResult(int nextStart, Object listObj, int mode) {
		DeviceList tmpList;
		switch (mode) {
			case 1:
			case 2:
			case 4:
			case 5:
				tmpList = (DeviceList) listObj;
				factoryTotal = nextStart;
				factoryItems.clear();
				factoryItems.addAll(tmpList.getItems());
				break;
			case 3:
				tmpList = (DeviceList) listObj;
				factoryTotal += nextStart;
				if (factoryItems.size() > 0) {
					factoryItems.addAll(tmpList.getItems());
				} else {
					factoryItems.addAll(tmpList.getItems());
				}
				break;
			default:
				break;
		}
	}

	private Handler createOrderHandler(PullToRefreshListView listView, BaseAdapter adapter,
			final TextView moreView, final ProgressBar progressBar, int pageSize) {
		return new ListResultHandler(this, progressBar, listView, moreView, pageSize, adapter);
	}

	/**
	 * Uses the same merge rules as handleDeviceResult, applied to orderItems and orderTotal. In
	 * the handled modes listObj must be a MediaDetailList.
	 */
	final void handleOrderResult(int nextStart, Object listObj, int mode) {
		MediaDetailList tmpList;
		switch (mode) {
			case 1:
			case 2:
			case 4:
			case 5:
				tmpList = (MediaDetailList) listObj;
				orderTotal = nextStart;
				orderItems.clear();
				orderItems.addAll(tmpList.getItems());
				break;
			case 3:
				tmpList = (MediaDetailList) listObj;
				orderTotal += nextStart;
				if (orderItems.size() > 0) {
					orderItems.addAll(tmpList.getItems());
				} else {
					orderItems.addAll(tmpList.getItems());
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 刷新title栏按钮
	 */
	protected void updateTabButtons(int position) {

		rightButton.setText("");
		rightButton.setBackgroundResource(ResourceIds.Drawable2.btn_share);
		// This replaces the right-button listener set in setListeners after the first page change.
		rightButton.setOnClickListener(new RepairActionClickListener(this));

		// Only the device page shows the left button, as an add-device button, while on pages 1
		// and 2 it is hidden.
		switch (position) {
			case 0:
				backButton.setVisibility(View.VISIBLE);
				backButton.setText("添加设备");
				backButton.setOnClickListener(new AddDeviceClickListener(this));
				break;
			default:
				backButton.setVisibility(View.GONE);
				break;
		}
	}

	private void loadTabData(int currentIndex) {
		// Negative indexes are ignored. Pages 0 and 1 request data only while their list is empty,
		// so returning to a loaded tab sends nothing, and page 2 never sends a request here.
		if (currentIndex < 0)
			return;
		if (currentIndex == 0) {
			if (deviceItems.isEmpty()) {
				requestDeviceList(devicePage, 1, deviceHandler, 1, SdkApplication.getUserId(), false);
			}
		} else if (currentIndex == 1) {
			if (orderItems.isEmpty()) {
				requestOrderHistory(1, orderHandler, 1, SdkApplication.getUserId(), false);
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 reloads the device list from start 0 in mode 1 with an empty user id,
		// whatever the result code. Code 3 acts only on RESULT_OK and reloads from start 1 in mode
		// 2, and handleDeviceResult replaces the list in both of these modes. Code 7 switches to
		// the factory page, which fires onPageSelected.
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
			requestDeviceList(devicePage, 0, deviceHandler, 1, "", false);
		} else if (requestCode == 3 && resultCode == RESULT_OK) {
			Logger2.logInfo("设备添加成功后返回：", "开始刷新");
			Toast.makeText(this, "设备添加成功", Toast.LENGTH_LONG).show();
			requestDeviceList(devicePage, 1, deviceHandler, 2, SdkApplication.getUserId(), false);
		} else if (requestCode == 7) {
			tabPager.setCurrentItem(2);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = false;
		// Only a back key down is handled here. Every other event, including back key up, goes to
		// super.dispatchKeyEvent.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// While the share panel is open this returns false without calling super. The
				// press then neither arms the exit nor reaches the base class. Opened outside a
				// tab group, the screen has no panel.
				if (getActivityGroup() != null && getActivityGroup().getSlidingMenu().isMenuShowing()) {
					return false;
				}
				// The press is marked handled, so the base class never processes a back key down
				// on this screen.
				exitOnBackPress();
				handled = true;
			}
		}
		if (!handled) {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}

	/**
	 * Set by the first back press, and while it is true the next press exits. exitHandler receives
	 * message 0 3000 ms after that first press.
	 */
	boolean exitPending = false;
	Handler exitHandler = new RepairMainBusyHandler(this);

	// 两次后退键则退出程序
	private void exitOnBackPress() {
		// On the second press this clears firstRun and asks SessionManager to exit the app. On the
		// first press it arms exitPending, shows a toast and posts the delayed message to
		// exitHandler.
		if (exitPending) {
			SdkApplication.getInstance().firstRun = false;
			SessionManager.getInstance().exitApp((Context) this);
		} else {
			exitPending = true;
			Toast.makeText(RepairMainActivity.this, "再按一次退出客户端", Toast.LENGTH_SHORT).show();
			exitHandler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	/**
	 * Seeds factoryItems with two fixed DeviceInfo entries, which are the factory page's rows at
	 * start.
	 */
	private void addSampleFactories() {
		DeviceInfo d1 = new DeviceInfo();
		d1.setTitle("1");
		d1.setNote("宝马X5");
		d1.setStatus("南京示例汽车白下区-起亚");
		d1.setToken("2013-09-03 12:23");
		d1.setName("已受理");
		d1.setVersion("No1000001");
		d1.setAddress("张三");
		d1.setPort("13800000001");
		d1.setDescription("118.762898");
		d1.setTag("32.039995");
		d1.setLabel("附近5公里");

		factoryItems.add(d1);

		DeviceInfo d2 = new DeviceInfo();
		d2.setTitle("2");
		d2.setNote("起亚k5");
		d2.setStatus("南京示例汽车白下区-起亚");
		d2.setToken("2013-09-04 11:25");
		d2.setName("维修中");
		d2.setVersion("No1000002");
		d2.setAddress("李四");
		d2.setPort("13800000002");
		d2.setDescription("120.560619");
		d2.setTag("32.387369");
		d2.setLabel("附近4公里");

		factoryItems.add(d2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// mediaPlayer is released only if it was set.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		// Matches registerReceiver in onCreate. The flags below reset firstRun, repairActive and
		// repairOpened in the shared SdkApplication.
		unregisterReceiver(newMsgReceiver);
		SdkApplication.getInstance().firstRun = true;
		SdkApplication.getInstance().repairActive = false;
		SdkApplication.getInstance().repairOpened = false;

		SdkConfig.getInstance().release();
	}

	@Override
	protected void onResume() {

		super.onResume();

		// The flag is cleared first, so each time it is set the jump happens only once.
		// setCurrentItem(1) fires onPageSelected when the pager is not already on page 1, which
		// loads orders if their list is empty.
		if (SdkApplication.getInstance().showRepairOrders) {
			SdkApplication.getInstance().showRepairOrders = false;
			tabPager.setCurrentItem(1);
			// Overwrites the tagIndex extra of this activity's intent with an empty string.
			getIntent().putExtra("tagIndex", "");
		}

	}
}
