/*
 * Shows a checkable list of ItemInfo entries, each either a group or a single member, and gathers
 * the ones the user ticks. Ticks are kept in checkedItems, keyed by row position, and mirrored
 * onto each item's checked flag. Ticking a row also prunes the shared selectedGroups list of
 * entries tied to the ticked item's codes. submitSelection later appends every ticked item to that
 * same list and hands it to the callback, so the list given to the constructor or to
 * setSelectedGroups is both pruned and extended in place.
 */
package com.bralevex.sdk.ui.helpself.adapter;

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

public class OfferChildAdapter extends BaseAdapter {
	/**
	 * Keyed by row position, so each entry refers to a slot in items as it stood when the box was
	 * ticked.
	 */
	private Map<Integer, ItemInfo> checkedItems;
	private List<ItemInfo> items;
	private List<ItemInfo> selectedGroups;
	private Handler handler;
	private LayoutInflater inflater;
	private ImageDisplayHelper imageLoader;
	private OfferChildAdapter.SelectionCallback callback;

	private ShareActivity activity;
	
	public OfferChildAdapter(ShareActivity share,
			List<ItemInfo> data, List<ItemInfo> selected) {
		selectedGroups = selected;
		activity = share;
        inflater = LayoutInflater.from(share);
        handler = new Handler();
        items = data;
        imageLoader = new ImageDisplayHelper();
        checkedItems = new HashMap<Integer, ItemInfo>();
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.Layout.offer_group_listview,null);
            viewHolder = new ViewHolder();
            viewHolder.titleText = (TextView)convertView.findViewById(ResourceIds.Id.content_001);
            viewHolder.subtitleText = (TextView)convertView.findViewById(ResourceIds.Id.content_002);
            viewHolder.countText = (TextView)convertView.findViewById(ResourceIds.Id.content_003);
            viewHolder.avatar = (ImageView)convertView.findViewById(ResourceIds.Id.ImageView01);
            viewHolder.iconText = (TextView)convertView.findViewById(ResourceIds.Id.tubiao);
            viewHolder.iconBadge = (TextView)convertView.findViewById(ResourceIds.Id.tubiao);
            viewHolder.checkBox = (CheckBox)convertView.findViewById(ResourceIds.Id.cb_check);
            
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        final ItemInfo item = items.get(position);
        // The listener is attached before setChecked, so a state change made here runs the
        // listener for this row rather than for the row a recycled view showed before.
        // CompoundButton only calls it when the state actually changes. Rows with isAuth true are
        // forced on, and that change adds them to checkedItems.
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(position));
        viewHolder.checkBox.setChecked(item.isAuth() || checkedItems.containsKey(position));
        // The name is split on '-': 'Team-Ann' shows 'Team' as title and 'Ann' as subtitle. 'Ann'
        // and 'Ann-' give one part, so the title is hidden. An empty name splits to one empty
        // string, a name of just '-' splits to no parts and shows two empty labels, and parts
        // after the second are dropped.
        String[] strs;
        if(StringUtils.isEmpty(item.getName()))
        	strs = "".split("-");
        else
        	strs=item.getName().split("-");
        // isGroup holds when parseIntOrDefault yields 0, the same value passed as its default;
        // group rows get the group icon and a member count.
        int id = StringUtils.parseIntOrDefault(item.getGroupCode(), 0);
        boolean isGroup = (id == 0);
        int defaultImage = isGroup?ResourceIds.Drawable2.user_group:ResourceIds.Drawable2.child_image;  
        if(strs.length == 1){
        	viewHolder.titleText.setText("");
        	viewHolder.titleText.setVisibility(View.GONE); 
        	viewHolder.subtitleText.setText(strs[0]);
        	viewHolder.subtitleText.setTag(item);
        }
        else{
			viewHolder.titleText.setText(strs.length > 0 ? strs[0] : "");
			viewHolder.titleText.setVisibility(View.VISIBLE);
			viewHolder.subtitleText.setText(strs.length > 1 ? strs[1] : "");
			viewHolder.subtitleText.setTag(item);
        }
        String imageUrl = item.getImageUrl();
		if(!StringUtils.isEmpty(imageUrl)){
			String url = "http://images.example/thumb_" + imageUrl;
			ImageDisplayHelper.displayImageSimple(viewHolder.avatar,url,imageLoader.getStubOptions(defaultImage));
			viewHolder.avatar.setTag(url);
		}else{
			viewHolder.avatar.setImageResource(defaultImage);
		}
		if(isGroup){
        	viewHolder.iconBadge.setTag(item);
        	viewHolder.subtitleText.setTextColor(Color.BLACK);
        	viewHolder.countText.setText(item.getPageId()+"人");
        	viewHolder.countText.setVisibility(View.VISIBLE);
        	// A non-empty creator id replaces the title chosen from the name above with a fixed
        	// label.
        	if(!StringUtils.isEmpty(item.getCreateUserId())){
        		viewHolder.titleText.setText("自建分组");
        		viewHolder.titleText.setVisibility(View.VISIBLE); 
        	}
        }else{
        	// Members with status REGISTER are drawn in blue and all others in black. The colour
        	// is set on every bind because views are recycled.
        	if(!StringUtils.isEmpty(item.getStatus()) && item.getStatus().equals("REGISTER"))
    			viewHolder.subtitleText.setTextColor(Color.BLUE);
    		else viewHolder.subtitleText.setTextColor(Color.BLACK);
        	viewHolder.countText.setVisibility(View.GONE);
        }
        viewHolder.checkBox.setVisibility(View.VISIBLE); 
    	viewHolder.iconBadge.setVisibility(View.GONE);
    	viewHolder.iconText.setVisibility(View.GONE);
        return convertView;
	}
	
	public void submitSelection(OfferChildAdapter.SelectionCallback callback) {
		this.callback = callback;
		// Appends in HashMap key order, not row order, straight into selectedGroups, then passes
		// that same list to the callback.
		for (int i: checkedItems.keySet()) {
			selectedGroups.add(checkedItems.get(i));
		}
		callback.onResult(selectedGroups);
    }
	
	public void setSelectedGroups(List<ItemInfo> _selectedGroups) {
	     selectedGroups = _selectedGroups;
	}
	
	protected static class ViewHolder{
        public TextView titleText;
          public TextView countText;
        public TextView subtitleText;
        public ImageView avatar;
        public TextView iconText;
        public TextView iconBadge;
        public CheckBox checkBox;
    }
	
	public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private int position;
         private CheckedChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                checkedItems.put(position, items.get(position));
                items.get(position).setChecked(true);
                // Removes every entry whose parent code equals the ticked item's group code or its
                // parent code. After a removal i is stepped back, so the element that shifted into
                // slot i is still tested. E.g. with parent codes G, G, H and a ticked item of
                // group code G, both G entries go and H stays. Every entry needs a non-null parent
                // code here, since equals is called on it.
                for(int i=0; i<selectedGroups.size(); i++){
                	if(selectedGroups.get(i).getParentCode().equals(items.get(position).getGroupCode()) ||
                			selectedGroups.get(i).getParentCode().equals(items.get(position).getParentCode())){
                		selectedGroups.remove(i);
                		i--;
                	}
                }
            } else {
                checkedItems.remove(position);
                items.get(position).setChecked(false);
            }
            // Rebinds every row, so each checkbox is set again from checkedItems and isAuth.
            notifyDataSetChanged();
        }
    }
	
	 public interface SelectionCallback {
	        void onResult(Object obj);
	    }
}
