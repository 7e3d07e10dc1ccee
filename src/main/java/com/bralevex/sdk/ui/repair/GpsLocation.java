/*
 * Shows a map that plans a driving route from the device's position to a destination taken from
 * the intent extras, and lets the user step through that route's points. onCreate finds the views
 * and parses the destination. It then makes sure the application-wide map manager exists, starts a
 * location client, adds the my-location overlay and sets up a route search. The first location fix
 * either starts a driving search to the destination or, when there is no positive destination,
 * centres the map on the device. The prev and next buttons share one NodeClickListener built with
 * this activity, and nodeClick moves stepIndex through the current route or transit overlay,
 * showing a popup at each point.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.utils.MapViewUtils;

import java.util.HashMap;

public class GpsLocation extends ShareActivity {

	private String className = this.getClass().getName();

	protected TextView titleView;
	protected String subtitle = "";
	protected ImageButton leftButton;
	protected Button rightButton;
	private SdkApplication app;
	private String longitude;// 经度
	private String latitude;// 纬度
	private double latValue;// 纬度
	private double lngValue;// 经度
	/**
	 * Static, so it is shared by every instance and reassigned by each initViews; the lifecycle
	 * methods use ownMapView, which keeps this instance's own view.
	 */
	static MapView mapView = null;
	private MapView ownMapView = null;
	private MKSearch search;
	int lngE6;// int型经度
	int latE6;// int型纬度
	TransitOverlay transitOverlay = null;// 公交路线
	RouteOverlay routeOverlay = null;// 自驾路线
	boolean autoRoute = false;
	/**
	 * Selects the stepping mode in nodeClick: 0 and 2 walk route, 1 walks transitOverlay, and -1
	 * matches neither, so clicks do nothing.
	 */
	int routeType = -1;
	MKRoute route = null;
	/**
	 * Starts at -2, below nodeClick's lower bound of -1, so step clicks are ignored until
	 * stepIndex is set to -1 or more.
	 */
	int stepIndex = -2;// 控制路线点 上一步 下一步
	Button prevButton = null, nextButton = null;

	private MapController mapController = null;

	LocationClient locationClient;
	LocationData locationData = null;
	public LocationListener locationListener = new LocationListener();
	private MyLocationOverlay myLocationLayer = null;

	LocationOverlay locationOverlay = null;
	private PopupOverlay popup = null;
	private TextView popupText = null;
	private View popupView = null;
	boolean tracking = false;
	/**
	 * Stays true until the first non-null location arrives, so while tracking is false only that
	 * first fix updates the position.
	 */
	boolean firstFix = true;
	private HashMap<String, Double> cache = new HashMap<String, Double>();
	private boolean firstLocate = true;

	private void initViews() {

		titleView = (TextView) this.findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) this.findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) this.findViewById(ResourceIds.Id.top_right);
		mapView = (MapView) this.findViewById(ResourceIds.Id.mapView2);
		ownMapView = mapView;
		prevButton = (Button) this.findViewById(ResourceIds.Id.pre);
		nextButton = (Button) this.findViewById(ResourceIds.Id.next);

		this.setTitleText("自动导航");

		setLeftButton("返回", new GpsFinishClickListener(this));
		setRightButton("语音导航", new NaviClickListener(this));

		prevButton.setVisibility(View.INVISIBLE);
		nextButton.setVisibility(View.INVISIBLE);

		NodeClickListener nodeClickListener = new NodeClickListener(this);
		prevButton.setOnClickListener(nodeClickListener);
		nextButton.setOnClickListener(nodeClickListener);

	}

	/**
	 * Prev and next are separate buttons, so for a given click at most one branch in each
	 * routeType block runs.
	 */
	public void nodeClick(View v) {

		// Each click inflates a new popup view, replacing the one from initPopup.
		popupView = getLayoutInflater().inflate(ResourceIds.Layout.custom_text_view, null);
		popupText = (TextView) popupView.findViewById(ResourceIds.Id.textcache);
		if (routeType == 0 || routeType == 2) { // 步行或自驾
			// Rejects a missing route and any index outside -1 to numSteps - 1; from -1, a next
			// click moves to step 0.
			if (stepIndex < -1 || route == null || stepIndex >= route.getNumSteps()) {
				return;
			}
			// Prev stops at 0 and next stops at numSteps - 1; with 4 steps, the index stays within
			// 0 to 3.
			if (prevButton.equals(v) && stepIndex > 0) {
				stepIndex--;
				mapView.getController().animateTo(route.getStep(stepIndex).getPoint());
				popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
				popupText.setText(route.getStep(stepIndex).getContent());
				popup.showPopup(MapViewUtils.viewToBitmap(popupText), route.getStep(stepIndex).getPoint(), 5);
			}
			if (nextButton.equals(v) && stepIndex < (route.getNumSteps() - 1)) {
				stepIndex++;
				mapView.getController().animateTo(route.getStep(stepIndex).getPoint());
				popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
				popupText.setText(route.getStep(stepIndex).getContent());
				popup.showPopup(MapViewUtils.viewToBitmap(popupText), route.getStep(stepIndex).getPoint(), 5);
			}
		}
		if (routeType == 1) { // 公交
			if (stepIndex < -1 || transitOverlay == null || stepIndex >= transitOverlay.getAllItem().size()) {
				return;
			}
			// Transit items use a narrower window: prev never goes below 1 and next never above
			// size - 2. With 5 items the index moves between 1 and 3, and 0 is reached only by a
			// next click from -1.
			if (prevButton.equals(v) && stepIndex > 1) {
				stepIndex--;
				mapView.getController().animateTo(transitOverlay.getItem(stepIndex).getPoint());
				popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
				popupText.setText(transitOverlay.getItem(stepIndex).getTitle());
				popup.showPopup(MapViewUtils.viewToBitmap(popupText), transitOverlay.getItem(stepIndex).getPoint(), 5);
			}
			if (nextButton.equals(v) && stepIndex < (transitOverlay.getAllItem().size() - 2)) {
				stepIndex++;
				mapView.getController().animateTo(transitOverlay.getItem(stepIndex).getPoint());
				popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
				popupText.setText(transitOverlay.getItem(stepIndex).getTitle());
				popup.showPopup(MapViewUtils.viewToBitmap(popupText), transitOverlay.getItem(stepIndex).getPoint(), 5);
			}
		}

	}

	public void setTitleText(String title) {
		this.titleView.setText(title);
	}

	/**
	 * The text argument is not used here, since the left control is an ImageButton; a null
	 * listener hides it with GONE.
	 */
	public void setLeftButton(String text, View.OnClickListener clicker) {
		if (clicker == null) {
			this.leftButton.setVisibility(View.GONE);
		} else {
			this.leftButton.setVisibility(View.VISIBLE);
			this.leftButton.setOnClickListener(clicker);
		}
	}

	/**
	 * A null listener removes the button from the layout with GONE; otherwise the text and
	 * listener are set and the button is shown.
	 */
	public void setRightButton(String text, View.OnClickListener clicker) {
		if (clicker == null) {
			this.rightButton.setVisibility(View.GONE);
		} else {
			this.rightButton.setVisibility(View.VISIBLE);
			this.rightButton.setText(text);
			this.rightButton.setOnClickListener(clicker);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call comes before the
		// layout is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		Logger2.logInfo(this.getClass().getName(), "onCreate");
		setContentView(ResourceIds.Layout.activity_gps_location);

		initViews();
		// 获取老页面传过来的经纬度
		Bundle bundle = getIntent().getExtras();
		// Without extras the destination stays at 0, 0, which the location listener treats as no
		// destination and simply centres on the device.
		if (bundle != null) {

			longitude = bundle.getString("longitude");
			latitude = bundle.getString("latitudes");
			latValue = Double.parseDouble(latitude);
			lngValue = Double.parseDouble(longitude);
			// Degrees are scaled by one million and truncated to int; for example, 30.5 gives
			// 30500000.
			lngE6 = (int) (Double.parseDouble(longitude) * 1E6);
			latE6 = (int) (Double.parseDouble(latitude) * 1E6);

		}
		Logger2.logInfo("===========传来的经纬度   :", new StringBuilder().append(lngE6).append("=====").append(latE6).toString());

		app = (SdkApplication) getApplication();
		// The map manager is kept on the application, so it outlives this activity and is created
		// and initialised only while it is still unset.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init(SdkApplication.mapKey, new SdkApplication.MapGeneralListener());
		}

		// This loading tip is closed by dismissTipDialog, either in the location listener's
		// centring branch or in refreshRouteView.
		this.showTip("加载地图中...");
		mapController = mapView.getController();
		// initPopup must run before location updates start, since overlay taps and step clicks use
		// popup and popupText.
		initPopup();

		locationClient = new LocationClient(this);
		locationData = new LocationData();
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Asks for a fix every 5000 ms with GPS on, in the bd09ll coordinate type that the
		// GeoPoints below are built from.
		option.setScanSpan(5000);
		locationClient.setLocOption(option);
		locationClient.start();

		locationOverlay = new LocationOverlay(mapView);
		locationOverlay.setData(locationData);
		mapView.getOverlays().add(locationOverlay);
		locationOverlay.enableCompass();
		mapView.refresh();

		search = new MKSearch();
		// Search results are delivered to a RouteSearchListener built with this activity, using
		// the shared map manager set up above.
		search.init(app.mapManager, new RouteSearchListener(this));

	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	/**
	 * 第一个覆盖物 *
	 */
	public class LocationOverlay extends MyLocationOverlay {
		public LocationOverlay(MapView mapView) {
			super(mapView);
		}

		@Override
		protected boolean dispatchTap() {

			// （功能）点击自定义图标执行的方法-自定义图标显示文本的编辑
			popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
			popupText.setText("我的位置");
			popup.showPopup(MapViewUtils.viewToBitmap(popupText), new GeoPoint((int) (locationData.latitude * 1e6),
					(int) (locationData.longitude * 1e6)), 8);
			return true;
		}
	}

	public class LocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null) {
				// Acts on the first fix, or on every fix while tracking is true; firstFix is
				// cleared after any non-null location either way.
				if (tracking || firstFix) {
					// 更新我的位置
					locationData.latitude = location.getLatitude();
					locationData.longitude = location.getLongitude();
					locationData.accuracy = location.getRadius();
					locationData.direction = location.getDerect();
					// A destination counts only when both values are positive; a zero or negative
					// latitude or longitude falls back to centring on the device.
					if (!(latValue <= 0) && !(lngValue <= 0)) {
						currentPoint = new GeoPoint((int) (locationData.latitude * 1E6),
								(int) (locationData.longitude * 1E6));
						destPoint = new GeoPoint((int) (latValue * 1E6), (int) (lngValue * 1E6));
						MKPlanNode start = new MKPlanNode();
						start.pt = currentPoint;
						MKPlanNode end = new MKPlanNode();
						end.pt = destPoint;
						// The driving search result goes to the listener registered with
						// search.init in onCreate.
						search.drivingSearch("", start, "", end);
					} else {
						// 移动地图中心点
						mapController.setZoom(14.0f);
						locationOverlay.setData(locationData);
						mapView.refresh();
						mapController.animateTo(new GeoPoint((int) (locationData.latitude * 1E6), (int) (locationData.longitude * 1E6)));
						tracking = false;
						dismissTipDialog();
					}
				}
				firstFix = false;
			}
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	public void initPopup() {
		popupView = getLayoutInflater().inflate(ResourceIds.Layout.custom_text_view, null);
		popupText = (TextView) popupView.findViewById(ResourceIds.Id.textcache);
		GpsPopupClickListener popListener = new GpsPopupClickListener(this);
		popup = new PopupOverlay(mapView, popListener);
		// Stored in a static field of PopupMapView, so that class works with this same popup
		// overlay.
		PopupMapView.popupOverlay = popup;
	}

	GeoPoint currentPoint;// 当前位置
	GeoPoint destPoint;// 目的地

	/** Shows the route just drawn: the map is redrawn and the loading tip closes. */
	void refreshRouteView() {
		mapView.refresh();
		dismissTipDialog();
	}
	

	@Override
	protected void onPause() {
		// Lifecycle calls go to ownMapView rather than the static mapView, which another instance
		// may have replaced.
		ownMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		ownMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stops the periodic location updates started in onCreate before the map view is
		// destroyed.
		if (locationClient != null) {// 当不用定位的时候销毁
			locationClient.stop();
		}
		ownMapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		ownMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		ownMapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, and the event still goes on to the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
