package com.bralevex.sdk.widget;

/**
 * The items of a WheelView.
 */
public interface WheelAdapter {
    /** The text of the item at index, or null outside the items. */
    String getItem(int index);

    int getItemCount();

    /** The widest item's length in characters, which sizes the wheel. */
    int getItemWidth();
}
