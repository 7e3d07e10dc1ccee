/*
 * Binds ItemInfo rows into a list where each row is either a child entry with a check box or a
 * group entry showing its member count. Checking a child row goes through
 * GroupCheckChangeListener, which records the item in a position-keyed map and sets its auth flag.
 * confirmSelection later appends the checked items to the shared selectedItems list and hands that
 * list to a SelectionCallback. GroupItemClickListener reads the ItemInfo tags this adapter puts on
 * row views.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类组适配器
 */

public class GroupAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ItemInfo> groups;
    private Handler handler;
    //已选中的id集合
    private Map<Integer, ItemInfo> checkedGroups;
    private ImageDisplayHelper imageLoader;
    /**
     * When false, a child row with an empty single segment shows a fixed placeholder label, and
     * the phone text colour is not set.
     */
    private boolean selectable = true;
    ShareActivity activity;
    private SelectionCallback selectionCallback;
    /**
     * Held by reference and shared with the screens GroupItemClickListener opens. Checking an item
     * first removes entries with the same group code, so the item is not already present when
     * confirmSelection appends it.
     */
    List<ItemInfo> selectedItems;

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
    public GroupAdapter(ShareActivity activity, List<ItemInfo> groups, List<ItemInfo> selectedItems) {
        super();
        this.selectedItems = selectedItems;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.handler = new Handler();
        this.groups = groups;
        checkedGroups = new HashMap<Integer, ItemInfo>();
        imageLoader = new ImageDisplayHelper();
    }

    @Override
    public int getCount() {
        return groups.size();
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
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = inflater.inflate(ResourceIds.Layout.recommend_group_listview, null);
            groupViewHolder.nameText = (TextView) convertView.findViewById(ResourceIds.Id.content_001);
            groupViewHolder.phoneText = (TextView) convertView.findViewById(ResourceIds.Id.content_002);
            groupViewHolder.countText = (TextView) convertView.findViewById(ResourceIds.Id.content_003);
            groupViewHolder.avatar = (ImageView)convertView.findViewById(ResourceIds.Id.ImageView01);
            groupViewHolder.iconView = (TextView)convertView.findViewById(ResourceIds.Id.tubiao);
            groupViewHolder.arrowView = (TextView)convertView.findViewById(ResourceIds.Id.tubiao);
            groupViewHolder.checkBox = (CheckBox)convertView.findViewById(ResourceIds.Id.cb_check);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        ItemInfo groupObj = groups.get(position);
        // The listener is installed before setChecked so that a state change caused by rebinding a
        // recycled box is reported for this position, not for the row the view showed before.
        groupViewHolder.checkBox.setOnCheckedChangeListener(new GroupCheckChangeListener(position));
        // The listener fires only when the state actually changes. For example, a recycled checked
        // box bound to an unchecked item removes this position from checkedGroups.
        groupViewHolder.checkBox.setChecked(groupObj.isAuth());
        String[] temp;
        // An empty info string still splits into one empty segment, so it takes the single-segment
        // branch below.
        if(StringUtils.isEmpty( groupObj.getGroupInfo())){
            temp = "".split("-");
        }else{
            temp = groupObj.getGroupInfo().split("-");
        }
        // A code that yields more than the -2 default marks a child row (t = 0) with the child
        // drawable as fallback. Anything else marks a group row (t = 1) with the group drawable.
        int relationshipId = StringUtils.parseIntOrDefault(groupObj.getGroupCode(), -2);
        int t = 0;
        int defaultDrawable = 0;
        if(relationshipId > -2){
            //child
            t = 0;
            defaultDrawable = ResourceIds.Drawable2.child_image;
        }  else{
            //group
            t = 1;
            defaultDrawable = ResourceIds.Drawable2.user_group;
        }
        // "123" alone gives one segment, shown as the phone line with the name line hidden.
        // "Team-123" gives name "Team" and phone "123". "-" splits into zero segments, so both
        // lines become empty.
        if (temp.length == 1) {
            groupViewHolder.nameText.setText("");
            groupViewHolder.nameText.setVisibility(View.GONE);
            if (!isSelectable() && StringUtils.isEmpty(temp[0])) {
                groupViewHolder.phoneText.setText("已注册用户");
            } else {
                groupViewHolder.phoneText.setText(temp[0]);
            }
            groupViewHolder.phoneText.setTag(groupObj);
        } else {
            // Segments after the second are ignored, e.g. "a-b-c" shows "a" and "b".
            groupViewHolder.nameText.setText(temp.length > 0 ? temp[0] : "");
            groupViewHolder.phoneText.setText(temp.length > 1 ? temp[1] : "");
            groupViewHolder.phoneText.setTag(groupObj);
        }
        //设置所有的头像
        String imageName = groupObj.getImageUrl();

        // Thumbnails load from a "thumb_"-prefixed URL, with the type-dependent drawable as the
        // stub while loading. With no image name, that drawable is set directly.
        if (!StringUtils.isEmpty(imageName)) {
            ImageDisplayHelper.displayImageSimple(groupViewHolder.avatar, "http://images.example/thumb_" + imageName, this.imageLoader.getStubOptions(defaultDrawable));
            groupViewHolder.avatar.setTag("http://images.example/thumb_" + imageName);
        } else {
            groupViewHolder.avatar.setImageResource(defaultDrawable);
        }
        // Group rows hide the box and show getPageId() with a count suffix. A non-empty creator id
        // relabels the name line and makes it visible again, even if the split hid it.
        if (t != 0) {
            groupViewHolder.checkBox.setVisibility(View.GONE);
            groupViewHolder.arrowView.setTag(groupObj);
            groupViewHolder.countText.setText(groupObj.getPageId()+"人");
            groupViewHolder.countText.setVisibility(View.VISIBLE);
            //自建分组
            if(!StringUtils.isEmpty(groupObj.getCreateUserId())){
                groupViewHolder.nameText.setText("自建分组");
                groupViewHolder.nameText.setVisibility(View.VISIBLE);
            }
        } else {
            // Child rows always show the box and never the count. When selectable, status
            // "REGISTER" turns the phone text blue and any other status turns it black.
            groupViewHolder.checkBox.setVisibility(View.VISIBLE);
            if (isSelectable()) {
                if(!StringUtils.isEmpty(groupObj.getStatus()) && groupObj.getStatus().equals("REGISTER")){
                    groupViewHolder.phoneText.setTextColor(Color.BLUE);
                }else{
                    groupViewHolder.phoneText.setTextColor(Color.BLACK);
                }
                groupViewHolder.countText.setVisibility(View.GONE);
            } else {
                groupViewHolder.countText.setVisibility(View.GONE);
            }
            groupViewHolder.countText.setVisibility(View.GONE);
        }

        // Both views are hidden for every row, whatever its type.
        groupViewHolder.arrowView.setVisibility(View.GONE);
        groupViewHolder.iconView.setVisibility(View.GONE);

        return convertView;
    }

    protected static class GroupViewHolder {
        public TextView nameText;
        public TextView phoneText;
        public TextView countText;
        public TextView arrowView;
        public CheckBox checkBox;
        public TextView iconView;
        public ImageView avatar;
    }

    //checkBox的监听事件
    public class GroupCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        private int position;

        private GroupCheckChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The index steps back after each removal because later entries shift left. For
            // example, removing index 2 moves the old index 3 into slot 2, which must be checked
            // next.
            if (isChecked) {
                checkedGroups.put(position, groups.get(position));
                groups.get(position).setAuth(true);
                for(int i = 0; i < selectedItems.size(); i ++) {
                	if(selectedItems.get(i).getGroupCode().equals(groups.get(position).getGroupCode())) {
                		selectedItems.remove(i);
                		i--;
                	}
                }
            } else {
                // Unchecking only drops the map entry and clears auth; entries removed from
                // selectedItems earlier stay removed.
                checkedGroups.remove(position);
                groups.get(position).setAuth(false);
            }

            notifyDataSetChanged();
        }
    }

    private View.OnClickListener clickListener = new GroupItemClickListener(this);

    /**
     * Appends each item currently in checkedGroups to selectedItems in HashMap key order, not row
     * order, then passes that same list to the callback.
     */
    public void confirmSelection(SelectionCallback callback) {
        selectionCallback = callback;
        for (int index : checkedGroups.keySet()) {
            selectedItems.add(checkedGroups.get(index));
        }
        selectionCallback.onSelectionChanged(selectedItems);
    }

    public interface SelectionCallback {
        void onSelectionChanged(Object obj);
    }

	/**
	 * Replaces the list that the check listener, confirmSelection and GroupItemClickListener all
	 * work on.
	 */
	public void setSelectedItems(List<ItemInfo> selectedItems) {
		this.selectedItems = selectedItems;
	}
}
