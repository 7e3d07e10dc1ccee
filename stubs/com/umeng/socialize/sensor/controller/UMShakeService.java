// Stand-in for Umeng social share (com.umeng.socialize): shake-to-share. A shake of the accelerometer (at
// most one per interval) tells the listener, then opens the share board with the given platforms and
// text; picking one shares through the share service, cancelling reports the cancel button.
package com.umeng.socialize.sensor.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.umeng.scrshot.adapter.UMAppAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sensor.UMSensor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMShakeService {
    /** Acceleration (m/s², gravity included) that counts as a shake. */
    static final double SHAKE = 19;
    private final UMSocialService service;
    private final Map<Activity, SensorEventListener> registered = new HashMap<Activity, SensorEventListener>();
    private String shareContent;

    public UMShakeService(UMSocialService service) {
        this.service = service;
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    public void registerShakeListender(final Activity activity, UMAppAdapter adapter, final int interval, boolean sound,
                                       final List<SHARE_MEDIA> platforms, final UMSensor.OnSensorListener listener) {
        unregisterShakeListener(activity);
        SensorEventListener sensorListener = new SensorEventListener() {
            private long last = -interval;

            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0], y = event.values[1], z = event.values[2];
                long now = SystemClock.uptimeMillis();
                if (Math.sqrt(x * x + y * y + z * z) < SHAKE || now - last < interval) {
                    return;
                }
                last = now;
                listener.onActionComplete(event);
                service.showBoard(activity, platforms, shareContent, listener, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onButtonClick(UMSensor.WhitchButton.BUTTON_CANCEL);
                    }
                });
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        manager.registerListener(sensorListener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        registered.put(activity, sensorListener);
    }

    public void unregisterShakeListener(Activity activity) {
        SensorEventListener sensorListener = registered.remove(activity);
        if (sensorListener != null) {
            ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
        }
    }
}
