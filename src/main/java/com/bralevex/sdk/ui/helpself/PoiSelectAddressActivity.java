/*
 * Lets the user pick a place on a Baidu map and hands it back to the screen that launched it.
 * Startup reads latitude, longitude and address extras and starts a location client that reports
 * every five seconds. The first report shows either the device fix or the passed-in address in a
 * popup bubble. A search runs a chain of callbacks: geocode the typed text to a point,
 * reverse-geocode that point to an address, then search POIs by that address and draw them;
 * tapping a POI replaces the selection. The fields latitude, longitude and address are shared by
 * every listener, and locationState and searchMode decide which handler may overwrite them before
 * confirm returns them with result code 3.
 */
package com.bralevex.sdk.ui.helpself;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PoiOverlay;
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
import com.bralevex.sdk.utils.MapViewUtils;
import com.bralevex.sdk.utils.ScreenInfo;

/**
 * 选择地址
 **/

public class PoiSelectAddressActivity extends ShareActivity {
    /**
     * The launching intent, kept so the confirm handler can write the chosen values into this same
     * object and pass it to setResult.
     */
    private Intent intent;//intent

    private ImageButton backButton;
    private TextView titleView;
    private Button confirmButton;

    private MapView mapView;
    private MapController mapController;
    private EditText addressEdit;
    private Button searchButton;
    private MKSearch search;
    private LocationClient locationClient;
    private LocationListener locationListener = new LocationListener();
    private LocationData locationData = null;
    private double latitude;
    private double longitude;

    /**
     * Selection source: 0 lets the next location fix become the selection, 1 shows the address
     * passed in at the passed coordinates, 2 means a popup was already placed and later fixes are
     * ignored.
     */
    private int locationState;

    private PoiResultOverlay poiOverlay;
    private LocationOverlay locationOverlay;
    private PopupOverlay popupOverlay;
    private LinearLayout popupView;
    private TextView popupText;
    private ScreenInfo displayHelper;

    /**
     * Stays 0 until a search starts and then stays 1; 0 enables the popup on tapping the location
     * marker, 1 enables the popup on tapping a POI.
     */
    private int searchMode=0;//添加地址模式：0(默认，地址)；1(查询回显)；

    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds.Layout.activity_poi_select_address);

        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        // The tags 1, 2 and 3 are the keys ClickListener switches on; all three buttons use the
        // same listener class and are told apart only by these numbers.
        backButton.setTag(1);
        titleView = (TextView) findViewById(ResourceIds.Id.title);
        confirmButton = (Button) findViewById(ResourceIds.Id.top_right);
        confirmButton.setText("确定");
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setTag(2);

        addressEdit = (EditText) findViewById(ResourceIds.Id.edit_address);
        searchButton = (Button) findViewById(ResourceIds.Id.btn_search);
        searchButton.setTag(3);
        mapView = (MapView) findViewById(ResourceIds.Id.mapView2);
        this.initMap();
    }

    private void initMap() {
        displayHelper = ScreenInfo.getInstance(this);

        //弹出层
        this.initPopup();
        // Missing extras leave the coordinates at 0.0. Without a non-empty address, locationState
        // stays 0, so the first device fix becomes the selection instead of the passed values.
        intent = this.getIntent();
        latitude = intent.getDoubleExtra("latitude", 0D);
        longitude = intent.getDoubleExtra("longitude", 0D);
        address = intent.getStringExtra("address");
        if (address != null && !"".equals(address)) {
            locationState = 1;//添加地址回显
        }
        this.showTip("加载地图...");
        titleView.setText("查询地点");

        // The map listener's onMapLoadFinish closes the "loading map" tip shown just above, so
        // that dialog lasts until the map has loaded.
        mapView.regMapViewListener(SdkApplication.getInstance().mapManager, new MapViewListener());
        // 注册地图点击事件监听器
        mapView.regMapTouchListner(new MapTouchListener());
        // 设置启用内置的缩放控件
        mapView.setBuiltInZoomControls(true);
        mapController = mapView.getController();
        mapController.setZoom(17);
        // 设置地图是否响应点击事件
        mapController.enableClick(true);

        // 初始化search
        search = new MKSearch();
        // 注册百度地图监听者
        search.init(SdkApplication.getInstance().mapManager, new SearchListener());

        //定位
        locationOverlay = new LocationOverlay(mapView);
        // One LocationData object is shared by the overlay and the location listener; the listener
        // mutates it and sets it again before each refresh.
        locationData = new LocationData();
        locationOverlay.setData(locationData);
        mapView.getOverlays().add(locationOverlay);

        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Coordinates are requested in Baidu's bd09ll system. The 5000 ms scan span makes the
        // client report repeatedly, but onReceiveLocation acts only while locationState is 0 or 1.
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        locationClient.setLocOption(option);
        locationClient.start();
        this.initListeners();

    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        //返回
        backButton.setOnClickListener(new ClickListener());
        //确定按钮
        confirmButton.setOnClickListener(new ClickListener());
        //搜索按钮
        searchButton.setOnClickListener(new ClickListener());
    }

    private void initPopup() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent: popupText is never placed in the view hierarchy, only rendered
        // to a bitmap each time the popup is shown.
        popupView = (LinearLayout) inflater.inflate(ResourceIds.Layout.popup_show_address, null);

        popupText = (TextView) popupView.findViewById(ResourceIds.Id.text_show_address);

        // 创建一个popupoverlay
        PopupClickListener2 popListener = new PopupClickListener2(this);
        // The single popup overlay reused by every handler; showing it again replaces the previous
        // bubble, and a plain map tap hides it.
        popupOverlay = new PopupOverlay(mapView, popListener);

    }

    /**
     * 定位层
     */
    public class LocationOverlay extends MyLocationOverlay {

        public LocationOverlay(MapView mapView) {
            super(mapView);
        }

        @Override
        protected boolean dispatchTap() {
            // Tapping the device-location marker shows the current selection again, but only
            // before any search (searchMode 0). A null or empty address is replaced by a fixed
            // placeholder text. It returns false.
            Log.d("纬度", latitude + "");
            Log.d("经度", longitude + "");
            popupText.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.menu_bg));
            popupText.setMaxWidth(displayHelper.getScreenWidth() / 2);
            popupText.setMinWidth(displayHelper.getScreenWidth() / 2);
            if (searchMode == 0) {
                if(address==null || "".equals(address)){
                    address = "无法获取位置名称";
                }
                popupText.setText("您选择的地方：" + address);
                // Degrees become integer microdegrees for GeoPoint, e.g. 39.915 * 1E6 = 39915000;
                // the int cast drops any fraction beyond six decimals.
                popupOverlay.showPopup(MapViewUtils.viewToBitmap(popupText), new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6)), 10);
            }
            return false;
        }

    }

    /**
     * 点击
     */
    public class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // The tag is unboxed to an int, so this listener relies on the three buttons having
            // been tagged in initViews.
            int id = (Integer) view.getTag();
            switch (id) {
                case 1/*top_left*/: {
                    finish();
                }
                break;
                case 2/*确定*/: {
                    popupOverlay.hidePop();
                    // Whatever the fields hold at this moment is returned: the device fix, the
                    // passed-in values, a reverse-geocoded address, or the last tapped POI.
                    intent.putExtra("address", address);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    setResult(3, intent);
                    finish();
                }
                break;
                case 3/*搜索*/: {
                    // Setting the state to 2 first stops later location fixes from moving the map
                    // or overwriting the selection while the search chain runs.
                    locationState = 2;
                    String text = addressEdit.getText().toString().trim();
                    if (text == null || "".equals(text)) {
                        // Empty or whitespace-only input shows a prompt, and searchMode stays
                        // unchanged.
                        showMessage("请输入填写条件");
                    } else {
                        searchMode = 1;
                        // Geocoding with no city given; the answer arrives in onGetAddrResult with
                        // type 0.
                        search.geocode(text, null);
                    }
                }
                break;
            }
        }
    }

    /**
     * 定位
     */
    public class LocationListener implements BDLocationListener {


        @Override
        public void onReceivePoi(BDLocation poiLocation) {

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                if (locationState == 0) {//模式：0-定位,1-查询回显,2-已显示
                    // The chained assignment stores the fix both in the shared selection fields
                    // and in the overlay data, so the marker and the value returned later agree.
                    latitude = locationData.latitude = location.getLatitude();//纬度
                    longitude = locationData.longitude = location.getLongitude();//经度
                    locationData.accuracy = location.getRadius();//定位精度
                    locationData.direction = location.getDerect();//方向

                    // 更新图层数据执行刷新后生效
                    locationOverlay.setData(locationData);
                    // 刷新地图
                    mapView.refresh();
                    mapController.animateTo(new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6)), null);

                    // The device's address string becomes the selection; if it is null or empty, a
                    // placeholder text is stored and later returned by confirm.
                    address = location.getAddrStr();//获取地址信息
                    if(address==null || "".equals(address)){
                        address = "无法获取位置名称";
                    }
                    popupText.setText("您选择的地方：" + address);
                    popupText.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.menu_bg));
                    popupText.setMaxWidth(displayHelper.getScreenWidth() / 2);
                    popupText.setMinWidth(displayHelper.getScreenWidth() / 2);
                    popupOverlay.showPopup(MapViewUtils.viewToBitmap(popupText),
                            new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6)),
                            10);

                    // Moving to state 2 makes this first fix final; the repeated reports every
                    // five seconds are ignored from now on.
                    locationState = 2;
                } else if (locationState == 1) {//模式：0-定位,1-查询回显,2-已显示
                    // The coordinates passed in are kept. Only accuracy and direction come from
                    // the fix, so the marker sits at the passed point rather than the device
                    // position.
                    locationData.latitude = latitude;//纬度
                    locationData.longitude = longitude;//经度
                    locationData.accuracy = location.getRadius();//定位精度
                    locationData.direction = location.getDerect();//方向

                    // 更新图层数据执行刷新后生效
                    locationOverlay.setData(locationData);
                    // 刷新地图
                    mapView.refresh();
                    mapController.animateTo(new GeoPoint((int) (locationData.latitude * 1E6), (int) (locationData.longitude * 1E6)), null);
                    popupText.setText("你选择的地方：" + address);
                    popupText.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.menu_bg));
                    popupText.setMaxWidth(displayHelper.getScreenWidth() / 2);
                    popupText.setMinWidth(displayHelper.getScreenWidth() / 2);
                    //在图层上弹出一个控件（比如地图上浮现一个文本框的动态效果）
                    popupOverlay.showPopup(MapViewUtils.viewToBitmap(popupText),
                            new GeoPoint((int) (locationData.latitude * 1E6), (int) (locationData.longitude * 1E6)),
                            10);

                    // Like the branch above, this runs for a single fix only.
                    locationState = 2;
                }
            }
        }

    }

    /**
     * 地图事件监听
     */
    public class MapViewListener implements MKMapViewListener {

        @Override
        public void onClickMapPoi(MapPoi mapPoi) {
        }

        @Override
        public void onGetCurrentMap(Bitmap bitmap) {
        }

        @Override
        public void onMapAnimationFinish() {
        }

        @Override
        public void onMapLoadFinish() {
            dismissTipDialog();
        }

        @Override
        public void onMapMoveFinish() {
        }

    }

    /**
     * 监听触摸事件
     */
    public class MapTouchListener implements MKMapTouchListener {

        @Override
        public void onMapClick(GeoPoint point) {
            // A plain tap on the map hides the bubble but leaves latitude, longitude and address
            // as they were.
            popupOverlay.hidePop();
        }

        @Override
        public void onMapDoubleClick(GeoPoint point) {
        }

        @Override
        public void onMapLongClick(GeoPoint point) {
        }

    }

    /**
     * 百度地图查询
     */
    public class SearchListener implements MKSearchListener {

        @Override
        public void onGetAddrResult(MKAddrInfo res, int error) {
            // Any non-zero error shows its number and ends the chain, leaving the selection
            // unchanged.
            if (error != 0) {
                String str = String.format("错误号：%d", error);
                showMessage(str);
                return;
            }
            // 地图移动到该点
            mapController.animateTo(res.geoPt);
            if (res.type == 0) {
                // 地理编码：通过地址检索坐标点
                latitude = res.geoPt.getLatitudeE6() / 1E6;
                longitude = res.geoPt.getLongitudeE6() / 1E6;
                Log.d("纬度", latitude + "");
                Log.d("经度", longitude + "");
                // The reverse geocode's reply comes back into this same method with type 1.
                search.reverseGeocode(new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6)));
                return;
            }
            if (res.type == 1) {
                // 反地理编码：通过坐标点检索详细地址及周边poi
                String strInfo = res.strAddr;
                // The reverse-geocoded address becomes the selection. It is then used as the
                // keyword for a POI search with no city, whose results arrive in onGetPoiResult.
                address = strInfo;
                Log.d("地址", strInfo);
                search.poiSearchInCity(null, strInfo);
                return;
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
            // 100：未找到结果
            if (error == 100) {
                // Error 100 leaves any earlier overlays and the current selection in place.
                showMessage("抱歉，未找到结果");
            } else if (error == 0 && res != null) {

                // 生成ItemizedOverlay图层用来标注结果点
                poiOverlay = new PoiResultOverlay(PoiSelectAddressActivity.this, mapView);
                // 设置overlay可以处理的数据
                poiOverlay.setData(res.getAllPoi());
                // 向地图添加overlay
                mapView.getOverlays().clear();
                mapView.getOverlays().add(poiOverlay);
                mapView.refresh();
                // 将地图移动到第一个POI中心点
                for (MKPoiInfo poiInfo : res.getAllPoi()) {
                    if (poiInfo.pt != null) {
                        mapController.animateTo(poiInfo.pt);
                        break;
                    }
                }
            } else {
                // Any other error, or a null result with error 0, lands here.
                showMessage("网络不稳定!");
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

    /**
     * 继承自PoiOverlay，覆写onTap()方法，实现自定义响应处理
     */
    public class PoiResultOverlay extends PoiOverlay {
        @SuppressWarnings("deprecation")
        public PoiResultOverlay(Activity activity, MapView mapView) {
            super(activity, mapView);
        }

        @Override
        protected boolean onTap(int index) {

            Log.d("纬度", latitude + "");
            Log.d("经度", longitude + "");
            Log.d("地址",address+"");
            Log.d("纬度", latitude + "");
            Log.d("经度", longitude + "");

            popupText.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.menu_bg));
            popupText.setMaxWidth(displayHelper.getScreenWidth() / 2);
            popupText.setMinWidth(displayHelper.getScreenWidth() / 2);
            // Acts only in searchMode 1. This overlay is only built by a search, and searchMode is
            // set to 1 before each search starts.
            if (searchMode == 1) {
                // The tapped POI replaces latitude, longitude and address, so confirm then returns
                // that POI's address. Its name appears in the bubble but is not returned.
                MKPoiInfo info = poiOverlay.getPoi(index);
                latitude = info.pt.getLatitudeE6() / 1E6;
                longitude = info.pt.getLongitudeE6() / 1E6;
                address = info.address;
                popupText.setText("您选择的地方：" + info.name + "\n地址：" + address);
                popupOverlay.showPopup(MapViewUtils.viewToBitmap(popupText),
                        new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6)),
                        10);
            }
            return false;

        }
    }

    @Override
    protected void onPause() {
        // The map view receives pause and resume along with the activity.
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
        // 退出时销毁定位
        if (locationClient != null) {
            // Location updates are stopped before the map is destroyed, so no later fix reaches a
            // listener that touches the map.
            locationClient.stop();
        }
        // 销毁地图
        mapView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's own state is saved and restored through the same Bundle as the
        // activity's.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mapView.onRestoreInstanceState(savedInstanceState);
    }
}
