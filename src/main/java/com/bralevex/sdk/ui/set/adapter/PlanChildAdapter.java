/*
 * Lists the plans of one group, with a header of date, weekday, week of year and total time on the
 * first row only. Each row shows just a title for type "0", or start time, estimated hours, title,
 * rating and action buttons otherwise. The over and update buttons and the group icon all use this
 * adapter as click listener and carry their PlanItem as tag; a click opens PlanChildGroupActivity
 * for a result with request code 7. ResultHandler, created with the adapter, reads clickedView and
 * handler, so onClick and setHandler must have run before it handles a message.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.set.PlanChildGroupActivity;

import java.util.List;

public class PlanChildAdapter extends BaseAdapter implements
        View.OnClickListener {
    private LayoutInflater inflater;
    /**
     * Layout inflated for each new row; it has to contain every id looked up in getView, since
     * getView writes to those views without null checks.
     */
    private int layoutId;
    private List<PlanItem> plans;
    /**
     * When not null, the update and over buttons are hidden on every non-"0" row.
     */
    private String lockFlag = null;
    private int totalTime;
    /**
     * Shown after "总用时:" in the first row's header.
     */
    private String totalTimeText;

    public String date;
    public String weekDay;
    public String weekOfYear;
    /**
     * Last view clicked, set by onClick; ResultHandler makes it clickable again when a result
     * arrives.
     */
    View clickedView;
    /**
     * Receives message 0 from ResultHandler after a successful operation.
     */
    Handler handler;
    private Handler resultHandler = new ResultHandler(this);
    ShareActivity activity;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Replaces the list without notifying; the group adapters call notifyDataSetChanged right
     * after.
     */
    public void setPlans(List<PlanItem> plans) {
        this.plans = plans;
    }

    public PlanChildAdapter(ShareActivity activity, List<PlanItem> items, int layoutId) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.layoutId = layoutId;
        this.plans = items;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public void setWeekOfYear(String weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalTimeText(String totalTimeText) {
        this.totalTimeText = totalTimeText;
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlanHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);
            holder = new PlanHolder();
            holder.startTime = (TextView) convertView
                    .findViewById(ResourceIds.Id.start_time);

            holder.usedTime = (TextView) convertView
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

            holder.weekOfYearText = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_week_of_year);

            holder.totalTimeLabel = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_total_time);

            holder.groupImage = (ImageView) convertView
                    .findViewById(ResourceIds.Id.img_group);

            holder.header = convertView
                    .findViewById(ResourceIds.Id.lay_header);

            holder.dateText = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_date);

            holder.weekText = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_week);

            convertView.setTag(holder);
        } else {
            holder = (PlanHolder) convertView.getTag();
        }

        // Every row hides the header first because a recycled view may have been position 0; only
        // position 0 shows it again.
        holder.header.setVisibility(View.GONE);
        if (position == 0) {
            holder.header.setVisibility(View.VISIBLE);

            // substring(2) drops the first two characters, so date must be set and hold at least
            // two characters by the time position 0 is drawn.
            holder.dateText.setText(date.substring(2));
            holder.weekText.setText(weekDay);
            holder.weekOfYearText.setText(weekOfYear);

            holder.totalTimeLabel.setText("总用时:" + totalTimeText);
        }

        PlanItem planItem = plans.get(position);
        // Type "0" rows show only the title; buttons, rating and times are hidden.
        if ("0".equals(planItem.getType())) {
            holder.title.setText(planItem.getTitle());
            holder.overButton.setVisibility(View.GONE);
            holder.updateButton.setVisibility(View.GONE);
            holder.ratingBar.setVisibility(View.GONE);
            holder.startTime.setVisibility(View.GONE);
            holder.usedTime.setVisibility(View.GONE);
        } else {
            // Visibility is reset because a recycled view may come from a type "0" row.
            holder.updateButton.setVisibility(View.VISIBLE);
            holder.overButton.setVisibility(View.VISIBLE);
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.startTime.setVisibility(View.VISIBLE);
            holder.usedTime.setVisibility(View.VISIBLE);

            String states = planItem.getState();

            // Takes characters 11 through 15, which for a value shaped like "yyyy-MM-dd HH:mm:ss"
            // is "HH:mm"; a string shorter than 16 characters throws.
            String startTime = planItem.getStartTime().substring(11, 16);
            holder.startTime.setText("开始:" + startTime);
            holder.usedTime.setText("预计(h):"
                    + planItem.getUseTime());

            holder.title.setText(planItem.getTitle());

            // Made visible in the reset above and hidden again here, so the update button ends up
            // gone on every row.
            holder.updateButton.setVisibility(View.GONE);
            // An empty rating shows zero stars; otherwise the text must parse as a float, so "3.5"
            // gives three and a half stars.
            if (StringUtils.isEmpty(planItem.getRating())) {
                holder.ratingBar.setRating(0);
            } else {
                holder.ratingBar.setRating(Float
                        .parseFloat(planItem.getRating()));
            }

            // Tags carry the plan so onClick can recover it from whichever of these views was
            // clicked.
            holder.startTime.setTag(planItem);
            holder.usedTime.setTag(planItem);
            holder.title.setTag(planItem);
            holder.updateButton.setTag(planItem);
            holder.overButton.setTag(planItem);
            holder.updateButton.setOnClickListener(this);
            holder.overButton.setOnClickListener(this);

            // Applied after the visibility reset, so a set lock flag always hides both buttons.
            if (lockFlag != null) {
                holder.updateButton.setVisibility(View.GONE);
                holder.overButton.setVisibility(View.GONE);
            }
        }

        // The group icon shows only for types other than "0", but its tag and listener are set on
        // every row.
        if ("0".equals(planItem.getType())) {
            holder.groupImage.setVisibility(View.GONE);
        } else {
            holder.groupImage.setVisibility(View.VISIBLE);
        }
        holder.groupImage.setImageResource(ResourceIds.Drawable2.user_group);
        holder.groupImage.setTag(planItem);
        holder.groupImage.setOnClickListener(this);
        return convertView;
    }

    // 加入组
    @Override
    public void onClick(View v) {
        // Saved before the null check, so ResultHandler re-enables this view even when the click
        // started nothing; views with no tag are ignored.
        clickedView = v;
        PlanItem plan = (PlanItem) clickedView.getTag();
        if (plan != null) {
            Intent intent = new Intent();
            intent.setClass(activity, PlanChildGroupActivity.class);
            // Both groupCode and uuid carry the plan's type value.
            intent.putExtra("groupCode", plan.getType());
            intent.putExtra("uuid", plan.getType());
            intent.putExtra("groupName", plan.getTitle());
            // Request code 7 marks this launch when the result comes back to the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 7);
        }
    }

    /**
     * Filled once per inflated row and kept as that view's tag, so recycled rows reuse the
     * looked-up views.
     */
    static class PlanHolder {
        public TextView startTime;
        public TextView usedTime;
        public TextView title;
        public TextView planState;
        public Button updateButton;
        public Button overButton;
        public RatingBar ratingBar;
        public ImageView groupImage;
        /** 头部 */
        public View header;
        public TextView dateText;
        public TextView weekText;
        public TextView weekOfYearText;
        public TextView totalTimeLabel;
    }
}
