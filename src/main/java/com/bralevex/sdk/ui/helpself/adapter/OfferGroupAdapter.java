/*
 * Shows the top-level list for choosing recipients: group rows and member rows with checkboxes,
 * with ticks kept in checkedItems by position and on each item's checked flag. selectMode changes
 * only how member rows and unnamed rows are labelled and coloured. Ticking a row prunes the shared
 * selectedGroups list of entries for the same group or its children. submitSelection appends every
 * ticked item to that list and passes it to the callback. The activity and selectedGroups fields
 * are package-visible so OfferGroupClickListener can open sub-screens with the current selection.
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

public class OfferGroupAdapter extends BaseAdapter {
    /**
     * True by default. When false, member rows skip the REGISTER colouring and a row with an empty
     * name shows a fixed placeholder label.
     */
    private boolean selectMode = true;
    private Map<Integer, ItemInfo> checkedItems;
    private List<ItemInfo> items;
    private Handler handler;
    private LayoutInflater inflater;

    private ImageDisplayHelper imageLoader;
    private OfferGroupAdapter.SelectionCallback callback;
    
	ShareActivity activity;
	List<ItemInfo> selectedGroups;
	private OfferGroupClickListener itemClickListener = new OfferGroupClickListener(this);
    
    public boolean getSelectMode(){
    	return selectMode;
    }
    public void setSelectMode(boolean selectMode){
    	this.selectMode = selectMode;
    }

	public OfferGroupAdapter(ShareActivity share,
			List<ItemInfo> data,
			List<ItemInfo> _selectedGroups) {
		selectedGroups = _selectedGroups;
		activity = share;
        inflater = LayoutInflater.from(share);
        handler = new Handler();
        items = data;
        checkedItems = new HashMap<Integer, ItemInfo>();
        imageLoader = new ImageDisplayHelper();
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
        // Attached before setChecked, so a state change made while binding reaches this row's
        // listener rather than the one from the view's previous row; auth items are always shown
        // ticked.
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(position));
        viewHolder.checkBox.setChecked(item.isAuth() || checkedItems.containsKey(position));
        String[] strs;
        if(StringUtils.isEmpty(item.getName()))
        	strs = "".split("-");
        else
        	strs=item.getName().split("-");
        // Any result at or below -2, the default passed in, counts as a group; a result of 0 or 12
        // makes a member row.
        int id = StringUtils.parseIntOrDefault(item.getGroupCode(), -2);
        // 非数字的编码表示分组
        boolean isGroup = (id <= -2);
        int defaultImage = isGroup?ResourceIds.Drawable2.user_group:ResourceIds.Drawable2.child_image;  
        // With one name part the title is hidden: 'Ann' or 'Ann-' show 'Ann' as subtitle, and an
        // empty name outside select mode shows the placeholder label. Two or more parts show the
        // first as title and the second as subtitle.
        if(strs.length == 1){
        	viewHolder.titleText.setText("");
        	viewHolder.titleText.setVisibility(View.GONE); 
        	if(!getSelectMode() && StringUtils.isEmpty(strs[0])) 
        		viewHolder.subtitleText.setText("已注册用户");
        	else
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
        	// The count label is getPageId followed by a fixed suffix. A non-empty creator id then
        	// replaces the title with a fixed label.
        	viewHolder.countText.setText(item.getPageId()+"人");
        	viewHolder.countText.setVisibility(View.VISIBLE);
        	if(!StringUtils.isEmpty(item.getCreateUserId())){
        		viewHolder.titleText.setText("自建分组");
        		viewHolder.titleText.setVisibility(View.VISIBLE); 
        	}
        }else{
        	// Subtitle colour is only set in select mode, blue for REGISTER status and black
        	// otherwise; the count label is hidden for every member row.
        	if(getSelectMode()){
        		if(!StringUtils.isEmpty(item.getStatus()) && item.getStatus().equals("REGISTER"))
        			viewHolder.subtitleText.setTextColor(Color.BLUE);
        		else viewHolder.subtitleText.setTextColor(Color.BLACK);
        		viewHolder.countText.setVisibility(View.GONE);
        	}else
        		viewHolder.countText.setVisibility(View.GONE);
        	viewHolder.countText.setVisibility(View.GONE);
        }
        viewHolder.checkBox.setVisibility(View.VISIBLE); 
    	viewHolder.iconBadge.setVisibility(View.GONE);
    	viewHolder.iconText.setVisibility(View.GONE);
        return convertView;
	}
	
	public void submitSelection(OfferGroupAdapter.SelectionCallback callback) {
		this.callback = callback;
		// Appends in HashMap key order, not row order, straight into selectedGroups, then hands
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
                // Entries with a null parent code are kept. Any other entry is removed if its
                // parent code equals the ticked item's group code (a child of it) or its own group
                // code equals it (the same group). E.g. ticking group G removes (parent G, code X)
                // and (parent P, code G). i is stepped back after each removal so the shifted
                // element is still tested.
                for(int i=0; i<selectedGroups.size(); i++){
                	if(selectedGroups.get(i).getParentCode() != null && 
                			(selectedGroups.get(i).getParentCode().equals(items.get(position).getGroupCode()) ||
                					selectedGroups.get(i).getGroupCode().equals(items.get(position).getGroupCode()))){
                		selectedGroups.remove(i);
                		i--;
                	}
                }
            } else {
                checkedItems.remove(position);
                items.get(position).setChecked(false);
            }
            // Rebinds every row so the checkboxes reflect checkedItems.
            notifyDataSetChanged();
        }
    }
	
	 public interface SelectionCallback {
	        void onResult(Object obj);
	    }
}
