/*
 * Screen for creating or editing a work plan. onCreate reads an optional serialized PlanItem under
 * "work"; when one is present, findViews fills the form from it, parses its location and starts
 * loading its people into pageHandler. The listener and handler classes built in setListeners and
 * the field initializers receive this activity and share its package-visible fields. The people,
 * location and customer pickers report back through onActivityResult as request codes 2, 3 and 4,
 * filling membersJson, the address and coordinates, and objectId. scheduleAlarm queues a wake-up
 * broadcast carrying a plan.
 */
package com.bralevex.sdk.ui.set;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.CustomerInfo;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.workplan.DetailRequestHandler;
import com.bralevex.sdk.workplan.WorkPlanPersonsHandler;
import com.bralevex.sdk.workplan.WorkplanCreator;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.widget.DateTimeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkPlanTitleActivity extends ShareActivity {

	private WorkPlanPersonsHandler planRequest;

	private LinearLayout peopleLayout;
	private LinearLayout objectLayout;
	private LinearLayout startTimeLayout;

	TextView budgetView;
	TextView startTimeView;

	View nextLayout;
	TextView peopleView;

	TextView objectView;

	private TextView titleView;
	EditText editAddress;
	EditText useTimeEdit;
	EditText titleEdit;
	RadioGroup teamModeGroup;
	private View modeLayout;
	private ImageView imgMap;
	private ImageButton topLeft;
	private Button topRight;
	DateTimeDialog dateTimeDialog;

	PlanItem workPlan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.set_work_plan_title);

		// 获取传入的workPlan
		workPlan = (PlanItem) this.getIntent().getSerializableExtra("work");

		// 初始化控件
		findViews();

		initDateDialog();

		setListeners();
	}

	private void setListeners() {
		topRight.setOnClickListener(new WorkPlanConfirmClickListener(this));
		topLeft.setOnClickListener(new WorkPlanCloseClickListener(this));
		peopleLayout.setOnClickListener(new WorkPlanPeoplePickListener(this));
		objectLayout.setOnClickListener(new WorkPlanCustomerPickListener(this));
		startTimeLayout.setOnClickListener(new WorkPlanDatePickListener(this));
		imgMap.setOnClickListener(new WorkPlanLocationPickListener(this));
		nextLayout.setOnClickListener(new WorkPlanTitleSubmitClickListener(this));
	}

	private void initDateDialog() {
		dateTimeDialog = new DateTimeDialog(this);
	}

	private void findViews() {
		titleView = (TextView) findViewById(R.id.title);
		
		topLeft = (ImageButton) findViewById(R.id.top_left);
		topRight = (Button) findViewById(R.id.top_right);
		topRight.setVisibility(View.VISIBLE);
		topRight.setText("保存");

		completeText = (TextView) findViewById(R.id.tx_complete);

		budgetView = (TextView) findViewById(R.id.edit_budget);

		// 建立工作的名称
		titleEdit = (EditText) findViewById(R.id.edit_title);

		peopleLayout = (LinearLayout) findViewById(R.id.layout_people);
		peopleView = (TextView) findViewById(R.id.edit_people);
		objectView = (TextView) findViewById(R.id.edit_object);

		startTimeLayout = (LinearLayout) findViewById(R.id.layout_start_datetime);
		startTimeView = (TextView) findViewById(R.id.edit_start_datetime);
		
		imgMap = (ImageView) findViewById(R.id.img_map);
		editAddress = (EditText) findViewById(R.id.edit_address);
		teamModeGroup = (RadioGroup) findViewById(R.id.radio_group);
		modeLayout = findViewById(R.id.layout_team_mode);

		// A label such as "Title*" becomes "Title<font color=#ff0000>*</font>", which
		// Html.fromHtml renders with a red asterisk.
		startTimeLabel = (TextView) findViewById(R.id.text_start_datetime);
		String start = startTimeLabel.getText().toString();
		start = start.replace("*", "<font color=#ff0000>*</font>");
		startTimeLabel.setText(Html.fromHtml(start));

		titleLabel = (TextView) findViewById(R.id.text_title);
		String titleS = titleLabel.getText().toString();
		titleS = titleS.replace("*", "<font color=#ff0000>*</font>");
		titleLabel.setText(Html.fromHtml(titleS));

		useTimeLabel = (TextView) findViewById(R.id.text_usetime);
		String useS = useTimeLabel.getText().toString();
		useS = useS.replace("*", "<font color=#ff0000>*</font>");
		useTimeLabel.setText(Html.fromHtml(useS));

		nextLayout = findViewById(R.id.layout_next);
		objectLayout = (LinearLayout) findViewById(R.id.layout_object);
		useTimeEdit = (EditText) findViewById(R.id.edit_usetime);

		if (workPlan != null) {
			// The team-mode choice is hidden when editing an existing plan.
			modeLayout.setVisibility(View.GONE);

			objectView.setText(workPlan.getObjectName());
			objectId = workPlan.getObjectId();

			completeText.setText("完成修改");
			titleView.setText("编辑工作计划");
			
			// 填入预算，名称，预计开始时间，计划执行时间，开始地点
			budgetView.setText(workPlan.getBudget());
			startTimeView.setText(workPlan.getStartTime());
			// The literal text "null" is treated like a missing address; the equals call on the
			// constant avoids a null dereference.
			editAddress.setText(("null".equals(workPlan.getAddress()) || workPlan
					.getAddress() == null) ? "" : workPlan.getAddress());
			useTimeEdit.setText(workPlan.getUseTime());
			objectView.setText(workPlan.getObjectName());
			titleEdit.setText(workPlan.getTitle());
			if ("null".equals(workPlan.getLocation())
					|| workPlan.getLocation() == null) {
				latitude = 0.00;
				longitude = 0.00;
			} else {
				// The coordinates are the text between the first "(" and the last ")", split on a
				// space; for example, "(31.2 121.5)" gives latitude 31.2 and longitude 121.5.
				String loc = workPlan.getLocation();
				String s = loc.substring(loc.indexOf("(") + 1,
						loc.lastIndexOf(")"));
				String[] coors = s.split(" ");
				latitude = Double.parseDouble(coors[0]);
				longitude = Double.parseDouble(coors[1]);
			}

			// pageHandler is a field initializer, so it already exists when onCreate reaches this
			// call.
			loadPlans(1, pageHandler, 1, "", false, "");
		} else {
			titleView.setText("创建工作计划");
			
		}
	}

	/**
	 * Replaced with the list returned by the people picker in onActivityResult.
	 */
	List<ItemInfo> selectedGroups = new ArrayList<ItemInfo>();
	String objectId;

	Handler mainHandler = new WorkPlanTitleResultHandler(this);
	DetailRequestHandler planInfo;

	private Handler pageHandler = new WorkPlanTitleLoadHandler(this);
	String planNote;
	String planDate;
	String planAddress;
	String planId;
	private TextView completeText;
	private TextView titleLabel;
	private TextView useTimeLabel;
	private TextView startTimeLabel;

	Handler resultHandler = new WorkPlanSaveHandler(this);

	/**
	 * planCode is the PendingIntent request code, so each code gets its own alarm;
	 * FLAG_UPDATE_CURRENT swaps in the new plan extra for a code that is reused. time is
	 * wall-clock milliseconds, and RTC_WAKEUP wakes the device when it fires.
	 */
	final void scheduleAlarm(int planCode, Long time, PlanItem plan) {
		Intent intent = new Intent(this, MyAlarmBroadCast.class);
		intent.putExtra("workplan", plan);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				getApplicationContext(), planCode, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarm.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
	}

	WorkplanCreator dataTask;

	double latitude;
	double longitude;

	/**
	 * Builds "year-MM-dd H:mm" from the local clock: month, day and minute are padded to two
	 * digits but the hour is not, so month 3, day 5, 9:07 gives "…-03-05 9:07".
	 */
	final String currentTimeString() {
		Calendar calendar = Calendar.getInstance();
		String year = String.valueOf(calendar.get(Calendar.YEAR));
		String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String day = String.valueOf(calendar.get(Calendar.DATE));
		String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
		String minute = String.valueOf(calendar.get(Calendar.MINUTE));
		if (month.length() < 2)
			month = "0" + month;

		if (day.length() < 2)
			day = "0" + day;

		if (minute.length() < 2)
			minute = "0" + minute;

		StringBuffer date = new StringBuffer();
		date.append(year + "-" + month + "-" + day + " " + hour + ":" + minute);
		return date.toString();
	}

	/**
	 * Holds the JSON array of selected members built from the people picker result.
	 */
	String membersJson;

	private void loadPlans(int pageSize, Handler what, int nextPage,
			String key, boolean show, String status) {
		// The request object is created once, so later calls keep posting to the first handler
		// passed in.
		if (planRequest == null) {
			planRequest = new WorkPlanPersonsHandler(what);
		}
		// pageSize is sent as text together with "100", the edited plan's id, nextPage and the
		// application's appId; workPlan must be non-null here.
		planRequest.loadPersons(pageSize + "", "100", workPlan.getPlanId(),
				nextPage, show, SdkApplication.getInstance().appId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 is the people picker; its bundle "offer_people" holds the chosen items
		// under "mGroups".
		if (requestCode == 2) {
			String names = null;
			JSONObject object;
			// The array starts empty, so a cancelled picker leaves membersJson as "[]" and clears
			// the people text.
			JSONArray array = new JSONArray();
			if (data != null) {
				Bundle bundle;
				try {
					bundle = data.getBundleExtra("offer_people");

					if (bundle != null) {
						selectedGroups = (List<ItemInfo>) bundle
								.get("mGroups");

						for (ItemInfo grp : selectedGroups) {
							// Names are joined with commas, so picks A then B show "A,B".
							if (names == null) {
								names = grp.getName();
							} else {
								names += "," + grp.getName();
							}
							// Ids that StringUtils.compareWithDefault, with default -2, ranks at
							// or below -2 are sent as Type "0", and all others as Type "1".
							boolean isGroup = StringUtils.compareWithDefault(
									grp.getId(), -2) <= -2;
							if (isGroup) {
								object = new JSONObject();
								object.put("Id", grp.getId());
								object.put("Type", "0");
								array.put(object);
							} else {
								object = new JSONObject();
								object.put("Id", grp.getId());
								object.put("Type", "1");
								array.put(object);
							}
						}
					} else {
						names = null;
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				names = null;
			}
			membersJson = array.toString();
			peopleView.setText(names);
		} else if (requestCode == 3) {
			if (data != null) {
				editAddress.requestFocus();
				String location = data.getStringExtra("address");
				editAddress.setText(location);
				latitude = data.getDoubleExtra("latitude", 0.00);
				longitude = data.getDoubleExtra("longitude", 0.00);
				editAddress.setSelection(location.length());
			}
		} else if (requestCode == 4) {
			if (data != null) {
				CustomerInfo mCustomer = (CustomerInfo) data
						.getSerializableExtra("customer");
				objectId = mCustomer.getId();
				objectView.setText(mCustomer.getName());
			}
		}
	}
}
