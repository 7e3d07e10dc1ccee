/*
 * Shows one day's plans read-only. Row 0 carries a header with the date, weekday, week of year and
 * total time, and each plan row shows its start time, time used, title and rating, while rows of
 * type 0 show only the title. The update button is turned into a plain multi-line label, the over
 * button is hidden, and no click listeners are set, so taps reach only the list's item listener.
 * Owners set the plans and header values through the setters before rows are bound.
 */
package com.bralevex.sdk.ui.set.adapter;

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

import java.util.List;

public class WorkPlanItemAdapter extends BaseAdapter {
    private Handler handler;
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
    private ShareActivity host;
    /**
     * Header date shown from index 2 on, so a yyyy-MM-dd value appears as yy-MM-dd; it must hold
     * at least two characters by the time row 0 binds.
     */
    public String date;
    public String weekday;
    public String weekOfYear;

    public WorkPlanItemAdapter(ShareActivity host, List<PlanItem> plans, int layoutId) {
        this.host = host;
        inflater = LayoutInflater.from(host);
        this.layoutId = layoutId;
        this.plans = plans;
    }

    private String lockReason = null;

    public void setLockReason(String s) {
        lockReason = s;
    }

    private int reminderHours;

    public void setReminderHours(int arg) {
        this.reminderHours = arg;
    }

    /**
     * Concatenated into the header text, so a null value is shown as the word null.
     */
    private String totalTime;

    public void setTotalTime(String arg) {
        this.totalTime = arg;
    }

    public int getCount() {
        return plans.size();
    }

    /**
     * No item is returned; WorkPlanItemClickListener reads plans from its own PlanGroup by
     * position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        WorkPlanViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent; child views are found once and cached in the holder.
            convertView = inflater.inflate(
                    layoutId, null);
            holder = new WorkPlanViewHolder();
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
            holder = (WorkPlanViewHolder) convertView.getTag();
        }

        // Hidden before the position check because a recycled view may come from row 0.
        holder.headerLayout.setVisibility(View.GONE);
        if (position == 0) {
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.dateView.setText(date.substring(2));
            holder.weekView.setText(weekday);
            holder.weekOfYearView.setText(weekOfYear);
            holder.totalTimeView.setText("" + totalTime);
        }

        PlanItem plan = plans.get(position);

        // Type 0 rows are title-only; the click listener also opens nothing for them.
        if ("0".equals(plan.getType())) {
            holder.title.setText(plan.getTitle());
            holder.overButton.setVisibility(View.GONE);
            holder.updateButton.setVisibility(View.GONE);
            holder.ratingBar.setVisibility(View.GONE);
            holder.startTime.setVisibility(View.GONE);
            holder.useTime.setVisibility(View.GONE);
        } else {
            // Shown again first, since a recycled view may have been a type 0 row with these
            // hidden.
            holder.overButton.setVisibility(View.VISIBLE);
            holder.updateButton.setVisibility(View.VISIBLE);
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.startTime.setVisibility(View.VISIBLE);
            holder.useTime.setVisibility(View.VISIBLE);

            String state = plan.getState();

            // Characters 11 to 15 are the HH:mm part of a yyyy-MM-dd HH:mm:ss value; a shorter
            // start time throws.
            String startTime = plan.getStartTime().substring(11, 16);


            holder.startTime.setText("" + startTime);// 开始时间
            holder.useTime.setText("" + plan.getUseTime());// 耗时
            holder.title.setText(plan.getTitle());// 标题

            {
                //团队协作评价
                if (StringUtils.isEmpty(plan.getRating())) {
                    // Empty ratings show zero stars; any other value must parse as a float or the
                    // bind throws.
                    holder.ratingBar.setRating(0);
                } else {
                    holder.ratingBar.setRating(Float.parseFloat(plan.getRating()));
                }
                holder.startTime.setTag(plan);
                holder.useTime.setTag(plan);
                holder.title.setTag(plan);

                // Each known state has its own branch for the label text; any other state keeps
                // this initial value.
                String buttonMessage = "";

                if ("CREATE".equals(state)) {
                    buttonMessage = "";
                } else if ("REJECT".equals(state)) {
                    buttonMessage = "";
                } else if ("ACCEPT".equals(state)) {// 已开启，可以报告情况
                    buttonMessage = "";
                } else if ("DOING".equals(state)) {//计划的状态为进行中，可能已经完成。可以报告情况
                    buttonMessage = "";
                } else if ("CLOSE".equals(state)) {
                    buttonMessage = "";
                } else if ("PAUSE".equals(state)) {
                    buttonMessage = "";
                }

                holder.updateButton.setText(buttonMessage);
                // setSingleLine(false) lets the label wrap onto several lines, and removing the
                // background makes the button read as plain text.
                holder.updateButton.setSingleLine(false);
                holder.updateButton.setBackgroundDrawable(null);
                // The over button is hidden on every plan row of this adapter.
                holder.overButton.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    static class WorkPlanViewHolder {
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


}
