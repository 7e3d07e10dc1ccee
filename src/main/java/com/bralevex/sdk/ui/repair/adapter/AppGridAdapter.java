/*
 * Builds the attachment panel: a grid of six icons, with labels under the first five. getView tags
 * each icon with its position and attaches an AppGridClickListener. That listener reads the tag
 * back and calls into the MakeAnPointmentQuestionsActivity held in the package-visible activity
 * field.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.repair.MakeAnPointmentQuestionsActivity;

public class AppGridAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater inflater;

	/**
	 * There are six icons, so getCount is 6. Index 5 is the last icon and has no matching label.
	 */
	private static int[] iconResIds = { ResourceIds.Drawable2.app_panel_expression_icon,
			ResourceIds.Drawable2.app_panel_pic_icon, ResourceIds.Drawable2.app_panel_video_icon,
			ResourceIds.Drawable2.app_panel_location_icon,ResourceIds.Drawable2.app_panel_friendcard_icon,
			ResourceIds.Drawable2.app_panel_add_icon_normal };

	/**
	 * There are five labels, one fewer than the icons. For example, labels[5] would throw
	 * ArrayIndexOutOfBoundsException, which is why getView skips the label at position 5.
	 */
	private static String[] labels = { "表情", "图片", "视频", "位置", "名片" };
	/**
	 * This field is package-visible so AppGridClickListener can reach the activity through the
	 * adapter.
	 */
	MakeAnPointmentQuestionsActivity activity;
	
	public AppGridAdapter(Context context,MakeAnPointmentQuestionsActivity activity)
	{
		this.context = context;

		this.activity = activity;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount()
	{
		return iconResIds.length;
	}

	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		// The item id is the icon's drawable resource id, not the position.
		return iconResIds[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		AppGridViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(ResourceIds.Layout.talkcontainer_app_item, null);
			holder = new AppGridViewHolder();
			holder.icon = (ImageView) convertView.findViewById(ResourceIds.Id.app_grid_item_icon);
			holder.name = (TextView) convertView.findViewById(ResourceIds.Id.app_grid_item_name);
			convertView.setTag(holder);
		}
		else
		{
			holder = (AppGridViewHolder) convertView.getTag();
		}

		holder.icon.setImageResource(iconResIds[position]);
		// The position stored here is what AppGridClickListener parses to decide which action to
		// run.
		holder.icon.setTag(position);
		// Position 5 has no entry in labels, so setting its text here would index past the array.
		if(position!=5)
		{
			holder.name.setText(labels[position]);
		}	
		
		// A new listener is attached on every bind, so a recycled icon view always reports its
		// current position's tag.
		holder.icon.setOnClickListener(new AppGridClickListener(this));

		return convertView;
	}

	static class AppGridViewHolder
	{
		public ImageView icon = null;
		public TextView name = null;
	}

	
}
