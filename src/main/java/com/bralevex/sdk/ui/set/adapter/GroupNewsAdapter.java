/*
 * Binds plan groups to rows that each hold a nested CornerListView listing the group's plans
 * through a PlanChildAdapter. A recycled row keeps its nested adapter, which gets the new group's
 * plans and is notified; a fresh row gets a new adapter. Each bind pushes the group's date,
 * weekday, week of year and total-time text, which PlanChildAdapter shows in the header of its
 * first row, along with fromTag as the lock flag and the handler. Clicks go to a
 * GroupNewsItemListener bound to the group shown now.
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

/**
 * 查询组计划的adapter
 */
public class GroupNewsAdapter extends BaseAdapter {

    private String fromTag = null;

    private LayoutInflater inflater;

    private List<PlanGroup> items;

    private Handler uiHandler;

    /**
     * Passed to each PlanChildAdapter, whose ResultHandler sends message 0 here after a successful
     * operation.
     */
    private Handler handler;
    ShareActivity activity;

    public GroupNewsAdapter(ShareActivity context, List<PlanGroup> items) {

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

        GroupNewsHolder newsHolder;
        if (convertView == null) {

            convertView = inflater.inflate(
                    ResourceIds.Layout.listview_news_item_three, null);

            newsHolder = new GroupNewsHolder();
            convertView.setTag(newsHolder);

            newsHolder.dateView = (TextView) convertView
                    .findViewById(ResourceIds.Id.news_date_tv);

            newsHolder.childList = (CornerListView) convertView
                    .findViewById(ResourceIds.Id.news_child_list);

        } else {
            newsHolder = (GroupNewsHolder) convertView.getTag();
        }
        // 为了确保资源的重复使用，必须为list的孩子赋值
        PlanGroup p = items.get(position);
        // Rows 0 to 6 pick btn_bg_up and later rows gray, so position 7 gives gray; the color id
        // is stored through setTotalTime, apart from the total-time text set below.
        int color;
        if (position <= 6) {
            color = ResourceIds.ColorIds.btn_bg_up;
        } else {
            color = ResourceIds.ColorIds.gray;
        }

        newsHolder.dateView.setVisibility(View.GONE);
        PlanChildAdapter childAdapter = (PlanChildAdapter) newsHolder.childList
                .getAdapter();
        if (childAdapter == null) {
            childAdapter = new PlanChildAdapter(activity,
                    p.getPlans(),
                    ResourceIds.Layout.set_workplan_item);
            childAdapter.setTotalTime(color);
            newsHolder.childList.setAdapter(childAdapter);
        } else {
            childAdapter.setPlans(p.getPlans());
            childAdapter.setTotalTime(color);
            childAdapter.notifyDataSetChanged();
        }
        // Becomes PlanChildAdapter's lock flag; when it is not null, the update and over buttons
        // of every non-"0" plan row are hidden.
        childAdapter.setLockFlag(fromTag);
        childAdapter.setHandler(handler);

        childAdapter.setDate(p.getDate());
        childAdapter.setWeekDay(p.getWeek());
        childAdapter.setWeekOfYear(p.getWeekOfYear());
        childAdapter.setTotalTimeText(p.getTotalTime());

        newsHolder.childList.setOnItemClickListener(new GroupNewsItemListener(this, p));

        return convertView;
    }

    protected static class GroupNewsHolder {

        TextView dateView;
        CornerListView childList;
    }

}
