// Stand-in for Umeng social share (com.umeng.socialize): the shake-to-share callback.
package com.umeng.socialize.sensor;

import android.hardware.SensorEvent;

import com.umeng.socialize.controller.listener.SocializeListeners;

public class UMSensor {
    public enum WhitchButton {
        BUTTON_SHARE, BUTTON_CANCEL
    }

    public interface OnSensorListener extends SocializeListeners.SnsPostListener {
        /** The shake was felt. */
        void onActionComplete(SensorEvent event);

        void onButtonClick(WhitchButton button);
    }
}
