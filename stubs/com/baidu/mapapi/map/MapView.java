// Stand-in for the Baidu map SDK 2.x MapView: a plain View (usable in layouts) with no map
// tiles. It keeps the overlays put in it, draws a plain background, the location marker and the
// popup, and turns taps and long presses into map points for the overlays and the touch
// listener (a flat projection: 256 pixels span 360 degrees at zoom 0).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

	private static final int TOUCH_RADIUS = 24;

	private final MapController controller = new MapController(this);
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private MKMapTouchListener touchListener;
	private GestureDetector gestures;
	PopupOverlay popup;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void regMapTouchListner(MKMapTouchListener listener) {
		touchListener = listener;
	}

	/** The stand-in map has nothing to load: it reports loaded once the caller's turn is over. */
	public void regMapViewListener(BMapManager manager, final MKMapViewListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.onMapLoadFinish();
			}
		});
	}

	public void setBuiltInZoomControls(boolean on) {
	}

	public void refresh() {
		invalidate();
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
		overlays.clear();
		popup = null;
	}

	public void onSaveInstanceState(Bundle bundle) {
		bundle.putInt("map_lat", controller.center.getLatitudeE6());
		bundle.putInt("map_lng", controller.center.getLongitudeE6());
		bundle.putFloat("map_zoom", controller.zoom);
	}

	public void onRestoreInstanceState(Bundle bundle) {
		controller.setCenter(new GeoPoint(bundle.getInt("map_lat"), bundle.getInt("map_lng")));
		controller.setZoom(bundle.getFloat("map_zoom", controller.zoom));
	}

	private double pixelsPerDegree() {
		return 256 * Math.pow(2, controller.zoom) / 360.0;
	}

	private float screenX(GeoPoint p) {
		return (float) (getWidth() / 2.0 + (p.getLongitudeE6() - controller.center.getLongitudeE6()) / 1E6 * pixelsPerDegree());
	}

	private float screenY(GeoPoint p) {
		return (float) (getHeight() / 2.0 - (p.getLatitudeE6() - controller.center.getLatitudeE6()) / 1E6 * pixelsPerDegree());
	}

	private GeoPoint pointAt(float x, float y) {
		double scale = 1E6 / pixelsPerDegree();
		return new GeoPoint((int) (controller.center.getLatitudeE6() - (y - getHeight() / 2.0) * scale),
				(int) (controller.center.getLongitudeE6() + (x - getWidth() / 2.0) * scale));
	}

	boolean isNear(GeoPoint a, GeoPoint b) {
		return Math.hypot(screenX(a) - screenX(b), screenY(a) - screenY(b)) <= TOUCH_RADIUS * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(0xE8, 0xF0, 0xE0));
		for (Overlay overlay : overlays) {
			if (overlay instanceof MyLocationOverlay && ((MyLocationOverlay) overlay).marker != null && ((MyLocationOverlay) overlay).data != null) {
				LocationData data = ((MyLocationOverlay) overlay).data;
				Drawable marker = ((MyLocationOverlay) overlay).marker;
				GeoPoint p = new GeoPoint((int) (data.latitude * 1E6), (int) (data.longitude * 1E6));
				int w = marker.getIntrinsicWidth() / 2;
				int h = marker.getIntrinsicHeight();
				marker.setBounds((int) screenX(p) - w, (int) screenY(p) - h, (int) screenX(p) + w, (int) screenY(p));
				marker.draw(canvas);
			}
		}
		if (popup != null && popup.bitmap != null && popup.point != null) {
			canvas.drawBitmap(popup.bitmap, screenX(popup.point) - popup.bitmap.getWidth() / 2f,
					screenY(popup.point) - popup.yOffset - popup.bitmap.getHeight(), null);
		}
	}

	private boolean onPopup(float x, float y) {
		if (popup == null || popup.bitmap == null || popup.point == null) {
			return false;
		}
		float left = screenX(popup.point) - popup.bitmap.getWidth() / 2f;
		float bottom = screenY(popup.point) - popup.yOffset;
		return x >= left && x <= left + popup.bitmap.getWidth() && y <= bottom && y >= bottom - popup.bitmap.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!controller.clickable) {
			return false;
		}
		if (gestures == null) {
			gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDown(MotionEvent e) {
					return true;
				}

				@Override
				public boolean onSingleTapConfirmed(MotionEvent e) {
					if (onPopup(e.getX(), e.getY())) {
						popup.listener.onClickedPopup(0);
						return true;
					}
					GeoPoint p = pointAt(e.getX(), e.getY());
					for (int i = overlays.size() - 1; i >= 0; i--) {
						if (overlays.get(i).onTap(p, MapView.this)) {
							return true;
						}
					}
					if (touchListener != null) {
						touchListener.onMapClick(p);
					}
					return true;
				}

				@Override
				public boolean onDoubleTap(MotionEvent e) {
					controller.setZoom(controller.zoom + 1);
					if (touchListener != null) {
						touchListener.onMapDoubleClick(pointAt(e.getX(), e.getY()));
					}
					return true;
				}

				@Override
				public void onLongPress(MotionEvent e) {
					if (touchListener != null) {
						touchListener.onMapLongClick(pointAt(e.getX(), e.getY()));
					}
				}
			});
		}
		return gestures.onTouchEvent(event);
	}
}
