/*
 * Backs the grid of apps shown in the menu and mirrors AvailableAdapter: each AppInfo gets an
 * inflated business_custom_menu_item view, kept with the item in a map under "obj" and "view".
 * getItem hands out that map, and getView returns the stored view whatever convertView is, so a
 * position's view stays the same object until buildViews runs again. Because getCount reads the
 * built views, removals from the list returned by getItems do not show until refresh or
 * updateItems rebuilds them.
 */
package com.bralevex.sdk.ui.businesscustom.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.AppInfo;
import com.bralevex.sdk.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectedAdapter extends BaseAdapter {
	private Context context;

	private List<HashMap<String, Object>> views = new ArrayList<HashMap<String, Object>>();

	private List<AppInfo> items;

	private Matrix matrix = new Matrix();

	/**
	 * Needs an Activity as context for the layout inflater used in buildViews; views are built
	 * immediately from the given list.
	 */
	public SelectedAdapter(Context context, List<AppInfo> items) {

		this.context = context;
		this.items = items;

		buildViews();
	}

	@Override
	public int getCount() {
		return this.views.size();
	}

	@Override
	public Object getItem(int position) {
		return this.views.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		@SuppressWarnings("unchecked")
		HashMap<String, Object> entry = views
				.get(position);

		return (View) entry.get("view");
	}

	private void buildViews() {
		// Every rebuild discards the previous view objects, so a view fetched from getViews before
		// a rebuild is no longer the one the grid shows.
		this.views.clear();

		for (int i = 0; i < this.items.size(); i++) {
			LinearLayout layout = (LinearLayout) ((Activity) this.context)
					.getLayoutInflater().inflate(
							ResourceIds.Layout.business_custom_menu_item, null);
			TextView textView = (TextView) layout
					.findViewById(ResourceIds.Id.txt_business_custom_menu_item);
			ImageView flagView = (ImageView) layout
					.findViewById(ResourceIds.Id.img_business_custom_menu_item_flag);
			ImageView iconView = (ImageView) layout
					.findViewById(ResourceIds.Id.img_business_custom_menu_item);

			AppInfo item = this.items.get(i);

			textView.setText(item.getName());
			
			iconView.setImageResource(ResourceUtils.getDrawableId(context, item.getIconName()));

			// Only lock state exactly 0 gets the delete badge; any other state keeps the layout's
			// default flag image.
			if (item.getLockState() == 0) {
				flagView.setImageResource(ResourceIds.Drawable2.add_business_delete);
			}

			HashMap<String, Object> entry = new HashMap<String, Object>();

			entry.put("obj", item);
			entry.put("view", layout);

			this.views.add(entry);
		}

	}

	/**
	 * Takes the caller's list as its own, so later removals through getItems edit that same list;
	 * it then rebuilds the views and notifies the grid.
	 */
	public void updateItems(List<AppInfo> items) {
		this.items = items;
		buildViews();

		notifyDataSetChanged();
		notifyDataSetInvalidated();
	}

	/**
	 * Called from MenuRefreshHandler after the removal animation, to rebuild the views from the
	 * now shorter list.
	 */
	public void refresh() {
		buildViews();

		notifyDataSetChanged();
		notifyDataSetInvalidated();
	}

	public List<HashMap<String, Object>> getViews() {
		return views;
	}

	public List<AppInfo> getItems() {
		return items;
	}
}
