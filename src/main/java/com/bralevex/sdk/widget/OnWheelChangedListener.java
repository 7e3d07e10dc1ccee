package com.bralevex.sdk.widget;

/**
 * The wheel is passed in so one listener can serve several wheels.
 */
public interface OnWheelChangedListener
{
	// Callback method to be invoked when current item changed; up is true while the wheel moves on
	// to later items
	void onChanged(WheelView wheel, int oldValue, int newValue, boolean up);
}
