/*
 * Binds ItemInfo entries to rows that show a picture, a name and content split from the display
 * name, and, for non-person nodes, a count plus a detail icon. Each row's views are tagged with
 * their ItemInfo so two shared listeners can act on them. ChatOpenListener opens a chat from the
 * row icon, and WorkPlanOpenListener opens the work plan screen from the badge or description
 * icon. Both listeners read activity and workId from this adapter, and ChatOpenListener also calls
 * joinRange.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.List;

public class WorkPlanGroupAdapter extends BaseAdapter {

	/**
	 * Read only in getView, for single-part display names.
	 */
	private boolean showButtons = true;
	/**
	 * A non-null filter makes non-person rows show the used hours with a state suffix in the count
	 * view.
	 */
	private String filter = null;
	private View.OnClickListener avatarClickListener = new ChatOpenListener(
			this);
	private View.OnClickListener detailClickListener = new WorkPlanOpenListener(
			this);
	private List<ItemInfo> items;
	private LayoutInflater inflater;
	private Handler handler;
	/**
	 * WorkPlanOpenListener passes this to ShowWorkPlanActivity and replaces MY_STAFF here with an
	 * empty string.
	 */
	String workId;
	AbsSubActivity activity;
	private ImageDisplayHelper imageLoader;

	public boolean getShowButtons() {
		return showButtons;
	}

	public void setShowButtons(boolean showButtons) {
		this.showButtons = showButtons;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public WorkPlanGroupAdapter(AbsSubActivity act, List<ItemInfo> items,
			String workId) {
		this.activity = act;
		inflater = LayoutInflater.from(act);
		handler = new Handler();
		this.workId = workId;
		this.items = items;
		imageLoader = new ImageDisplayHelper();

	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		GroupViewHolder holder;
		String nameStr = "";
		String contentStr = "";
		if (v == null) {
			v = inflater.inflate(R.layout.workplan_gruop_listview, null);
			holder = new GroupViewHolder();
			holder.nameView = (TextView) v.findViewById(R.id.content_001);
			holder.contentView = (TextView) v.findViewById(R.id.content_002);
			holder.countView = (TextView) v.findViewById(R.id.content_003);
			holder.pictureView = (ImageView) v.findViewById(R.id.ImageView01);
			holder.iconView = (ImageView) v.findViewById(R.id.tubiao);
			holder.descView = (ImageView) v.findViewById(R.id.groupdesc);
			holder.badgeView = (ImageView) v.findViewById(R.id.tubiao);
			holder.companyButton = (Button) v.findViewById(R.id.btn_company_intro);
			holder.personButton = (Button) v.findViewById(R.id.btn_person_intro);
			v.setTag(holder);
		} else {
			holder = (GroupViewHolder) v.getTag();
		}
		int headerDrawId = R.drawable.child_image;
		// Both intro buttons are hidden on every bind, including recycled rows.
		holder.personButton.setVisibility(View.GONE);
		holder.companyButton.setVisibility(View.GONE);
		ItemInfo item = items.get(position);

		// the display name has the form "name-content"
		String[] strArray = null;
		if (StringUtils.isEmpty(item.getDisplayName())) {
			strArray = "".split("-");
		} else {
			strArray = item.getDisplayName().split("-");
		}

		int nodeType = 0;
		// Only the exact node type PERSON_NODE counts as a person; null or any other value takes
		// the non-person branch below.
		if ("PERSON_NODE".equals(item.getNodeType())) {
			nodeType = 0;
		} else {
			nodeType = 1;
		}

		// One part, including an empty name, hides the name view and puts the whole value in the
		// content view. Otherwise the first part is the name and the second is the content, so
		// "A-B-C" shows A and B and drops C.
		if (strArray.length == 1) {
			holder.nameView.setText("");
			holder.nameView.setVisibility(View.GONE);
			if (getShowButtons() == false && StringUtils.isEmpty(strArray[0])) {
				holder.contentView.setText("");
			} else {
				holder.contentView.setText(strArray[0]);
			}
			holder.contentView.setTag(item);
		} else {
			if (strArray.length > 0) {
				nameStr = strArray[0];
			}
			holder.nameView.setText(nameStr);
			if (strArray.length > 1) {
				contentStr = strArray[1];
			}
			holder.contentView.setText(contentStr);
			holder.contentView.setTag(item);
		}

		String imgUrl = item.getImageUrl();
		// A non-empty image name gets a fixed thumbnail prefix and loads with child_image as the
		// stub, and the full URL is kept in the view's tag. Without an image name, the stub
		// drawable is shown directly.
		if (!StringUtils.isEmpty(imgUrl)) {
			String originalPictureUrl = "http://images.example/thumb_" + imgUrl;
			ImageDisplayHelper.displayImageSimple(holder.pictureView,
					originalPictureUrl, imageLoader.getStubOptions(headerDrawId));
			holder.pictureView.setTag(originalPictureUrl);
		} else {
			holder.pictureView.setImageResource(headerDrawId);
		}

		if (nodeType != 0) {
			holder.badgeView.setTag(item);
			holder.badgeView.setVisibility(View.VISIBLE);
			holder.badgeView.setOnClickListener(detailClickListener);
			// A page id of 0 or empty hides the count; any other value is shown as it is.
			if (("0".equals(item.getPageId())) || (StringUtils.isEmpty(item.getPageId()))) {
				holder.countView.setVisibility(View.GONE);
			} else {
				holder.countView.setVisibility(View.VISIBLE);
				holder.countView.setText("" + item.getPageId());
			}
			if ("WORKPLAN".equals(item.getUserId())) {
				holder.descView.setVisibility(View.GONE);
			} else {
				// The used hours come first in the count text, followed by the suffix chosen by
				// working state.
				if (filter != null) {
					String countStr = "";
					String stateCode = item.getWorkingState();
					if ("CREATE".equals(stateCode)) {
						countStr = "";
					} else if ("REJECT".equals(stateCode)) {
						countStr = "";
					}else if ("ACCEPT".equals(stateCode)) {
						countStr = "";
					}else if ("DOING".equals(stateCode)) {
						countStr = "";
					}else if ("CLOSE".equals(stateCode)) {
						countStr = "";
					}else if ("PAUSE".equals(stateCode)) {
						countStr = "";
					}else if ("CANCEL".equals(stateCode)) {
						countStr = "";
					}else {
						countStr = "";
					} 
					holder.countView.setVisibility(View.VISIBLE);
					holder.countView.setText("" + item.getUsedHour()+ ""+countStr);
				} 
				holder.descView.setVisibility(View.VISIBLE);
				holder.descView.setOnClickListener(detailClickListener);
				holder.badgeView.setVisibility(View.GONE);
				holder.descView.setTag(item);
			}
			holder.badgeView.setVisibility(View.GONE);
			holder.descView.setTag(item);
		}
		// The icon is hidden on the current user's own row; getUserId must not return null here,
		// since equals is called on it.
		if (item.getUserId().equals(SdkApplication.getUserId())) {
			holder.iconView.setVisibility(View.GONE);
		} else {
			holder.iconView.setVisibility(View.VISIBLE);
		}
		holder.iconView.setTag(item);
		// A single ChatOpenListener serves all rows and finds each row's data through the tag set
		// just above.
		holder.iconView.setOnClickListener(avatarClickListener);

		return v;
	}

	protected static class GroupViewHolder {

		public TextView nameView;
		public TextView countView;
		public TextView contentView;
		public ImageView pictureView;
		public ImageView iconView;
		public ImageView descView;
		public ImageView badgeView;
		public Button companyButton;
		public Button personButton;
	}

	// joins the two ids with the smaller one first
	final String joinRange(int cstart, int cend) {
		// For 42 and 7 this gives "742", and 7 and 42 give the same; the digits are joined with no
		// separator.
		return (cstart > cend) ? cend + "" + cstart : cstart + ""
				+ cend;
	}
}
