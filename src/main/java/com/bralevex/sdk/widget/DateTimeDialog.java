/*
 * Builds a date-and-time picker dialog from three wheels: a cyclic day-of-year wheel backed by
 * DateWheelAdapter, an hour wheel for 0 to 23, and a minute wheel in five-minute steps. When the
 * day wheel scrolls past the end or start of the year, YearWheelChangedListener rolls the
 * adapter's year and updates the year label. Confirm hands the built string to the listener from
 * setOnDateSelectedListener, while cancel only dismisses. show() also queues a message that
 * DelayedRefreshHandler handles 200 ms later to reset the day wheel's item offset.
 */
package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.utils.ScreenInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateTimeDialog {

	/**
	 * Package-private, like yearWheel, curYearText, dayAdapter and dateSelectListener, because the
	 * separate listener and handler classes read them.
	 */
	Dialog dialog;
	private Context context;

	WheelView yearWheel;
	TextView curYearText;

	DateWheelAdapter dayAdapter;

	private static int MIN_YEAR = 1990;
	private static int MAX_YEAR = 2100;

	private int year, month;

	private Handler handler = new DelayedRefreshHandler(this);

	OnDateSelectedListener dateSelectListener;

	public DateTimeDialog(Context context) {
		this.context = context;
		init();
	}

	private void init() {
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);

		int todayNum = c.get(Calendar.DAY_OF_YEAR);
		int day = c.get(Calendar.DATE);
		int curHour = c.get(Calendar.HOUR_OF_DAY);
		int curMinute = c.get(Calendar.MINUTE);

		final List<String> thirtyOneDayMonths = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
		final List<String> thirtyDayMonths = Arrays.asList("4", "6", "9", "11");

		dialog = new Dialog(context, ResourceIds.StyleRes.dialog);

		LayoutInflater mLinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mLinflater.inflate(ResourceIds.Layout.dialog_dateweek_layout, null);

		curYearText = (TextView) view.findViewById(ResourceIds.Id.cur_year);

		yearWheel = (WheelView) view.findViewById(ResourceIds.Id.year);
		yearWheel.setCyclic(true);

		// DAY_OF_YEAR is 1-based and wheel indices are 0-based, so Feb 1 (day 32) becomes index
		// 31. The last argument is 365 or 366, the length of the current year.
		dayAdapter = new DateWheelAdapter(todayNum - 1, year, 1, c.getActualMaximum(Calendar.DAY_OF_YEAR));
		yearWheel.setAdapter(dayAdapter);
		yearWheel.setCurrentItem(todayNum - 1);

		curYearText.setText(new StringBuilder().append(year).toString());

		WheelView hours = (WheelView) view.findViewById(ResourceIds.Id.hour);
		NumericWheelAdapter hourAdapter = new NumericWheelAdapter(0, 23);
		hours.setAdapter(hourAdapter);
		hours.setCyclic(true);
		hours.setCurrentItem(curHour);

		WheelView mins = (WheelView) view.findViewById(ResourceIds.Id.mins);
		// Twelve entries, 0 to 11, each standing for five minutes; the wheel starts at index 0,
		// which is minute 00, not the current minute.
		StepWheelAdapter minuteAdapter = new StepWheelAdapter(0, 11, "%02d");
		mins.setAdapter(minuteAdapter);
		mins.setCyclic(true);
		mins.setCurrentItem(0);

		// All three wheels get the same padding and width, converted from dp to pixels for this
		// screen.
		int wheelPadding = ScreenInfo.getInstance(context).dipToPx(16);
		yearWheel.wheelPadding = wheelPadding;
		hours.wheelPadding = wheelPadding;
		mins.wheelPadding = wheelPadding;

		int widthPadding = ScreenInfo.getInstance(context).dipToPx(40);
		yearWheel.wheelWidth = widthPadding;
		hours.wheelWidth = widthPadding;
		mins.wheelWidth = widthPadding;

		// 年
		OnWheelChangedListener listener = new YearWheelChangedListener(this);

		yearWheel.addChangingListener(listener);

		Button btnSure = (Button) view.findViewById(ResourceIds.Id.btn_datetime_sure);
		Button btnCancel = (Button) view.findViewById(ResourceIds.Id.btn_datetime_cancel);

		btnSure.setOnClickListener(new ConfirmClickListener(this, hours, mins));

		btnCancel.setOnClickListener(new CancelClickListener(this));

		// 设置dialog的view
		dialog.setContentView(view);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = ScreenInfo.getInstance(context).getScreenWidth();

	}

	public void show() {
		dialog.show();
		// The offset reset arrives 200 ms after show() returns.
		handler.sendMessageDelayed(new Message(), 200);
	}

	public void setOnDateSelectedListener(OnDateSelectedListener listener) {
		this.dateSelectListener = listener;
	}

	public interface OnDateSelectedListener {
		public void onDateSelected(String dateStr);
	}
}
