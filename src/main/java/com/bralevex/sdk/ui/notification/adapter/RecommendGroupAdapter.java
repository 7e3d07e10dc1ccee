/*
 * Feeds a list of groups and their members into list rows, and tracks which member rows the user
 * ticks. getView builds each row from an ItemInfo: it splits the name on "-", picks an icon, and
 * shows a tick box only for rows whose parent code parses to 0. Ticking a row records it in
 * checkedGroups by position and drops matching entries from the caller's selectedGroups list.
 * setListener then merges the ticked items into that list and hands it to the callback.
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

public class RecommendGroupAdapter extends BaseAdapter {
	/**
	 * Held by reference, so removals made here are seen by whoever passed the list in; it must be
	 * mutable for the remove and add calls.
	 */
	private List<ItemInfo> selectedGroups;
	private ShareActivity context;
	private LayoutInflater inflater;
	private Handler handler;
	private List<ItemInfo> groups;
	private ImageDisplayHelper imageLoader;
	/**
	 * Keyed by adapter position, so it stays right only while the groups list keeps its order.
	 */
	private Map<Integer, ItemInfo> checkedGroups;
	private GroupCallback listener;

	public RecommendGroupAdapter(ShareActivity context,
			List<ItemInfo> groups, List<ItemInfo> selectedGroups) {
		this.selectedGroups = selectedGroups;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.handler = new Handler();
		this.groups = groups;
		this.imageLoader = new ImageDisplayHelper();
		this.checkedGroups = new HashMap<Integer, ItemInfo>();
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
		ViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.Layout.recommend_group_listview, null);
			holder = new ViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(ResourceIds.Id.content_001);
			holder.detailText = (TextView) convertView
					.findViewById(ResourceIds.Id.content_002);
			holder.countText = (TextView) convertView
					.findViewById(ResourceIds.Id.content_003);
			holder.thumbImage = (ImageView) convertView
					.findViewById(ResourceIds.Id.ImageView01);
			holder.badgeText = (TextView) convertView
					.findViewById(ResourceIds.Id.tubiao);
			holder.markText = (TextView) convertView
					.findViewById(ResourceIds.Id.tubiao);
			holder.checkBox = (CheckBox) convertView
					.findViewById(ResourceIds.Id.cb_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ItemInfo info = groups.get(position);
		// The listener is replaced before setChecked so that a check change on a recycled view is
		// recorded against this row's position, not the row it showed before.
		holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(
				position));
		// Rows with isAuth() show as ticked even when they are not in checkedGroups.
		holder.checkBox.setChecked(info.isAuth() || checkedGroups.containsKey(position));
		String[] nameparts;

		// An empty name still yields one part, because "".split("-") returns [""], so the
		// single-part branch below handles it.
		if (StringUtils.isEmpty(info.getName())) {
			String name = "";
			nameparts = name.split("-");
		} else {
			String name = info.getName();
			nameparts = name.split("-");
		}
		// A parent code that toInt turns into 0 (the fallback given here) marks a top-level group
		// row; anything else is a member row.
		boolean isGroup = StringUtils.toInt(info.getParentCode(), 0) == 0;
		int icon = isGroup ? ResourceIds.Drawable2.user_group : ResourceIds.Drawable2.child_image;

		// With one part, for example "Alice" or "Alice-" (trailing empty parts are dropped), only
		// detailText is shown. With "Dept-Alice", nameText shows "Dept" and detailText shows
		// "Alice". Any third part is ignored.
		if (nameparts.length == 1) {
			holder.nameText.setText("");
			holder.nameText.setVisibility(View.GONE);
			holder.detailText.setText(nameparts[0]);
			holder.detailText.setTag(info);
		} else {
			holder.nameText.setText(nameparts.length > 0 ? nameparts[0] : "");
			holder.nameText.setVisibility(View.VISIBLE);
			holder.detailText.setText(nameparts.length > 1 ? nameparts[1] : "");
			holder.detailText.setTag(info);
		}

		String photoName = info.getImageUrl();
		String key = "http://images.example/thumb_" + photoName;
		// With no image name, the row shows the local icon. Otherwise the image is loaded from a
		// fixed thumbnail prefix plus the name, and the icon is the stub. The key is kept as the
		// view's tag.
		if (!StringUtils.isEmpty(photoName)) {
			ImageDisplayHelper.displayImageSimple(holder.thumbImage,
					key, imageLoader.getStubOptions(icon));
			holder.thumbImage.setTag(key);
		} else {
			holder.thumbImage.setImageResource(icon);
		}

		// Group rows cannot be ticked and show a member count built from getPageId(). A non-empty
		// user id swaps the name line for a fixed self-built-group label.
		if (isGroup) {
			holder.checkBox.setVisibility(View.GONE);
			holder.detailText.setTextColor(Color.BLACK);
			holder.markText.setTag(info);
			holder.countText.setText(info.getPageId() + "人");
			holder.countText.setVisibility(View.VISIBLE);

			if (!StringUtils.isEmpty(info.getUserId())) {
				holder.nameText.setText("自建分组");
				holder.nameText.setVisibility(View.VISIBLE);
			}
		} else {
			holder.checkBox.setVisibility(View.VISIBLE);
			// Member rows whose status is exactly "REGISTER" are drawn in blue. Every other
			// status, including an empty one, is drawn in black.
			if (!StringUtils.isEmpty(info.getStatus())
					&& info.getStatus().equals("REGISTER")) {
				holder.detailText.setTextColor(Color.BLUE);
			} else {
				holder.detailText.setTextColor(Color.BLACK);
			}
			holder.countText.setVisibility(View.GONE);
		}

		// Both marker views are hidden on every row, whichever branch ran above.
		holder.markText.setVisibility(View.GONE);
		holder.badgeText.setVisibility(View.GONE);
		return convertView;

	}
	
	/**
	 * The listener is called straight away, so it must not be null. Every ticked item is appended
	 * to selectedGroups in HashMap order before the callback gets the list.
	 */
	public void setListener(GroupCallback listener){
		this.listener = listener;
		for(int key : checkedGroups.keySet()){
			selectedGroups.add(checkedGroups.get(key));
		}
		listener.onGroupsSelected(selectedGroups);
	}
	

	protected static class ViewHolder {
		public ImageView thumbImage;
		public TextView nameText;
		public TextView detailText;
		public TextView countText;
		public TextView badgeText;
		public TextView markText;
		public CheckBox checkBox;
	}

public void setSelectedGroups(List<ItemInfo> selectedGroups){
	this.selectedGroups = selectedGroups;
}

/**
 * Bound to one row position at a time. getView installs a new one on every bind.
 */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

		private int position;

		private CheckedChangeListener(int position) {
			this.position = position;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// When a row is ticked, selected entries whose code equals this item's code or its
			// parent code are removed. The index steps back after each removal so the element that
			// shifted into that slot is checked too. Example: with codes [P, X, C] and an item of
			// code C under parent P, P is removed and the loop revisits index 0, X is kept, C is
			// removed, leaving [X]. Each selected entry needs a non-null code, since equals is
			// called on it.
			if (isChecked) {
				 checkedGroups.put(position, groups.get(position));
				 groups.get(position).setSelected(true);
				 // drop selected entries that match this item or its parent group
				 int index = 0;
					while(true){
						if(index >= selectedGroups.size()){
							break;
						}
						if(selectedGroups.get(index).getCode().equals(groups.get(position).getParentCode())||
								selectedGroups.get(index).getCode().equals(groups.get(position).getCode())){
							selectedGroups.remove(index);
							index --;
						}
						index ++;
					}
			} else {
				 checkedGroups.remove(position);
				 groups.get(position).setSelected(false);
			}
			// Redraws every row so the tick boxes match checkedGroups and isAuth again.
			notifyDataSetChanged();
		}
	}

	public interface GroupCallback {
		public void onGroupsSelected(Object gourpObj);
	}
}
