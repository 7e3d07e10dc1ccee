/*
 * Binds a list of plan groups to rows that each contain a nested CornerListView showing that
 * group's plans. getView inflates a row and its holder once per new view. On every bind it either
 * creates a PlanAdapter for the nested list or, on a recycled row, swaps in the new group's plans
 * and calls notifyDataSetChanged. It then pushes the group's date, week, week of year and total
 * time, plus the shared handler and fromTag, into that nested adapter, and installs a
 * ChildNewsItemListener tied to the current group. The activity field is package-private because
 * that listener starts activities through it.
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

public class ChildNewsAdapter extends BaseAdapter {

    private String fromTag = null;

    private LayoutInflater inflater;

    private List<PlanGroup> items;

    private Handler uiHandler;

    /**
     * Passed to each nested PlanAdapter on every bind, so call setHandler before rows are bound;
     * rows already shown keep the old value until they are rebound.
     */
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    ShareActivity activity;

    public ChildNewsAdapter(ShareActivity context, List<PlanGroup> items) {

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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChildNewsHolder newsHolder;

        if (convertView == null) {

            convertView = inflater.inflate(
                    ResourceIds.Layout.listview_news_item_three, null);

            newsHolder = new ChildNewsHolder();
            convertView.setTag(newsHolder);

            newsHolder.dateView = (TextView) convertView
                    .findViewById(ResourceIds.Id.news_date_tv);

            newsHolder.childList = (CornerListView) convertView
                    .findViewById(ResourceIds.Id.news_child_list);

        } else {

            newsHolder = (ChildNewsHolder) convertView.getTag();
        }

        // 为了确保资源的重复使用，必须为list的孩子赋值，孩子对应的view每次都要重新设置数据
        // ， 否则位置跑错 而且 重新缓存该数据
        PlanGroup p = items.get(position);

        // Rows 0 to 6 get btn_bg_up and later rows get gray, so position 7 yields gray; the chosen
        // color resource id is what goes into setReminderHours.
        int color;
        if (position <= 6) {
            color = ResourceIds.ColorIds.btn_bg_up;
        } else {
            color = ResourceIds.ColorIds.gray;
        }

        newsHolder.dateView.setVisibility(View.GONE);

        // A recycled row still carries the nested adapter of the group it last showed, so each row
        // view keeps one nested adapter instead of getting a new one per bind.
        PlanAdapter childAdapter = (PlanAdapter) newsHolder.childList
                .getAdapter();
        if (childAdapter == null) {

            childAdapter = new PlanAdapter(activity,
                    p.getPlans(),
                    ResourceIds.Layout.set_workplan_item);
            childAdapter.setReminderHours(color);
            newsHolder.childList.setAdapter(childAdapter);

        } else {
            childAdapter.setPlans(p.getPlans());
            childAdapter.setReminderHours(color);
            childAdapter.notifyDataSetChanged();
        }
        childAdapter.setLockReason(fromTag);
        childAdapter.setHandler(handler);

        childAdapter.setDate(p.getDate());
        childAdapter.setWeekday(p.getWeek());
        childAdapter.setWeekOfYear(p.getWeekOfYear());
        childAdapter.setTotalTime(p.getTotalTime());

        // Replaced on each bind so a click indexes the plans of the group shown now, not those of
        // the group the recycled row held before.
        newsHolder.childList.setOnItemClickListener(new ChildNewsItemListener(this, p));

        return convertView;
    }

    protected static class ChildNewsHolder {

        TextView dateView;
        CornerListView childList;
    }

}
