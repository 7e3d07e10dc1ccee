/*
 * Binds plan groups to rows that each hold a nested CornerListView listing the group's plans
 * through a WorkPlanListAdapter. A recycled row keeps its nested adapter, which gets the new
 * group's plans and is notified; a fresh row gets a new one. Each bind passes the group's week of
 * year, date, week and total time, plus otherTag and the handler, to that adapter, and installs a
 * PlanNewsItemListener bound to the current group.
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

public class PlanNewsAdapter extends BaseAdapter {
    // 在构造Adapter时传入的上下文对象，也是构造LayoutInflater的必须参数
    private LayoutInflater inflater;
    private List<PlanGroup> items;
    /**
     * Package-private so PlanNewsItemListener can send it as the "other" extra; it is also each
     * nested adapter's operation filter.
     */
    String otherTag = null;

    private Handler uiHandler;

    /**
     * Handed to each nested adapter on every bind; rows already shown keep the old value until
     * rebound.
     */
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    ShareActivity activity;

    public PlanNewsAdapter(ShareActivity context, List<PlanGroup> items) {
        super();
        activity = context;
        this.inflater = LayoutInflater.from(context);
        uiHandler = new Handler();
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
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
        NewsHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    ResourceIds.Layout.listview_news_item_three, null);
            holder = new NewsHolder();
            convertView.setTag(holder);
            holder.dateView = (TextView) convertView
                    .findViewById(ResourceIds.Id.news_date_tv);
            holder.childList = (CornerListView) convertView
                    .findViewById(ResourceIds.Id.news_child_list);
        } else {
            holder = (NewsHolder) convertView.getTag();
        }
        // 为了确保资源的重复使用，必须为list的孩子赋值
        PlanGroup planGroup = items.get(position);
        // Rows 0 to 6 get btn_bg_up and later rows gray, so position 7 yields gray; the color id
        // goes into setTotalHours.
        int bgColor;
        if (position <= 6) {
            bgColor = ResourceIds.ColorIds.btn_bg_up;
        } else {
            bgColor = ResourceIds.ColorIds.gray;
        }
        holder.dateView.setVisibility(View.GONE);
        // A recycled row keeps the nested adapter of its last group, so only the plan list is
        // swapped and redrawn.
        WorkPlanListAdapter childAdapter = (WorkPlanListAdapter) holder.childList
                .getAdapter();
        if (childAdapter == null) {
            childAdapter = new WorkPlanListAdapter(activity,
                    planGroup.getPlans(),
                    ResourceIds.Layout.set_workplan_item);
            childAdapter.setTotalHours(bgColor);
            holder.childList.setAdapter(childAdapter);
        } else {
            childAdapter.setPlans(planGroup.getPlans());
            childAdapter.setTotalHours(bgColor);
            childAdapter.notifyDataSetChanged();
        }

        childAdapter.setWeekOfYear(planGroup.getWeekOfYear());
        childAdapter.setOperationFilter(otherTag);
        childAdapter.setHandler(handler);

        childAdapter.setDate(planGroup.getDate());
        childAdapter.setWeek(planGroup.getWeek());
        childAdapter.setTotalTimeText(planGroup.getTotalTime());

        // Replaced on each bind so clicks index the plans of the group now shown.
        holder.childList.setOnItemClickListener(new PlanNewsItemListener(this, planGroup));

        return convertView;
    }

    protected static class NewsHolder {
        TextView dateView;
        CornerListView childList;
    }

}
