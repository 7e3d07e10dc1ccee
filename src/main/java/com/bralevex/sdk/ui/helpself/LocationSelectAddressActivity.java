/*
 * Lets the user pick a place on a Baidu map and returns it as a result. A city-and-keyword POI
 * search fills a list, while a long press or the first location fix is reverse geocoded, and the
 * chosen point gets a text popup over the map. The shared fields latitude, longitude and address
 * hold the current pick. searchMode, locState, searchStatus and popupShown decide which branch
 * each asynchronous callback takes. initMap must run before any search, because it creates
 * mkSearch and the location client. Confirm then returns address, latitude and longitude with
 * result code 3.
 */
package com.bralevex.sdk.ui.helpself;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.AddressAdapter;
import com.bralevex.sdk.utils.LocationHelper;
import com.bralevex.sdk.utils.MapViewUtils;
import com.bralevex.sdk.utils.ScreenInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocationSelectAddressActivity extends ShareActivity{

	private LinearLayout searchLayout;
	private LinearLayout popupLayout;
	private TextView popupText;
	private EditText cityEdit;
	private EditText keywordEdit;
	private TextView searchButton;
	private LinearLayout uploadLayout;
	private TextView uploadText;
	private ProgressBar footProgress;
	ListView addressList;

	MapView mapView;

	private MapController mapController;
	MKSearch mkSearch;

	private LocationClient locationClient;
	/**
	 * One listener instance receives every fix once initMap registers it on the location client.
	 */
	private LocationListener locationListener = new LocationListener();
	/**
	 * Stays null until initMap runs; after that it is the single LocationData that every handler
	 * rewrites and pushes back into locationOverlay.
	 */
	private LocationData locationData = null;
	private LocationOverlay locationOverlay;
	private PopupOverlay popupOverlay;

	private ScreenInfo screenUtils;

	private float accuracy;
	private float direction;
	/**
	 * The chosen point in degrees, set from the intent, a location fix, a long press or a geocode
	 * result, and read by confirm. Multiplying by 1E6 gives the integer microdegrees GeoPoint
	 * takes, e.g. 32.0603 becomes 32060300.
	 */
	double latitude;
	double longitude;
	private String address;
	/**
	 * Is 1 while the address popup is up; Back then hides the popup instead of leaving.
	 */
	private int popupShown;
	/**
	 * Mode 3 is also used: the first location fix sets it, so the reverse-geocode result for that
	 * fix draws the popup at the fix.
	 */
	int searchMode = 0; // 默认0 搜索模式 1点击开始点显示地址 2长按显示地址
	/**
	 * Set to 0 when a search starts and to 2 once a result arrives; both search callbacks drop
	 * their result while it is 1.
	 */
	int searchStatus;
	/**
	 * Index into poiItems whose name is read in mode 1, both by a marker tap and by the
	 * reverse-geocode result.
	 */
	int selectedIndex;

	/**
	 * Decides what a location fix does. 0 takes the fix as the pick. 1 means an address came in
	 * the intent, so the passed point and address are shown. 2 follows a long press and only moves
	 * on to 3. 3 ignores every later fix.
	 */
	int locState;

	/**
	 * Holds the results of the last keyword search in mode 0; onGetPoiResult clears and refills
	 * it, so results never pile up across searches.
	 */
	List<AddressItem> poiItems = new ArrayList<AddressItem>();

	AddressAdapter addressCache;

	/**
	 * Read from the isLoc extra; it hides the search bar, the confirm button and the map, and
	 * searches the passed address at once.
	 */
	boolean fromLocation = false;
	private String title;
	private String subtitle;
	Intent intent;

	private ImageButton topLeftButton;
	private TextView titleView;

	private Button topRightButton;

	private FrameLayout frameLayout;

	Dialog networkDialog;

	/**
	 * Receives message 0 when a search starts; every result path, Back and confirm remove what 0
	 * to 3, so queued messages are dropped.
	 */
	public Handler messageHandler = new TimeoutHandler(this);
	/**
	 * Receives the POI list as message 0 after each accepted POI result.
	 */
	private Handler uiHandler = new AddressResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.activity_location_select_address);
        initViews();
	}
	
	private void initViews() {
		
		topLeftButton = (ImageButton)findViewById(ResourceIds.Id.top_left);
		// Tags 1, 2 and 3 are the keys ButtonClickListener switches on, so changing a tag means
		// changing its case too.
		topLeftButton.setTag(1);
		titleView = (TextView)findViewById(ResourceIds.Id.title);
		
		topRightButton = (Button)findViewById(ResourceIds.Id.top_right);
		topRightButton.setTag(2);
		topRightButton.setVisibility(View.VISIBLE);
		topRightButton.setText("确定");
		
		searchLayout = (LinearLayout) findViewById(ResourceIds.Id.lay_search);
		cityEdit = (EditText) findViewById(ResourceIds.Id.edit_city);
		keywordEdit = (EditText) findViewById(ResourceIds.Id.edit_key);
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchButton.setTag(3);
		frameLayout = (FrameLayout)findViewById(ResourceIds.Id.frame);
		uploadLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_upload);
		uploadText = (TextView) findViewById(ResourceIds.Id.text_upload);
		footProgress = (ProgressBar) findViewById(ResourceIds.Id.text_foot_progress);
		addressList = (ListView) findViewById(ResourceIds.Id.list_address);
		
		mapView = (MapView) findViewById(ResourceIds.Id.mapView2);

		topLeftButton.setOnClickListener(new ButtonClickListener());
		topRightButton.setOnClickListener(new ButtonClickListener());
		searchButton.setOnClickListener(new ButtonClickListener());

		screenUtils = ScreenInfo.getInstance(this);
		
		// Must come after the mapView lookup, because the popup overlay is built on mapView.
		initPopup();
		
		intent = getIntent();
		// Missing extras give 0 for both coordinates, null for the strings and false for isLoc.
		latitude = intent.getDoubleExtra("latitude", 0);
		longitude = intent.getDoubleExtra("longitude", 0);
		address = intent.getStringExtra("address");
		
		fromLocation = intent.getBooleanExtra("isLoc", false);
		
		title = intent.getStringExtra("title");
		subtitle = intent.getStringExtra("title_2");
		
		// An empty or absent title_2 falls back to the default label that prefixes every popup
		// text.
		if(subtitle == null || "".equals(subtitle)) {
			subtitle = "您选择的地方";
		}
		// A non-empty passed address sets locState to 1, so the first fix shows that address at
		// the passed coordinates rather than at the device position.
		if (address == null || "".equals(address)) {
			// Do nothing
		} else {
			locState = 1;
		} 
		
		titleView.setText("地点搜索");
		if(title != null) {
			titleView.setText(title);
		}
		
		// Location mode leaves only the frame visible, and results land in the upload footer text
		// rather than on the map.
		if (fromLocation) {
			frameLayout.setVisibility(View.VISIBLE);
			searchLayout.setVisibility(View.GONE);
			topRightButton.setVisibility(View.GONE);
			mapView.setVisibility(View.GONE);
		} 
		
		// Without a network initMap is skipped, so mapController, mkSearch and locationClient stay
		// null until a search runs with the network back. Only the dialog is shown.
		if (isNetworkAvailable()) {
			initMap();
		} else {
			showNetworkDialog();
		}		
		
	}

	/**
	 * Sets up the map controller, the search object, the marker overlay and the location client in
	 * that order. It runs from initViews, or from the search button when mkSearch is still null
	 * because the network was missing at start.
	 */
	private void initMap() {
		// In location mode, progress shows in the upload footer; otherwise a progress dialog stays
		// up until the first fix or a search result dismisses it.
		if (fromLocation) {
			uploadLayout.setVisibility(View.VISIBLE);
		} else {
			showProgress("加载地图...");
		}

		mapView.regMapTouchListner(new MapTouchListener());
		mapView.setBuiltInZoomControls(true);
		mapController = mapView.getController();
		mapController.setZoom(17);
		mapController.enableClick(true);

		LocationHelper locationHelper = new LocationHelper(this);
		// The map starts centred on the position LocationHelper saved, until a fix or a result
		// moves the camera.
		mapController.setCenter(new GeoPoint(locationHelper
				.getSavedLatitude(), locationHelper.getSavedLongitude()));

		mkSearch = new MKSearch();
		// Every search reply arrives in SearchListener through this init, so any search call needs
		// this line to have run first.
		mkSearch.init(SdkApplication.getInstance().mapManager,
				new SearchListener());

		locationOverlay = new LocationOverlay(mapView);
		locationData = new LocationData();
		locationOverlay.setData(locationData);
		locationOverlay.setMarker(getResources().getDrawable(
				ResourceIds.Drawable2.map));
		// The overlay draws the location marker, and a tap on the marker reaches
		// LocationOverlay.dispatchTap.
		mapView.getOverlays().add(locationOverlay);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);

		LocationClientOption locationOption = new LocationClientOption();
		// GPS is on, coordinates are in bd09ll and a fix is requested every 5000 ms. Each fix
		// reaches LocationListener, which uses locState to act on only the first relevant one.
		locationOption.setOpenGps(true);
		locationOption.setCoorType("bd09ll");
		locationOption.setScanSpan(5000);
		locationClient.setLocOption(locationOption);
		locationClient.start();

		initListeners();

		System.out.println("a: " + address);
		// Location mode searches the passed address in a fixed city and sets locState to 3, so no
		// fix overrides the search.
		if (fromLocation) {
			mkSearch.poiSearchInCity("南京", address);
			locState = 3;
		}

	}

	private void initListeners() {
		addressList.setOnItemClickListener(new AddressItemClickListener(this));
	}



	/**
	 * popupLayout is inflated without a parent, and only its text view is turned into a bitmap for
	 * the popup.
	 */
	private void initPopup() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		popupLayout = (LinearLayout) inflater.inflate(
				ResourceIds.Layout.popup_show_address, null);
		popupText = (TextView) popupLayout
				.findViewById(ResourceIds.Id.text_show_address);
		MapPopupClickListener popl = new MapPopupClickListener(this);
		popupOverlay = new PopupOverlay(mapView, popl);
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// locationClient is null when initMap never ran, as happens with no network and no search.
		if (locationClient != null)
			locationClient.stop();
		mapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		mapView.onSaveInstanceState(bundle);
	}

	@Override
	protected void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		mapView.onRestoreInstanceState(bundle);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here; every other key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			messageHandler.removeMessages(0);
			messageHandler.removeMessages(1);
			messageHandler.removeMessages(2);
			messageHandler.removeMessages(3);
			// With the network dialog open, Back ends the activity with result code 3, an empty
			// address and zero coordinates.
			if (null != networkDialog && networkDialog.isShowing()) {
				networkDialog.dismiss();
				intent.putExtra("address", "");
				intent.putExtra("latitude", 0);
				intent.putExtra("longitude", 0);
				setResult(3, intent);
				finish();
			} else {
				// Otherwise Back first closes an open popup and resets popupShown, so only a
				// second Back leaves.
				dismissProgress();

				if (popupShown == 1) {
					popupOverlay.hidePop();
					popupShown = 0;
				} else {
					super.onBackPressed();
				}

			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds a new dialog on each call and stores it in networkDialog, which Back checks. Only
	 * button1 is on screen, because button3's layout is set to GONE.
	 */
	public void showNetworkDialog() {
		networkDialog = new Dialog(this, ResourceIds.StyleRes.dialog);
		LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(ResourceIds.Layout.dialog_custom, null);

		TextView alertTitle = (TextView) dialogLayout
				.findViewById(ResourceIds.Id.alertTitle);
		alertTitle.setVisibility(View.VISIBLE);
		alertTitle.setText(ResourceIds.StringRes.app_name);
		TextView title = (TextView) dialogLayout.findViewById(ResourceIds.Id.message);
		title.setVisibility(View.VISIBLE);
		title.setText("您的网络状态不好，请稍后再试，建议使用WIFI连接！");

		LinearLayout button1Layout = (LinearLayout) dialogLayout
				.findViewById(ResourceIds.Id.layout_button1);
		button1Layout.setVisibility(View.VISIBLE);
		Button button1 = (Button) dialogLayout.findViewById(ResourceIds.Id.button1);
		button1.setVisibility(View.VISIBLE);
		button1.setText("确定");
		
		LinearLayout button3Layout = (LinearLayout) dialogLayout
				.findViewById(ResourceIds.Id.layout_button3);
		button3Layout.setVisibility(View.GONE);
		Button button3 = (Button) dialogLayout.findViewById(ResourceIds.Id.button3);
		button3.setVisibility(View.VISIBLE);
		button3.setText("否");
		
		networkDialog.setContentView(dialogLayout, new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
		Display display = networkDialog.getWindow().getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams lp = networkDialog.getWindow().getAttributes();
		// The width is 90% of the display, e.g. 972 px on a 1080 px screen.
		lp.width = (int) (display.getWidth() * 0.9); // 设置宽度

		networkDialog.getWindow().setAttributes(lp);

		button1.setOnClickListener(new ClearAddressClickListener(this));
		button3.setOnClickListener(new DismissClickListener(this));

		networkDialog.show();
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network counts as unavailable; otherwise the active network's isAvailable
		// decides.
		return connectivityManager.getActiveNetworkInfo() != null ? connectivityManager
				.getActiveNetworkInfo().isAvailable() : false;
	}

	public class LocationOverlay extends MyLocationOverlay {

		public LocationOverlay(MapView mapView) {
			super(mapView);
		}

		@Override
		protected boolean dispatchTap() {

			Log.d("纬度", latitude + "");
			Log.d("经度", longitude + "");

			popupText.setBackgroundDrawable(getResources().getDrawable(
					ResourceIds.Drawable2.menu_bg));
			// The width is pinned to half the screen, e.g. 540 px of 1080, so every popup bitmap
			// has the same width.
			popupText.setMaxWidth(screenUtils.getScreenWidth() / 2);
			popupText.setMinWidth(screenUtils.getScreenWidth() / 2);
			// Mode 1 relabels the popup with the selected list item's name, and mode 2 reuses the
			// long-press address. Mode 0 draws nothing, yet popupShown still becomes 1.
			if (searchMode == 1) {
				(LocationSelectAddressActivity.this).address = poiItems
						.get(selectedIndex).getName().trim();
				popupText.setText(subtitle + "：" + (LocationSelectAddressActivity.this).address);
				popupOverlay.showPopup(MapViewUtils.viewToBitmap(popupText),
						new GeoPoint((int) (latitude * 1E6),
								(int) (longitude * 1E6)), 10);
			} else if (searchMode == 0) {
			} else if (searchMode == 2) {
				popupText.setText(subtitle + "：" + (LocationSelectAddressActivity.this).address);
				popupOverlay.showPopup(MapViewUtils.viewToBitmap(popupText),
						new GeoPoint((int) (latitude * 1E6),
								(int) (longitude * 1E6)), 10);
			}

			popupShown = 1;
			return false;
		}
	}

	public class LocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {

			if (location != null) {
				// On the first fix with no passed address, the fix becomes the pick and is reverse
				// geocoded in mode 3; locState 3 then stops later fixes from moving it.
				if (locState == 0) {
					latitude = locationData.latitude = location.getLatitude();
					longitude = locationData.longitude = location.getLongitude();
					accuracy = locationData.accuracy = location.getRadius();
					direction = locationData.direction = location.getDerect();

					locationOverlay.setData(locationData);
					mapView.refresh();
					(LocationSelectAddressActivity.this).searchMode = 3;
					(LocationSelectAddressActivity.this).mkSearch
							.reverseGeocode(new GeoPoint((int) (latitude * 1E6),
									(int) (longitude * 1E6)));
					popupShown = 1;
					locState = 3;
					dismissProgress();

				} else if (locState == 1) {
					// Keeps the intent's coordinates and only takes accuracy and direction from
					// the fix.
					locationData.latitude = (LocationSelectAddressActivity.this).latitude;
					locationData.longitude = (LocationSelectAddressActivity.this).longitude;
					locationData.accuracy = location.getRadius();
					locationData.direction = location.getDerect();
					locationOverlay.setData(locationData);
					mapView.refresh();
					mapController.animateTo(new GeoPoint(
							(int) (locationData.latitude * 1E6),
							(int) (locationData.longitude * 1E6)), null);
					popupText.setText(subtitle + "："
							+ (LocationSelectAddressActivity.this).address);
					popupText.setBackgroundDrawable(getResources().getDrawable(
							ResourceIds.Drawable2.menu_bg));
					popupText.setMaxWidth(screenUtils.getScreenWidth() / 2);
					popupText.setMinWidth(screenUtils.getScreenWidth() / 2);
					popupOverlay.showPopup(MapViewUtils.viewToBitmap(popupText),
							new GeoPoint(
									(int) (locationData.latitude * 1E6),
									(int) (locationData.longitude * 1E6)), 10);
					popupShown = 1;
					locState = 3;
					dismissProgress();
				} else if (locState == 2) {
					// After a long press the fix is dropped, so the pressed point stays where it
					// is.
					locState = 3;
				} else {
					// Do nothing
				}
			}

		}

		@Override
		public void onReceivePoi(BDLocation location) {

		}

	}

	public class SearchListener implements MKSearchListener {

		@Override
		public void onGetAddrResult(MKAddrInfo result, int error) {
			// Skipped entirely while searchStatus is 1; otherwise the search is marked answered
			// and pending handler messages are removed.
			if (searchStatus != 1) {
				searchStatus = 2;
				messageHandler.removeMessages(0);
				messageHandler.removeMessages(1);
				messageHandler.removeMessages(2);
				messageHandler.removeMessages(3);
				// Any nonzero error only closes progress and reports that nothing matched; the
				// pick is left unchanged.
				if (error != 0) {
					String str = String.format("错误号：%d", error);
					dismissProgress();
					(LocationSelectAddressActivity.this).showMessage("没有查到符合条件的数据");
				} else {
					// Always recentres the map on the result point before branching on its type.
					mapController.animateTo(result.geoPt);
					// Type 0 only stores the point in degrees, e.g. 32060300 becomes 32.0603, with
					// no popup or list change.
					if (result.type == 0) {
						(LocationSelectAddressActivity.this).latitude = result.geoPt
								.getLatitudeE6() / 1E6;
						(LocationSelectAddressActivity.this).longitude = result.geoPt
								.getLongitudeE6() / 1E6;
						Log.d("纬度", (LocationSelectAddressActivity.this).latitude + "");
						Log.d("经度", (LocationSelectAddressActivity.this).longitude + "");
					} else if (result.type == 1) {
						dismissProgress();

						// Mode 0 turns the address string into a POI search with a null city, and
						// that result comes back through onGetPoiResult.
						if (searchMode == 0) {
							String address = result.strAddr;
							Log.d("地址", address);
							mkSearch.poiSearchInCity(null, address);
						} else if (searchMode == 1) {
							// Mode 1 switches from the list to the map, moves the marker to the
							// stored pick and labels it with the selected item's name rather than
							// the geocoded string.
							addressList.setVisibility(View.GONE);
							mapView.setVisibility(View.VISIBLE);
							locationData.latitude = latitude;
							locationData.longitude = longitude;
							locationData.accuracy = accuracy;
							locationData.direction = direction;
							locationOverlay.setData(locationData);
							mapView.refresh();
							mapController.animateTo(new GeoPoint(
									(int) (locationData.latitude * 1E6),
									(int) (locationData.longitude * 1E6)), null);

							popupText.setBackgroundDrawable(getResources()
									.getDrawable(ResourceIds.Drawable2.menu_bg));
							popupText.setMaxWidth(screenUtils
									.getScreenWidth() / 2);
							popupText.setMinWidth(screenUtils
									.getScreenWidth() / 2);
							(LocationSelectAddressActivity.this).address = poiItems.get(
									selectedIndex).getName().trim();
							popupText.setText(subtitle + "："
									+ (LocationSelectAddressActivity.this).address);
							popupOverlay.showPopup(MapViewUtils
									.viewToBitmap(popupText), new GeoPoint(
									(int) (latitude * 1E6),
									(int) (longitude * 1E6)), 10);
							popupShown = 1;

						} else if (searchMode == 2) {

							// Mode 2 keeps the marker where the long press put it and labels the
							// popup with the geocoded address.
							addressList.setVisibility(View.GONE);
							mapView.setVisibility(View.VISIBLE);
							popupText.setBackgroundDrawable(getResources()
									.getDrawable(ResourceIds.Drawable2.menu_bg));
							popupText.setMaxWidth(screenUtils
									.getScreenWidth() / 2);
							popupText.setMinWidth(screenUtils
									.getScreenWidth() / 2);
							address = result.strAddr;
							popupText.setText(subtitle + "："
									+ (LocationSelectAddressActivity.this).address);
							popupOverlay.showPopup(MapViewUtils
									.viewToBitmap(popupText), new GeoPoint(
									(int) (latitude * 1E6),
									(int) (longitude * 1E6)), 10);
							popupShown = 1;

						} else if (searchMode == 3) {
							// Mode 3 moves the marker to the first fix and labels it with the
							// geocoded address, leaving the list visibility alone.
							locationData.latitude = latitude;
							locationData.longitude = longitude;
							locationData.accuracy = accuracy;
							locationData.direction = direction;
							locationOverlay.setData(locationData);
							mapView.refresh();
							mapController.animateTo(new GeoPoint(
									(int) (locationData.latitude * 1E6),
									(int) (locationData.longitude * 1E6)), null);

							popupText.setBackgroundDrawable(getResources()
									.getDrawable(ResourceIds.Drawable2.menu_bg));
							popupText.setMaxWidth(screenUtils
									.getScreenWidth() / 2);
							popupText.setMinWidth(screenUtils
									.getScreenWidth() / 2);
							address = result.strAddr;
							popupText.setText(subtitle + "："
									+ (LocationSelectAddressActivity.this).address);
							popupOverlay.showPopup(MapViewUtils
									.viewToBitmap(popupText), new GeoPoint(
									(int) (latitude * 1E6),
									(int) (longitude * 1E6)), 10);
							popupShown = 1;

						}

					}
				}
			}			
		}

		@Override
		public void onGetBusDetailResult(MKBusLineResult result, int error) {
			
		}

		@Override
		public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
			
		}

		@Override
		public void onGetPoiDetailSearchResult(int type, int error) {
			
		}

		@Override
		public void onGetPoiResult(MKPoiResult res, int type, int error) {
			// Uses the same gate as onGetAddrResult: results are dropped while searchStatus is 1,
			// and pending handler messages are removed otherwise.
			if (searchStatus != 1) {
				searchStatus = 2;
				messageHandler.removeMessages(0);
				messageHandler.removeMessages(1);
				messageHandler.removeMessages(2);
				messageHandler.removeMessages(3);
				// Location mode reports failure in the footer and stops. Otherwise the progress
				// dialog closes and a network message is shown. Error 100 ends the same way as any
				// other error or a null result.
				if (fromLocation) {
					if (error == 100) {
						(LocationSelectAddressActivity.this).uploadText.setText("搜索失败！");
						footProgress.setVisibility(View.GONE);
						return;
					}
					if (error != 0 || res == null) {
						(LocationSelectAddressActivity.this).uploadText.setText("搜索失败！");
						footProgress.setVisibility(View.GONE);
						return;
					} 
				} else {
					dismissProgress();
					if (error == 100) {
						(LocationSelectAddressActivity.this).showMessage("您的网络状况不好，请稍后再试，建议使用WIFI连接！");
						return;
					}
					
					if (error != 0 || res == null) {
						(LocationSelectAddressActivity.this).showMessage("您的网络状况不好，请稍后再试，建议使用WIFI连接！");
						return;
					} 
				}
				
				uploadLayout.setVisibility(View.GONE);				
				// Only mode 0 rebuilds poiItems; other modes post the previous list unchanged.
				if (searchMode == 0) { // 搜索模式

					List<MKPoiInfo> poiList = res.getAllPoi();
					poiItems.clear();
					if (poiList != null) {
						for (MKPoiInfo poiInfo : poiList) {
							AddressItem ai = new AddressItem();
							ai.setAddress(poiInfo.address);
							ai.setName(poiInfo.name);
							// Converts POI coordinates from microdegrees to degrees, e.g. 32060300
							// becomes 32.0603.
							ai.setLatitude(poiInfo.pt.getLatitudeE6() / 1E6);
							ai.setLongitude(poiInfo.pt.getLongitudeE6() / 1E6);

							poiItems.add(ai);
						}
					}
					
				}
				// The list goes to uiHandler as message 0 under the key address, even when it is
				// empty.
				Message msg = new Message();
				msg.what = 0;
				Bundle data = new Bundle();
				data.putSerializable("address", (Serializable) poiItems);
				msg.setData(data);
				uiHandler.sendMessage(msg);
				
			}
		}

		@Override
		public void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {
			
		}

		@Override
		public void onGetSuggestionResult(MKSuggestionResult result, int error) {
			
		}

		@Override
		public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
			
		}

		@Override
		public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
			
		}

	}

	public class MapTouchListener implements MKMapTouchListener {

		@Override
		public void onMapClick(GeoPoint point) {

		}

		@Override
		public void onMapDoubleClick(GeoPoint point) {
			
		}

		/**
		 * A long press makes the pressed point the pick before any network check, so the marker
		 * moves even offline; only the address lookup needs the network.
		 */
		@Override
		public void onMapLongClick(GeoPoint point) {

			dismissProgress();
			popupOverlay.hidePop();
			popupShown = 0;
			(LocationSelectAddressActivity.this).latitude = point.getLatitudeE6() / 1E6;
			(LocationSelectAddressActivity.this).longitude = point.getLongitudeE6() / 1E6;
			locationData.latitude = latitude;
			locationData.longitude = longitude;
			locationData.accuracy = accuracy;
			locationData.direction = direction;
			locationOverlay.setData(locationData);
			mapView.refresh();
			mapController.animateTo(new GeoPoint(
					(int) (locationData.latitude * 1E6),
					(int) (locationData.longitude * 1E6)), null);
			if (isNetworkAvailable()) {
				searchStatus = 0;
				showProgress("加载...");
				// Mode 2 tells onGetAddrResult to label the popup with the geocoded address at the
				// pressed point.
				searchMode = 2;
				(LocationSelectAddressActivity.this).mkSearch
						.reverseGeocode(new GeoPoint((int) (latitude * 1E6),
								(int) (longitude * 1E6)));

				// locState 2 keeps the next fix from replacing the pressed point.
				locState = 2;

				// Sends message 0 to messageHandler; the search callbacks remove it once a result
				// arrives.
				messageHandler.sendEmptyMessage(0);
			} else {
				showNetworkDialog();
			}

		}

	}

	public class ButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			
			// The tags set in initViews select the branch: 1 is the back button, 2 is confirm, 3 is
			// search.
			switch((Integer)v.getTag()) {
			case 1: {
				InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (LocationSelectAddressActivity.this.getCurrentFocus() != null) {
					mInputMethodManager.hideSoftInputFromWindow(LocationSelectAddressActivity.this.getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
				finish();
				break;
			}
			
			case 2: {
				// Confirm removes pending messages and the popup before it returns the pick.
				messageHandler.removeMessages(0);
				messageHandler.removeMessages(1);
				messageHandler.removeMessages(2);
				messageHandler.removeMessages(3);
				popupOverlay.hidePop();
				
				InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (LocationSelectAddressActivity.this.getCurrentFocus() != null) {
					mInputMethodManager.hideSoftInputFromWindow(LocationSelectAddressActivity.this.getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
				
				// Returns whatever pick is current. If no search or fix ever set one, the address
				// may be null and the coordinates are those of the intent. The Back path from the
				// network dialog uses the same result code with an empty address.
				intent.putExtra("address", address);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				setResult(3, intent);
				finish();
				break;
			}
			
			case 3: {
				String city = cityEdit.getText().toString().trim();
				String keyword = keywordEdit.getText().toString().trim();
				
				InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				if (getCurrentFocus() != null) {
					mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}

				// Both fields are required: an empty city or keyword stops with a prompt before
				// the network is checked.
				if (city == null || "".equals(city)) {
					showMessage("请输入城市");
					return;
				}
				if (keyword == null || "".equals(keyword)) {
					showMessage("请输入地址搜索关键字");
					return;
				}

				if (isNetworkAvailable()) {
					if (mkSearch == null) {
						initMap();
						// As in location mode, fixes then leave this search's results alone.
						locState = 3;
					}
					// searchStatus 0 lets the coming result through, and searchMode 0 makes
					// onGetPoiResult rebuild the list.
					searchStatus = 0;
					messageHandler.sendEmptyMessage(0);
					showProgress("加载...");
					searchMode = 0;
					mkSearch.poiSearchInCity(city, keyword);
				} else {
					showNetworkDialog();
				}
				break;
			}	
			}
		}

	}
}
