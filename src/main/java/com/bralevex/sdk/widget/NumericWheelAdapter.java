package com.bralevex.sdk.widget;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {

	private int min;
	private int max;

	private String format;

	/**
	 * Default constructor
	 */
	public NumericWheelAdapter() {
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
	public NumericWheelAdapter(int minValue, int maxValue) {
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
	public NumericWheelAdapter(int minValue, int maxValue, String format) {
		this.min = minValue;
		this.max = maxValue;
		this.format = format;
	}
	
	@Override
	public String getItem(int index) {
		// Indices outside the range return null. With min 1 and max 12 there are 12 items: index 0
		// gives "1" and index 11 gives "12".
		if (index >= 0 && index < getItemCount()) {
			int value = min + index;
			return format != null ? String.format(format, value) : Integer
					.toString(value);
		}
		return null;
	}

	@Override
	public int getItemCount() {
		return max - min + 1;
	}

	@Override
	public int getItemWidth() {
		// Character width of the larger bound, plus one for a minus sign: min -10 and max 5 give
		// "10", so 3.
		int w = Integer.toString(Math.max(Math.abs(max), Math.abs(min))).length();
		return (min < 0) ? w + 1 : w;
	}

}
