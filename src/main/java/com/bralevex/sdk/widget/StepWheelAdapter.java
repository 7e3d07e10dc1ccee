package com.bralevex.sdk.widget;

/**
 * 滚轮间隔为5
 * Numeric Wheel adapter.
 */
public class StepWheelAdapter implements WheelAdapter {

	private int min;
	private int max;

	private String format;

	/**
	 * Default constructor
	 */
	public StepWheelAdapter() {
		this(0, 9);
	}

	/**
	 * Constructor
	 * 
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 */
	public StepWheelAdapter(int minValue, int maxValue) {
		this(minValue, maxValue, null);
	}

	/**
	 * Constructor
	 * 
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 * @param format
	 *            the format string
	 */
	public StepWheelAdapter(int minValue, int maxValue, String format) {
		this.min = minValue;
		this.max = maxValue;
		this.format = format;
	}
	
	@Override
	public String getItem(int index) {
		if (index >= 0 && index < getItemCount()) {
			// Values step by 5 from min: with min 0, index 3 gives 15.
			int value = min + 5 * index;
			return format != null ? String.format(format, value) : Integer
					.toString(value);
		}
		return null;
	}

	@Override
	public int getItemCount() {
		// Count is max - min + 1, as for step 1, so max bounds the item count. With min 0 and max
		// 11 there are 12 items, the last being "55".
		return max - min + 1;
	}

	@Override
	public int getItemWidth() {
		// Width is based on min and max, not on the largest stepped value.
		int w = Integer.toString(Math.max(Math.abs(max), Math.abs(min))).length();
		return (min < 0) ? w + 1 : w;
	}

}
