/*
 * Lists the days of one year as wheel items, turning each index into a month, day and weekday
 * label through Calendar. rollYear moves the year and sets the day count for leap years.
 * formatDate uses the month and day stored by the latest getItem call, so getItem must run first
 * for the wanted index.
 */
package com.bralevex.sdk.widget;

import java.util.Calendar;

/**
 * DatePicker Wheel adapter.
 */
public class DateWheelAdapter implements WheelAdapter {
	

	private int month;
	private int day;

	private int startDay;
	private int endDay;

	private String dateFormat;

	private int year;
	/**
	 * Sunday comes first, so Calendar's DAY_OF_WEEK (1 for Sunday to 7 for Saturday) minus one
	 * picks the name.
	 */
	String[] weekNames= new String[]{"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};

	private int lastPosition;

	public DateWheelAdapter() {

	}

	/**
	 * Constructor
	 * 
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 */
	public DateWheelAdapter(int minYear,int maxYear,int minValue, int maxValue) {
		this(minYear,maxYear,minValue, maxValue, null);
	}

	/**
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 * @param format
	 *            the format string
	 */
	public DateWheelAdapter(int minYear,int maxYear,int minValue, int maxValue, String format) {
		this.startDay = minValue;
		this.endDay = maxValue;
		this.dateFormat = format;
		// Only maxYear is stored, as the year whose days are listed.
		this.year = maxYear;
	}
	
	@Override
	public String getItem(int index) {
		if (index >= 0 && index < getItemCount()) {
			// Indexes count from startDay: with startDay 1, index 31 gives day-of-year 32, which
			// resolves to month 2 after the +1 below, day 1.
			int dayOfYear = startDay + index;
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
			month = calendar.get(Calendar.MONTH) + 1;
			day = calendar.get(Calendar.DATE);
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			this.lastPosition = index;

			return month +"月"+day+"日"+weekNames[weekday-1];
		}
		return null;
	}

	@Override
	public int getItemCount() {
		return endDay - startDay + 1;
	}

	@Override
	public int getItemWidth() {
		// Digit count of the larger magnitude, plus one for a minus sign; a range of 1 to 366
		// gives 3.
		int w = Integer.toString(Math.max(Math.abs(endDay), Math.abs(startDay))).length();
		return (startDay < 0) ? w + 1 : w;
	}

	public int getYear() {
		return year;
	}
    public void rollYear(boolean up) {
		if(up){
			year+=1;
			//判断是否为闰年
			if(year%4==0&&year%100!=0 || year%400==0){
				endDay = 366;
			} else {
				endDay = 365;
			}
		} else {
			year-=1;
			//判断是否为闰年
			if(year%4==0&&year%100!=0 || year%400==0){
				endDay = 366;
			} else {
				endDay = 365;
			}
		}
	}

	public String formatDate() {
		String y = year+"";
		String m = month+"";
		if(m.length()==1){
			// Adding 0 to a string concatenates, so month 3 becomes "03".
			m = 0 + m;
		}
		String d = day+"";
		if(d.length()==1){
			d = 0 + d;
		}
		return y + "-" + m + "-" + d;
	}

}
