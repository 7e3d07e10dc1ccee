/*
 * Shows the day's plan rows and lets the user move a plan through its states. getView puts a date
 * header on row 0 and, for rows whose type is not 0, fills in time, rating and buttons chosen by
 * state. The buttons are tagged with their PlanItem and handled by this adapter's onClick, which
 * sends the target state with the current time through a LocationRequestHandler. It also sets or
 * cancels an alarm keyed by the plan id and keeps the pressed view in clickedView.
 * OperationHandler then takes the result and signals the handler from setHandler, so setHandler
 * must be called before any button is pressed.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.workplan.LocationRequestHandler;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.set.MyAlarmBroadCast;

import java.util.Calendar;
import java.util.List;

public class WorkPlanListAdapter extends BaseAdapter implements View.OnClickListener{

	private List<PlanItem> plans;

	private LayoutInflater inflater;
	/**
	 * This layout is inflated for every row and must contain all the ids looked up in getView.
	 */
	private int itemLayoutId;
	ShareActivity activity;
	public String date;
	public String week;
	public String weekOfYear;
	/**
	 * Receives message 0 from OperationHandler after a successful operation.
	 */
	Handler handler;
	private int totalHours;
	private String totalTimeText;
	/**
	 * When non-null, every plan row hides both action buttons.
	 */
	private String operationFilter = null;
	private Handler operationHandler = new OperationHandler(this);
	/**
	 * onClick sets this and OperationHandler reads it to re-enable the view once a result arrives.
	 */
	View clickedView;
	public void setHandler(Handler hanlder) {
		this.handler = hanlder;
	}
	
	public void setPlans(List<PlanItem> plans) {
		this.plans = plans;
	}
	
	public void setDate(String date){
		this.date = date;
	} 
	public void setWeek(String week){
		this.week = week;
	}
	public void setWeekOfYear(String weekOfYear){
		this.weekOfYear = weekOfYear;
	} 
	
	public WorkPlanListAdapter(ShareActivity act, List<PlanItem> items,
			int layoutId) {
		this.activity = act;
		inflater = LayoutInflater.from(act);
		itemLayoutId = layoutId;
		this.plans = items;
	}
	public void setOperationFilter(String filter){
		operationFilter = filter;
	}
	
	public void setTotalHours(int totalHours){
		this.totalHours = totalHours;
	}
	
	public  void setTotalTimeText(String totalTimeText){
		this.totalTimeText = totalTimeText;
		
	}

	public int getCount() {
		return plans.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		PlanViewHolder holder;
		if (v == null) {
			v = inflater.inflate(itemLayoutId, null);
			holder = new PlanViewHolder();
			holder.startTimeView = (TextView) v.findViewById(R.id.start_time);
			holder.useTimeView = (TextView) v.findViewById(R.id.tx_usetime);
			holder.stateView = (TextView) v.findViewById(R.id.tx_planstate);
			holder.titleView = (TextView) v.findViewById(R.id.tx_title);
			holder.updateButton = (Button) v.findViewById(R.id.btn_update);
			holder.overButton = (Button) v.findViewById(R.id.btn_over);
			holder.ratingBar = (RatingBar) v.findViewById(R.id.ratingBar1);
			holder.weekOfYearView = (TextView) v.findViewById(R.id.tx_week_of_year);
			holder.totalTimeView = (TextView) v.findViewById(R.id.tx_total_time);
			holder.headerLayout = v.findViewById(R.id.lay_header);
			holder.dateView = (TextView) v.findViewById(R.id.tx_date);
			holder.weekView = (TextView) v.findViewById(R.id.tx_week);
			v.setTag(holder);
		} else {
			holder = (PlanViewHolder) v.getTag();
		}
		
		// The header is hidden first so that a recycled row that was once row 0 does not keep it.
		holder.headerLayout.setVisibility(View.GONE);
		
		// only the first row shows the date header
		if(position == 0){
			holder.headerLayout.setVisibility(View.VISIBLE);
			// Drops the first two characters of date, so date must be set with at least two
			// characters before row 0 is drawn.
			holder.dateView.setText(date.substring(2));
			holder.weekView.setText(week);
			holder.weekOfYearView.setText(weekOfYear);
			holder.totalTimeView.setText( ""+totalTimeText);
		}
		
		PlanItem item = plans.get(position);
		// Type 0 rows show only a title; all other rows get the full set of controls, made visible
		// here and then narrowed by state.
		if ("0".equals(item.getType())) {
			holder.titleView.setText(item.getTitle());
			holder.overButton.setVisibility(View.GONE);
			holder.updateButton.setVisibility(View.GONE);
			holder.ratingBar.setVisibility(View.GONE);
			holder.startTimeView.setVisibility(View.GONE);
			holder.useTimeView.setVisibility(View.GONE);
			
		} else {
			holder.overButton.setVisibility(View.VISIBLE);
			holder.updateButton.setVisibility(View.VISIBLE);
			holder.ratingBar.setVisibility(View.VISIBLE);
			holder.startTimeView.setVisibility(View.VISIBLE);
			holder.useTimeView.setVisibility(View.VISIBLE);
			String qianzhui = "";
			String stateCode = item.getState();
			// Takes characters 11 to 15 of the start time, which needs at least 16 characters; for
			// a value laid out as yyyy-MM-dd HH:mm this is HH:mm.
			String startTime = item.getStartTime().substring(11, 16);
			holder.startTimeView.setText("" + startTime);
			holder.useTimeView.setText("" + item.getUseTime());
			holder.titleView.setText(item.getTitle());

			// CREATE and DOING keep both buttons, since both were made visible above. PAUSE hides
			// the over button, and any other state hides both and clears the state text.
			if ("CREATE".equals(stateCode)) {
				qianzhui = "";
				holder.updateButton.setVisibility(View.VISIBLE);
				
				
			} 
			else if ("DOING".equals(stateCode)) {
				qianzhui = "";
				holder.updateButton.setVisibility(View.VISIBLE);
				holder.overButton.setVisibility(View.VISIBLE);
			} else if ("PAUSE".equals(stateCode)) {
				qianzhui = "";
				holder.updateButton.setVisibility(View.VISIBLE);
				holder.overButton.setVisibility(View.GONE);
			} else {
				holder.stateView.setText("" );
				holder.updateButton.setVisibility(View.GONE);
				holder.overButton.setVisibility(View.GONE);
			}
			if (StringUtils.isEmpty(item.getRating())) {
				holder.ratingBar.setRating(0);
			} else {
				// A non-empty rating must be a decimal number, or parseFloat throws.
				holder.ratingBar.setRating(Float.parseFloat(item.getRating()));
			}
			holder.updateButton.setText(qianzhui);
			holder.startTimeView.setTag(item);
			holder.useTimeView.setTag(item);
			holder.titleView.setTag(item);
			holder.updateButton.setTag(item);
			holder.overButton.setTag(item);
			holder.updateButton.setOnClickListener(this);
			holder.overButton.setOnClickListener(this);
			
			if(operationFilter != null){
				holder.updateButton.setVisibility(View.GONE);
				holder.overButton.setVisibility(View.GONE);
			}
		}

		return v;
	}

	private String formatNow(){
		// Fields are not zero-padded, and the month is raised by one from Calendar's zero-based
		// value; minute 5 is written as 5, not 05.
		Calendar c = Calendar.getInstance();
		String year = String.valueOf(c.get(Calendar.YEAR));
		String month = String.valueOf(c.get(Calendar.MONTH) + 1);
		String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
		String mins = String.valueOf(c.get(Calendar.MINUTE));
		StringBuffer sbBuffer = new StringBuffer();
		sbBuffer.append(year + "-" + month + "-" + day + " "
				+ hour + ":" + mins);
		return sbBuffer.toString();
	}
	
	@Override
	public void onClick(View v) {
		clickedView = v;
		PlanItem item = (PlanItem)clickedView.getTag();
		if(item != null){
			// The over button closes the plan from any state; it cancels the alarm but neither
			// disables the view nor shows a tip.
			if(v.getId() ==  R.id.btn_over){
				cancelAlarm(Integer.parseInt(item.getPlanId()));
				new LocationRequestHandler(operationHandler).locateAndRequest(item.getPlanId(), formatNow(),"CLOSE");
			}else{
				String stateCode = item.getState();
				// Starting a new plan sets an alarm useTime hours ahead, pausing cancels it, and
				// resuming sets one remainTime minutes ahead. The plan id, useTime and remainTime
				// must all parse as ints, and other states do nothing.
				if("CREATE".equals(stateCode)){
					clickedView.setClickable(false);
					new LocationRequestHandler(operationHandler).locateAndRequest(item.getPlanId(), formatNow(), "DOING");
					activity.showTip("");
					scheduleAlarm(Integer.parseInt(item.getPlanId()), Integer.parseInt(item.getUseTime()));	
				}else if("DOING".equals(stateCode)){
					clickedView.setClickable(false);
					cancelAlarm(Integer.parseInt(item.getPlanId()));
					new LocationRequestHandler(operationHandler).locateAndRequest(item.getPlanId(), formatNow(), "PAUSE");
					activity.showTip("");
				}else if("PAUSE".equals(stateCode)){
					clickedView.setClickable(false);
					scheduleMinuteAlarm(Integer.parseInt(item.getPlanId()), Integer.parseInt(item.getRemainTime()));
					new LocationRequestHandler(operationHandler).locateAndRequest(item.getPlanId(), formatNow(), "DOING");
					activity.showTip("");
				}
			}
		}
	}

	// the plan id serves as the request code of the alarm
	private void scheduleAlarm(int second,int hour) {
		// The request code and intent are the same for a plan, so FLAG_UPDATE_CURRENT reuses one
		// PendingIntent per plan and a new alarm replaces the old one. For an hour of 2, the alarm
		// fires two hours from now and wakes the device.
		Intent intentOnce = new Intent(activity, MyAlarmBroadCast.class);
		PendingIntent pi = PendingIntent.getBroadcast(activity.getApplicationContext(), second, intentOnce, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) activity.getSystemService(activity.ALARM_SERVICE);
		Calendar c = Calendar.getInstance();
		c.add(Calendar.HOUR, hour);
		am.set(AlarmManager.RTC_WAKEUP,c.getTimeInMillis(), pi);
	}
	
	private void scheduleMinuteAlarm(int second,int minutes){
		Intent intentOnce = new Intent(activity, MyAlarmBroadCast.class);
		PendingIntent pi = PendingIntent.getBroadcast(activity.getApplicationContext(), second, intentOnce, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) activity.getSystemService(activity.ALARM_SERVICE);
		Calendar c = Calendar.getInstance();
		// Minutes are turned into seconds, so 15 minutes adds 900 seconds.
		c.add(Calendar.SECOND, minutes *60);
		am.set(AlarmManager.RTC_WAKEUP,c.getTimeInMillis(), pi);
	}
	
	private void cancelAlarm(int second){
		Intent intentOnce = new Intent(activity, MyAlarmBroadCast.class);
		// Builds the same PendingIntent as the two schedule methods, so AlarmManager.cancel
		// matches the plan's alarm by request code.
		PendingIntent pi = PendingIntent.getBroadcast(activity.getApplicationContext(), second, intentOnce, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) activity.getSystemService(activity.ALARM_SERVICE);
		am.cancel(pi);
	}
	
	static class PlanViewHolder {
		public TextView startTimeView;
		public TextView useTimeView;
		public TextView stateView;
		public TextView titleView;
		public Button updateButton;
		public Button overButton;
		public RatingBar ratingBar;
		public TextView weekOfYearView;
		public  TextView totalTimeView;
		public View headerLayout;
		public TextView dateView;
		public TextView weekView;
		
	}
}
