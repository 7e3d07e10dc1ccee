/*
 * Feeds an ExpandableListView from two levels of string maps. Group rows show each map's "g_text",
 * and child rows show "c_text1" from a list of lists indexed by group position. Both setters swap
 * the list reference and post a runnable on the adapter's handler instead of refreshing inline.
 * Row clicks go to two shared listener objects, which read the row text back from the view tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupAdapter2 extends BaseExpandableListAdapter {
    /**
     * Both lists start empty, so getGroupCount is 0 and no row is built until data is set.
     */
    private List<Map<String, String>> groupData = new ArrayList();
    private List<List<Map<String, String>>> childData = new ArrayList();
    Context context;
    private ExpandableListView listView;
    private Handler handler;
    /**
     * One listener instance serves every row; which row was tapped travels in the view's tag.
     */
    private View.OnClickListener groupMoreListener = new GroupMoreClickListener(this);
    private View.OnClickListener childClickListener = new ChildClickListener(this);

    public GroupAdapter2(ExpandableListView listView, Context context) {
        this.listView = listView;
        this.context = context;
        // The no-argument Handler binds to the constructing thread's Looper, so the adapter must
        // be built on a thread that has one, normally the UI thread.
        this.handler = new Handler();
    }

    public void setGroupData(List<Map<String, String>> groupData) {
        this.groupData = groupData;
        // Keeps the caller's list itself and defers the refresh to a later turn of the handler's
        // looper.
        this.handler.post(new NotifyDataSetChangedRunnable(this));
    }

    public void setChildData(List<List<Map<String, String>>> childData) {
        this.childData = childData;
        this.handler.post(new RefreshRunnable(this));
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(ResourceIds.Layout.talkcontainer_group_listview, (ViewGroup)null);
        }

        TextView contentView = (TextView)convertView.findViewById(ResourceIds.Id.content_001);
        contentView.setText(this.getGroup(groupPosition).toString());
        View iconView = convertView.findViewById(ResourceIds.Id.tubiao);
        LinearLayout moreLayout = (LinearLayout)convertView.findViewById(ResourceIds.Id.group_right_more_lly);
        // The group text goes into the tag so GroupMoreClickListener can name the group without
        // knowing its position.
        moreLayout.setTag(contentView.getText().toString());
        moreLayout.setOnClickListener(this.groupMoreListener);
        return convertView;
    }

    public long getGroupId(int groupPosition) {
        return (long)groupPosition;
    }

    public Object getGroup(int groupPosition) {
        // A map lacking "g_text" throws NullPointerException here.
        return ((Map)this.groupData.get(groupPosition)).get("g_text").toString();
    }

    public int getGroupCount() {
        return this.groupData.size();
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(ResourceIds.Layout.talkcontainer_group_childitem, (ViewGroup)null);
        }

        TextView childText = (TextView)convertView.findViewById(ResourceIds.Id.child_text);
        Object child = this.getChild(groupPosition, childPosition);
        childText.setText(child != null ? child.toString() : "");
        // ChildClickListener reads this tag back; for a placeholder row it is the empty string.
        convertView.setTag(childText.getText().toString());
        convertView.setOnClickListener(this.childClickListener);
        return convertView;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return (long)childPosition;
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Returns null while no child list is loaded for the group, matching the placeholder
        // count in getChildrenCount.
        return groupPosition < this.childData.size()?((Map)((List)this.childData.get(groupPosition)).get(childPosition)).get("c_text1").toString():null;
    }

    // Reports a single child while no child data has been loaded yet for the group.
    public int getChildrenCount(int groupPosition) {
        // Example: with two child lists loaded, groups 0 and 1 report their list sizes, while
        // group 3 reports 1 and its single row renders empty because getChild returns null.
        return groupPosition < this.childData.size()?((List)this.childData.get(groupPosition)).size():1;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Group 1 only shows a message; any other group appends sample child data.
    public void onGroupExpanded(int groupPosition) {
        if(groupPosition != 1) {
            ((AbsSubActivity)this.context).showLoading("正在加载...");

            // Each expansion appends five lists of five children to the end of childData,
            // whichever group was expanded. Lists are matched to groups by index, so expanding
            // group 0 with nothing loaded fills groups 0 to 4, and a second expansion adds lists
            // for groups 5 to 9.
            for(int i = 0; i < 5; ++i) {
                ArrayList children = new ArrayList();

                for(int j = 0; j < 5; ++j) {
                    HashMap item = new HashMap();
                    children.add(item);
                    item.put("c_text1", "起亚4S金卡会员 " + j);
                }

                this.childData.add(children);
            }

            this.setChildData(this.childData);
        } else {
            ((AbsSubActivity)this.context).showMessage("子分类太多，直接跳转到下一分组去");
        }
    }
}
