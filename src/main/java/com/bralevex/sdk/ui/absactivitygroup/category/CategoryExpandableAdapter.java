/*
 * Feeds an ExpandableListView from a list of CategoryGroup objects: each group is a header row,
 * and the group's CategoryItem list supplies its child rows. Group rows and child rows are both
 * inflated from list_item_category. A group row hides the category image and shows an arrow whose
 * drawable follows the expanded state. A child row shows the item's icon and hides the arrow.
 * Counts, groups and ids are read straight from the list handed to the constructor, which the
 * adapter keeps as the same object rather than a copy.
 */
package com.bralevex.sdk.ui.absactivitygroup.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ResourceIds.Layout;
import com.bralevex.sdk.model.CategoryGroup;
import com.bralevex.sdk.model.CategoryItem;

import java.util.List;

/**
 * 带Expandable的类目适配器
 */
public class CategoryExpandableAdapter extends BaseExpandableListAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<CategoryGroup> groups;

	public CategoryExpandableAdapter(Context context,
			List<CategoryGroup> groups) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.groups = groups;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getItems();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertview, ViewGroup parent) {

		// A new row is inflated on every call and the passed-in convertview is never reused, so
		// the visibility settings below always start from the layout's defaults.
		convertview = inflater.inflate(Layout.list_item_category, null);
		TextView childView = (TextView) convertview
				.findViewById(Id.category_name);
		ImageView imgView = (ImageView) convertview
				.findViewById(Id.category_image);
		imgView.setVisibility(View.VISIBLE);
		ImageView imageView = (ImageView) convertview
				.findViewById(Id.category_arrow);
		imageView.setVisibility(View.GONE);
		// The icon and the label both come from the item at childPosition within this group's item
		// list.
		imgView.setBackgroundResource(groups.get(groupPosition).getItems()
				.get(childPosition).getIconRes());
		childView.setText(groups.get(groupPosition).getItems().get(childPosition)
				.getName());
		return convertview;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose items list is null reports no children.
		int i;
		List<CategoryItem> items = groups.get(groupPosition).getItems();
		if (null != items) {
			i = items.size();
		} else {
			i = 0;
		}
		return i;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertview, ViewGroup parent) {
		convertview = inflater.inflate(Layout.list_item_category, null);

		TextView groupView = (TextView) convertview
				.findViewById(Id.category_name);
		ImageView itemImgView = (ImageView) convertview
				.findViewById(Id.category_image);

		// Group headers carry no icon, only the group name and the expand arrow.
		itemImgView.setVisibility(View.GONE);

		ImageView imageView = (ImageView) convertview
				.findViewById(Id.category_arrow);
		// The arrow is chosen again on every redraw: btn_browser2 while the group is open,
		// btn_browser while it is collapsed.
		if (isExpanded) {
			imageView.setBackgroundResource(Drawable2.btn_browser2);
		} else {
			imageView.setBackgroundResource(Drawable2.btn_browser);
		}

		groupView.setText(groups.get(groupPosition).getName());
		return convertview;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
