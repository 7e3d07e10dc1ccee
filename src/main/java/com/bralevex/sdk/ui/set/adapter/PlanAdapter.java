/*
 * Binds one day's plans into rows, with a date header on the first row, and turns taps on a row's
 * two buttons into state-change requests. getView picks which buttons show from the plan's type
 * and state, tags each view with its PlanItem, and routes both buttons to onClick, which reads the
 * tag back. onClick sends the new state through a LocationRequestHandler wired to a PlanHandler.
 * The reply later re-enables the tapped view through the shared clickedView field and reports to
 * the host and to the handler given by setHandler. Starting or reporting on a plan also sets or
 * clears a wake-up alarm keyed by the plan id.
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

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.set.MyAlarmBroadCast;
import com.bralevex.sdk.workplan.LocationRequestHandler;

import java.util.Calendar;
import java.util.List;

public class PlanAdapter extends BaseAdapter implements
        View.OnClickListener {
    /**
     * PlanHandler sends this an empty message 0 after a reply with arg1 other than 1, so it must
     * be set before any button is tapped.
     */
    Handler handler;
    /**
     * getCount and getView read this directly, so it must be non-null; replacing it with setPlans
     * needs a notify before the list shows the change.
     */
    private List<PlanItem> plans;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPlans(List<PlanItem> plans) {
        this.plans = plans;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setWeekOfYear(String weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    private LayoutInflater inflater;
    private int layoutId;
    ShareActivity host;
    /**
     * Header date shown from index 2 on, so a yyyy-MM-dd value appears as yy-MM-dd; it must hold
     * at least two characters before row 0 is bound.
     */
    public String date;
    public String weekday;
    public String weekOfYear;

    /**
     * The plan list is kept as given, not copied, so outside changes to it show on the next bind.
     */
    public PlanAdapter(ShareActivity host, List<PlanItem> plans, int layoutId) {
        this.host = host;
        inflater = LayoutInflater.from(host);
        this.layoutId = layoutId;
        this.plans = plans;
    }

    /**
     * Any non-null value hides both action buttons on every bound plan row, whatever its type or
     * state.
     */
    private String lockReason = null;

    public void setLockReason(String s) {
        lockReason = s;
    }

    private int reminderHours;

    public void setReminderHours(int arg) {
        this.reminderHours = arg;
    }

    /**
     * Concatenated into the header text, so an unset value is shown as the word null.
     */
    private String totalTime;

    public void setTotalTime(String arg) {
        this.totalTime = arg;
    }

    public int getCount() {
        return plans.size();
    }

    /**
     * No item is returned; onClick finds its plan through the tags set on the buttons instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PlanViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent; every child view is looked up once here and kept in the
            // holder.
            convertView = inflater.inflate(
                    layoutId, null);
            holder = new PlanViewHolder();
            holder.startTime = (TextView) convertView
                    .findViewById(ResourceIds.Id.start_time);
            holder.useTime = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_usetime);
            holder.planState = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_planstate);
            holder.title = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_title);
            holder.updateButton = (Button) convertView
                    .findViewById(ResourceIds.Id.btn_update);
            holder.overButton = (Button) convertView
                    .findViewById(ResourceIds.Id.btn_over);
            holder.ratingBar = (RatingBar) convertView
                    .findViewById(ResourceIds.Id.ratingBar1);

            holder.weekOfYearView = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_week_of_year);
            holder.totalTimeView = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_total_time);
            holder.headerLayout = convertView
                    .findViewById(ResourceIds.Id.lay_header);
            holder.dateView = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_date);
            holder.weekView = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_week);
            convertView.setTag(holder);
        } else {
            holder = (PlanViewHolder) convertView.getTag();
        }

        // Hidden first because views are recycled: a view that was row 0 may come back for a later
        // row and would otherwise keep the header.
        holder.headerLayout.setVisibility(View.GONE);
        if (position == 0) {
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.dateView.setText(date.substring(2));
            holder.weekView.setText(weekday);
            holder.weekOfYearView.setText(weekOfYear);
            holder.totalTimeView.setText("" + totalTime);
        }

        PlanItem plan = plans.get(position);

        // Type 0 rows show only the title; all action and timing views are hidden.
        if ("0".equals(plan.getType())) {
            holder.title.setText(plan.getTitle());
            holder.overButton.setVisibility(View.GONE);
            holder.updateButton.setVisibility(View.GONE);
            holder.ratingBar.setVisibility(View.GONE);
            holder.startTime.setVisibility(View.GONE);
            holder.useTime.setVisibility(View.GONE);
        } else {
            // Everything is made visible first, then the branches below hide what does not apply,
            // since a recycled view may arrive with any mix of views hidden.
            holder.overButton.setVisibility(View.VISIBLE);
            holder.updateButton.setVisibility(View.VISIBLE);
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.startTime.setVisibility(View.VISIBLE);
            holder.useTime.setVisibility(View.VISIBLE);

            String state = plan.getState();

            // Takes characters 11 to 15, the HH:mm part of a yyyy-MM-dd HH:mm:ss value; a start
            // time shorter than 16 characters throws.
            String startTime = plan.getStartTime().substring(11, 16);


            holder.startTime.setText("" + startTime);// 开始时间
            holder.useTime.setText("" + plan.getUseTime());// 耗时
            holder.title.setText(plan.getTitle());// 标题

            {

                // The update button text defaults to the plan's state string, and only the cases
                // that make that button active replace it.
                String buttonMessage = state;
                String probationMessage = "";

                String workState = plan.getType();

                // TEAM plans offer only the update button, and only in CREATE, which onClick
                // treats as starting the plan; in any other state both buttons are hidden and only
                // the rating is shown.
                if ("TEAM".equals(workState)) {
                    //计划的状态为新计划，可以修改计划。
                    if ("CREATE".equals(state)) {
                        buttonMessage = "";
                        holder.updateButton.setVisibility(View.VISIBLE);
                        holder.overButton.setVisibility(View.GONE);
                    }  else {
                        holder.updateButton.setVisibility(View.GONE);
                        holder.overButton.setVisibility(View.GONE);
                    }
                    //团队协作评价
                    if (StringUtils.isEmpty(plan.getRating())) {
                        holder.ratingBar.setRating(0);
                    } else {
                        // A non-empty rating must parse as a float or the bind throws; an empty
                        // one shows zero stars.
                        holder.ratingBar.setRating(Float.parseFloat(plan.getRating()));
                    }

                } else if ("DELIVER".equals(workState)) {//移交任务
                    //计划的状态为新计划，可以开启计划，也可以拒绝计划
                    if ("CREATE".equals(state)) {
                        // DELIVER plans in CREATE show both buttons, which onClick maps to accept
                        // (update) and reject (over); ACCEPT shows only update, which onClick
                        // turns into DOING; other states show neither.
                        buttonMessage = "";
                        probationMessage = "";
                        holder.updateButton.setVisibility(View.VISIBLE);
                        holder.overButton.setVisibility(View.VISIBLE);
                    } else if ("ACCEPT".equals(state)) {//已开启，可以报告情况
                        buttonMessage = "";
                        probationMessage = "";
                        holder.updateButton.setVisibility(View.VISIBLE);
                        holder.overButton.setVisibility(View.GONE);
                    } else  {
                        holder.updateButton.setVisibility(View.GONE);
                        holder.overButton.setVisibility(View.GONE);
                        probationMessage = "";
                    }

                    if (StringUtils.isEmpty(plan.getRating())) {
                        holder.ratingBar.setRating(0);
                    } else {
                        holder.ratingBar.setRating(Float.parseFloat(plan.getRating()));
                    }

                } else {
                    // Plans of any other type get no action buttons.
                    holder.updateButton.setVisibility(View.GONE);
                    holder.overButton.setVisibility(View.GONE);
                }

                holder.overButton.setText(probationMessage);

                holder.updateButton.setText(buttonMessage);
            }
            // Each view carries its plan so onClick can recover it from whichever button was
            // tapped; this adapter is the one listener shared by every row.
            holder.startTime.setTag(plan);
            holder.useTime.setTag(plan);
            holder.title.setTag(plan);
            holder.updateButton.setTag(plan);
            holder.overButton.setTag(plan);
            holder.updateButton.setOnClickListener(this);
            holder.overButton.setOnClickListener(this);
            // Checked last so it overrides every visibility choice made above.
            if (lockReason != null) {
                holder.updateButton.setVisibility(View.GONE);
                holder.overButton.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    static class PlanViewHolder {
        public TextView startTime;
        public TextView useTime;
        public TextView title;
        public TextView planState;
        public Button updateButton;
        public Button overButton;
        public RatingBar ratingBar;

        public View headerLayout;
        public TextView dateView;
        public TextView weekView;

        public TextView weekOfYearView;
        public TextView totalTimeView;
    }

    /**
     * Builds the local time as year-month-day hour:minute with no zero padding; for example, month
     * 1, day 3 at 9:05 ends in -1-3 9:5. One is added to the month because Calendar months start
     * at 0.
     */
    private String currentTimeString() {
        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        return new StringBuffer().append(
                year + "-" + month + "-" + day + " " + hour + ":" + minute)
                .toString();
    }

    /**
     * The last tapped view, overwritten on each tap; PlanHandler re-enables it when a reply
     * arrives, so it must be set before any request is sent.
     */
    View clickedView;
    /**
     * The implicit Handler constructor binds PlanHandler to the Looper of the thread that builds
     * the adapter, so that thread must have one; every LocationRequestHandler made in onClick
     * reports back here.
     */
    private Handler callbackHandler = new PlanHandler(this);

    public void onClick(View view) {
        clickedView = view;
        PlanItem plan = (PlanItem) clickedView.getTag();
        // Views that carry no plan tag are ignored.
        if (plan == null) {
            return;
        }
        // The over button sends REJECT whatever the plan's state.
        if (view.getId() == ResourceIds.Id.btn_over) {
            new LocationRequestHandler(callbackHandler).locateAndRequest(plan.getPlanId(),
                    currentTimeString(), "REJECT");
        } else {
            String state = plan.getState();
            if ("CREATE".equals(state)) {// 开启计划
                // The view stays unclickable until PlanHandler handles the reply, which blocks
                // repeat taps while the request runs.
                clickedView.setClickable(false);
                LocationRequestHandler r = new LocationRequestHandler(
                        callbackHandler);
                //团队协作的计划开启后直接为执行中
                if("TEAM".equals(plan.getType())){
                    // TEAM plans skip ACCEPT and go straight to DOING, with their alarm set now.
                    // useTime is read as whole hours, so a useTime of 3 sets the alarm three hours
                    // from the tap; a plan id or useTime that is not an integer throws.
                    state="DOING";
                    scheduleAlarm(Integer.parseInt(plan.getPlanId()), Integer.parseInt(plan.getUseTime()));
                }else {
                    // Other types move from CREATE to ACCEPT with no alarm yet.
                    state = "ACCEPT";
                }
                r.locateAndRequest(plan.getPlanId(), currentTimeString(), state);
                host.showTip("");
            } else if ("ACCEPT".equals(state)) {// 报告情况
                clickedView.setClickable(false);
                // Any alarm already set for this plan id is cancelled before the DOING request,
                // and a new one is scheduled after it, timed from this tap.
                cancelAlarm(Integer.parseInt(plan.getPlanId()));
                LocationRequestHandler r = new LocationRequestHandler(
                        callbackHandler);
                r.locateAndRequest(plan.getPlanId(), currentTimeString(), "DOING");
                host.showTip("");
                scheduleAlarm(Integer.parseInt(plan.getPlanId()), Integer.parseInt(plan.getUseTime()));
            }

        }
    }

    /**
     * The plan id is the PendingIntent request code, so each plan has its own alarm, and with
     * FLAG_UPDATE_CURRENT setting it again for the same id replaces the earlier one.
     */
    private void scheduleAlarm(int id, int alarmHour) {
        Intent intent = new Intent(host, MyAlarmBroadCast.class);
        PendingIntent broadcast = PendingIntent.getBroadcast(host.getApplicationContext(), id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) host
                .getSystemService(host.ALARM_SERVICE);

        Calendar cal = Calendar.getInstance();
        // Calendar.HOUR adds whole hours to the current time; for example, alarmHour 2 fires two
        // hours after the call.
        cal.add(Calendar.HOUR, alarmHour);
        // RTC_WAKEUP fires at that wall-clock time even if the device is asleep.
        am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), broadcast);
    }

    private void cancelAlarm(int id) {
        Intent intent = new Intent(host, MyAlarmBroadCast.class);
        // Builds a PendingIntent matching the one scheduleAlarm made for the same id (same target
        // class and request code), which is what lets cancel find it.
        PendingIntent sender = PendingIntent.getBroadcast(host.getApplicationContext(), id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) host
                .getSystemService(host.ALARM_SERVICE);
        am.cancel(sender);
    }
}
