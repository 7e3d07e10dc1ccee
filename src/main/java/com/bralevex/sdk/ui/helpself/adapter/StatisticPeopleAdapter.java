/*
 * Shows one row for each TagInfo in a participation summary. The tag id is used as the person's
 * image name, the tag name as the display name, and the tag value decides the attended label. Rows
 * with an image get a thumbnail and open a single shared BigImagePopup when tapped.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.TagInfo;
import com.bralevex.sdk.widget.BigImagePopup;

import java.util.List;

public class StatisticPeopleAdapter extends BaseAdapter {
private Context context;
	
	private List<TagInfo> people;
	
	/**
	 * One popup instance, built in the constructor and used as the click listener for every head
	 * image.
	 */
	private BigImagePopup loadingView;

	private ImageDisplayHelper imageLoader;

	public StatisticPeopleAdapter(Context c,
			List<TagInfo> p) {
		context = c;
		people = p;
		loadingView = new BigImagePopup(c);
		imageLoader = new ImageDisplayHelper();
	}
	
	@Override
	public int getCount() {
		return people.size();
	}
	@Override
	public Object getItem(int position) {
		return people.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(ResourceIds.Layout.statistic_people_item, null);
            viewHolder = new ViewHolder();
            viewHolder.headImage = (ImageView)convertView.findViewById(ResourceIds.Id.img_people_head);
            viewHolder.nameText = (TextView)convertView.findViewById(ResourceIds.Id.text_people_name);
            viewHolder.attentionText = (TextView)convertView.findViewById(ResourceIds.Id.cb_isattent);
            
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        TagInfo tagInfo = people.get(position);
		String imageUrl = tagInfo.getTagId();
		tagInfo.getTagColor();
		String tagName= tagInfo.getTagName();
		String attent = tagInfo.getTagValue();
		int defaultImage = ResourceIds.Drawable2.child_image;  
		// A non-empty id becomes a thumbnail URL, which is also stored as the view's tag.
		if(!StringUtils.isEmpty(imageUrl)){
			String url = "http://images.example/thumb_" + imageUrl;
			ImageDisplayHelper.displayImageSimple(viewHolder.headImage, url, imageLoader.getStubOptions(defaultImage));
			viewHolder.headImage.setTag(url);
			viewHolder.headImage.setOnClickListener(loadingView);
		}else{
			viewHolder.headImage.setImageResource(defaultImage);
			// Clears the listener so a recycled row that earlier showed an image no longer opens
			// the popup.
			viewHolder.headImage.setOnClickListener(null);
		}
		viewHolder.nameText.setText(tagName);
		// The constant is on the left, so a null tag value gives the not-attended label instead of
		// an exception; any value other than JOIN does the same.
		if("JOIN".equals(attent))
			viewHolder.attentionText.setText("已参加");
		else
			viewHolder.attentionText.setText("未参加");
		
		return convertView;
	}
	
	protected static class ViewHolder{
        public TextView nameText;
        public ImageView headImage;
        public TextView attentionText;
    }
}
