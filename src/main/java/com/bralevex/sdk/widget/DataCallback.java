/*
 * Callback contract for receiving status values as strings along with a mode, an on/off toggle, a
 * selected position, and position changes.
 */
package com.bralevex.sdk.widget;

import java.io.Serializable;

public interface DataCallback extends Serializable {

    void onDataChanged(String curMileage, String curCurrent, String curPower, String curSpeed, String curBattery, int mode);

    void onToggle(boolean isOn);

    void onSelected(int mSetSpeedPos);

    void onPositionChanged(int position, float positionOffset, float offset);
}
