/*
 * Backs the grid of hidden apps with views built ahead of time. buildViews inflates one
 * business_custom_menu_item per AppInfo and stores it with the item in a map under the keys "obj"
 * and "view". getItem returns that map, not the AppInfo, and getView ignores convertView and
 * returns the stored view, so each position keeps one view object that the click listeners fetch
 * through getViews and animate. Counts come from the built views rather than the item list, so
 * edits made through getItems() take effect only after refresh or updateItems.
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

public class AvailableAdapter extends BaseAdapter {
	private Context context;

	private List<HashMap<String, Object>> views = new ArrayList<HashMap<String, Object>>();

	private List<AppInfo> items;

	private Matrix matrix = new Matrix();

	/**
	 * The context must be an Activity, because buildViews casts it to get a layout inflater; views
	 * are built at once from the given list.
	 */
	public AvailableAdapter(Context context, List<AppInfo> items) {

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
		// Clearing first means each rebuild replaces every view object, so views fetched from
		// getViews before a rebuild are no longer the ones the grid shows.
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

			// Unlocked apps get the add badge; apps with lock state 1 keep whatever flag image the
			// layout defines.
			if (item.getLockState() != 1) {
				flagView.setImageResource(ResourceIds.Drawable2.add_business_add);
			} else if (item.getLockState() == 1) {
				
			}

			HashMap<String, Object> entry = new HashMap<String, Object>();

			entry.put("obj", item);
			entry.put("view", layout);

			this.views.add(entry);
		}

	}

	/**
	 * Adopts the caller's list and rebuilds all views. The listeners pass the activity's freshly
	 * queried list, which keeps the adapter and the activity on the same list object.
	 */
	public void updateItems(List<AppInfo> items) {
		this.items = items;
		buildViews();

		notifyDataSetChanged();
		notifyDataSetInvalidated();
	}

	/**
	 * Rebuilds from the current list, which picks up removals made through getItems().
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
