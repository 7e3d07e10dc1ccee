/*
 * Lists plan days, each row holding a nested CornerListView whose WorkPlanItemAdapter shows that
 * day's plans. A recycled row keeps its nested adapter, which is refilled and told to refresh
 * instead of being rebuilt. Every bind pushes the day's header data and the shared other value
 * into the nested adapter and attaches a WorkPlanItemClickListener for that day.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.PlanGroup;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.widget.CornerListView;

import java.util.List;

public class WorkPlanDateAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    ShareActivity activity;
    private List<PlanGroup> days;
    private Handler handler;
    private Handler itemHandler;

    public WorkPlanDateAdapter(ShareActivity a, List<PlanGroup> days) {
        activity = a;
        inflater = LayoutInflater.from(a);
        handler = new Handler();
        this.days = days;
    }

    public int getCount() {
        return days.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
    /**
     * Passed to each nested adapter as its lock reason and to the detail screen by the click
     * listener; only binds copy it, so it must be set before the rows are bound.
     */
    String other = null;

    public void setOther(String s) {
        other = s;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DateViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    ResourceIds.Layout.listview_news_item_three, null);
            holder = new DateViewHolder();
            convertView.setTag(holder);
            holder.dateView = (TextView) convertView
                    .findViewById(ResourceIds.Id.news_date_tv);
            holder.childList = (CornerListView) convertView
                    .findViewById(ResourceIds.Id.news_child_list);
        } else {
            holder = (DateViewHolder) convertView.getTag();
        }
        PlanGroup planGroup = days.get(position);//获取第position个元数据（日期）
        int rid;
        // The first seven days, positions 0 to 6, get one color resource and later days get gray;
        // the id reaches the nested adapter through setReminderHours.
        if (position <= 6) {
            rid = ResourceIds.ColorIds.btn_bg_up;
        } else {
            rid = ResourceIds.ColorIds.gray;
        }
        // The outer date label is hidden; the date shows in the nested list's first-row header
        // instead.
        holder.dateView.setVisibility(View.GONE);
        WorkPlanItemAdapter itemAdapter = (WorkPlanItemAdapter) holder.childList
                .getAdapter();
        // A new row gets its nested adapter once; after that the same adapter is reused and given
        // the new day's plans.
        if (itemAdapter == null) {
            itemAdapter = new WorkPlanItemAdapter(activity, planGroup.getPlans(),
                    ResourceIds.Layout.set_workplan_item);
            itemAdapter.setReminderHours(rid);
            holder.childList.setAdapter(itemAdapter);
        } else {
            itemAdapter.setPlans(planGroup.getPlans());
            itemAdapter.setReminderHours(rid);
            itemAdapter.notifyDataSetChanged();
        }
        itemAdapter.setLockReason(other);
        itemAdapter.setHandler(itemHandler);
        itemAdapter.setDate(planGroup.getDate());
        itemAdapter.setWeekday(planGroup.getWeek());
        itemAdapter.setWeekOfYear(planGroup.getWeekOfYear());
        itemAdapter.setTotalTime(planGroup.getTotalTime());
        // Rebuilt on each bind so taps resolve against the day now shown, not the one the recycled
        // row held before.
        holder.childList
                .setOnItemClickListener(new WorkPlanItemClickListener(this,planGroup));//实现工作日志计划的点击监听事件
        return convertView;
    }

    protected static class DateViewHolder {
        TextView dateView;
        CornerListView childList;
    }
}
