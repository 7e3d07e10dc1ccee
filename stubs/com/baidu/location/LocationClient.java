// Stand-in for the Baidu location SDK client (a positioning device). After start() it reports a
// fix at one fixed place, the code's default city Nanjing (a point the code itself names), to
// every registered listener on the main thread: once, or every scan span when the option's span
// is 1000 ms or more, until stop(). With GPS on the fix is finer (10 m) than without (100 m).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private static final double LATITUDE = 32.056407;
	private static final double LONGITUDE = 118.788796;
	private static final String ADDRESS = "江苏省南京市鼓楼区广州路";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			BDLocation location = new BDLocation();
			location.latitude = LATITUDE;
			location.longitude = LONGITUDE;
			location.radius = option.openGps ? 10 : 100;
			location.address = ADDRESS;
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(location);
			}
			if (started && option.scanSpan >= 1000) {
				handler.postDelayed(this, option.scanSpan);
			}
		}
	};

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(report);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(report);
	}
}
