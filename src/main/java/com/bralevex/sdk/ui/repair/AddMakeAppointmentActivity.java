/*
 * Runs the appointment screen: it fills the title bar, shows today's date in dateView and wires
 * each control to a listener object built with this activity. The date lives in three fields, with
 * a zero-based month as in Calendar. showDate is the only place that turns those fields into text,
 * so showToday and onActivityResult both set the fields first and then call it. The back key goes
 * through backToSubActivity rather than the default handling.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.device.request.RegisterRequest;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.Calendar;

public class AddMakeAppointmentActivity extends AbsSubActivity {
	Intent intent;
	TextView dateView;
	private Button confirmButton ;// 提交
	private Button historyButton ; //历史
	private RelativeLayout dateLayout ;
	/**
	 * Captured once in onCreate after showToday; onActivityResult later changes the fields and the
	 * view but not this string.
	 */
	String date="";
	Handler appointmentHandler = new AppointmentHandler(this);
	RegisterRequest appointmentHelper;
	
	private int year;
	/**
	 * Zero-based like Calendar.MONTH: showDate adds one before printing, and onActivityResult
	 * subtracts one after parsing.
	 */
	private int month;
	private int day;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(ResourceIds.Layout.deparment_add_make);	

		titleText = (TextView) this.findViewById(ResourceIds.Id.title); 
		leftButton = (ImageButton) this.findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) this.findViewById(ResourceIds.Id.top_right);
		dateView = (TextView) findViewById(ResourceIds.Id.tv_query_car_date);
		confirmButton = (Button) this.findViewById(ResourceIds.Id.confirm_btn);
		historyButton = (Button) this.findViewById(ResourceIds.Id.confirm_history_btn);
		dateLayout = (RelativeLayout) this.findViewById(ResourceIds.Id.buy_ticket_date_llyout);
		intent = this.getIntent();
		setTitleText("预约");	
		showToday();
		date = dateView.getText().toString();
		bindListeners();
	}
	public void showToday() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		showDate(dateView);
	}
	

	/**
	 * 显示时间信息
	 */
	private void showDate(TextView view) {
		String monthText = new StringBuilder().append((month + 1)).toString(); // 得到月，月份从0开始,所以用0表示1月，1表示2月
		String dayText = new StringBuilder().append(day).toString(); 
		// Pads to two digits: month 2 prints as "03", day 7 as "07", and day 12 stays "12".
		if((month + 1) < 10){
			monthText = "0"+(month + 1);
		}
		if(day < 10){
			dayText = "0"+ day ;
		}
		view.setText(new StringBuilder().append(year).append("-").append(monthText).append("-").append(dayText).append(""));
		
	}
	
	private void bindListeners() {
		this.setLeftButton("返回", new NewAppointmentClickListener(this));
		dateLayout.setOnClickListener(new DatePickClickListener(this));
		historyButton.setOnClickListener(new HistoryAppointmentClickListener(this));
		confirmButton .setOnClickListener(new SubmitAppointmentClickListener(this));
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) { //处理预订时间
		
		// Only request code 1 with result code 1 is handled; the "date" extra is split on '-' into
		// year, month and day, so parts 03 and 07 give month 2 and day 7.
		if( requestCode == 1 && resultCode ==1) {
			String s = intent.getStringExtra("date");
			year = Integer.parseInt(s.split("-")[0]);	
			month = Integer.parseInt(s.split("-")[1]) - 1;
			day  = Integer.parseInt(s.split("-")[2]) ;
			showDate(dateView);
		}
	}
	
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// A back key-down calls backToSubActivity("new") and returns true without passing the
		// event on; every other event, including the back key-up, goes to the default dispatch.
		boolean b = true; 
		if (event.getAction() == KeyEvent.ACTION_DOWN &&
			 (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			backToSubActivity("new");
		} else { 
			b = super.dispatchKeyEvent(event);
		} 
		
		return b;
	}
	
}
