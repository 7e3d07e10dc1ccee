/*
 * Receives Baidu route search results and draws the first plan on the GpsLocation map. Transit,
 * walking and driving results follow the same steps. Error 4 is ignored silently. Any other error,
 * or a null result, shows a toast. Otherwise the callback sets routeType, builds an overlay,
 * replaces the map's overlays with it, zooms and animates to the start, resets stepIndex, shows
 * the prev and next buttons, and calls refreshRouteView. The other search callbacks are empty.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

class RouteSearchListener implements MKSearchListener {
    final GpsLocation activity;
    RouteSearchListener(GpsLocation a){
        this.activity = a;
    }
    @Override
    public void onGetAddrResult(MKAddrInfo res, int error) {
    }
    @Override
    public void onGetPoiResult(MKPoiResult res, int type, int error) {
    }

    @Override
    public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {
        //起点或终点有歧义，需要选择具体的城市列表或地址列表
        if (error == 4){
            return;
        }
        if (error != 0 || res == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }

        // routeType is 1 for transit, 2 for walking and 0 for driving. It is written before
        // refreshRouteView is called.
        activity.routeType = 1;
        activity.transitOverlay = new TransitOverlay(activity, activity.mapView);
        // Only plan 0 is drawn, even when the search returns more plans.
        activity.transitOverlay.setData(res.getPlan(0));

        // Clearing before adding leaves exactly one route overlay on the map.
        activity.mapView.getOverlays().clear();
        activity.mapView.getOverlays().add(activity.transitOverlay);
        activity.mapView.refresh();

        // The overlay spans are in E6 units, millionths of a degree, so the view fits the whole
        // route.
        activity.mapView.getController().zoomToSpan(activity.transitOverlay.getLatSpanE6(), activity.transitOverlay.getLonSpanE6());
        activity.mapView.getController().animateTo(res.getStart().pt);

        // Transit starts at stepIndex 0 and leaves activity.route untouched, while walking and
        // driving store route and start at -1.
        activity.stepIndex = 0;
        activity.prevButton.setVisibility(View.VISIBLE);
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.refreshRouteView();

    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
        //起点或终点有歧义，需要选择具体的城市列表或地址列表
        if (error == 4){
            return;
        }
        if (error != 0 || res == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.routeType = 2;
        activity.routeOverlay = new RouteOverlay(activity, activity.mapView);
        // Only route 0 of plan 0 is used, both for the overlay and for activity.route below.
        activity.routeOverlay.setData(res.getPlan(0).getRoute(0));

        activity.mapView.getOverlays().clear();
        activity.mapView.getOverlays().add(activity.routeOverlay);
        activity.mapView.refresh();

        activity.mapView.getController().zoomToSpan(activity.routeOverlay.getLatSpanE6(), activity.routeOverlay.getLonSpanE6());
        activity.mapView.getController().animateTo(res.getStart().pt);

        activity.route = res.getPlan(0).getRoute(0);

        // Starts at -1, while transit starts at 0.
        activity.stepIndex = -1;
        activity.prevButton.setVisibility(View.VISIBLE);
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.refreshRouteView();
    }

    @Override
    public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
        //起点或终点有歧义，需要选择具体的城市列表或地址列表
        if (error == 4){
            return;
        }
        if (error != 0 || res == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }

        activity.routeType = 0;
        activity.routeOverlay = new RouteOverlay(activity, activity.mapView);
        activity.routeOverlay.setData(res.getPlan(0).getRoute(0));

        activity.mapView.getOverlays().clear();
        activity.mapView.getOverlays().add(activity.routeOverlay);
        activity.mapView.refresh();

        activity.mapView.getController().zoomToSpan(activity.routeOverlay.getLatSpanE6(), activity.routeOverlay.getLonSpanE6());
        activity.mapView.getController().animateTo(res.getStart().pt);

        activity.route = res.getPlan(0).getRoute(0);

        activity.stepIndex = -1;
        activity.prevButton.setVisibility(View.VISIBLE);
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.refreshRouteView();
    }

    /**
     * Empty callbacks: these result types cause no change on the map.
     */
    @Override
    public void onGetPoiDetailSearchResult(int type, int error) {
    }
    @Override
    public void onGetShareUrlResult(MKShareUrlResult result, int type,
                                    int error) {
    }
    @Override
    public void onGetBusDetailResult(MKBusLineResult result, int iError) {
    }

    @Override
    public void onGetSuggestionResult(MKSuggestionResult res, int error) {
    }

}
