package com.bratavia.app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.db.manager.NewsManager;
import com.bralevex.sdk.widget.BadgeView;
import com.bratavia.app.R;
import com.bratavia.app.ui.menu.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid for one page of home tiles, built from a slice of the full item list.
 */
public class GridAdapter extends BaseAdapter {

	private List<TabItem> items;
	private Context context;
	private ViewGroup parent;
	private NewsManager messageManager;
	private int backgrounds[] = { R.drawable.select_bg_01,
			R.drawable.select_bg_02, R.drawable.select_bg_03,
			R.drawable.select_bg_04, R.drawable.select_bg_05,
			R.drawable.select_bg_06, R.drawable.select_bg_07,
			R.drawable.select_bg_08, R.drawable.select_bg_09,
			R.drawable.select_bg_10, R.drawable.select_bg_11,
			R.drawable.select_bg_12, R.drawable.select_bg_13,
			R.drawable.select_bg_14, R.drawable.select_bg_15 };

	public GridAdapter(Context context, List<TabItem> items, int currentpage,
			ViewGroup parent) {
		this.context = context;
		this.items = new ArrayList<TabItem>();
		// 每页显示 8 项
		int start = currentpage * 8;
		// Copies at most 8 items: page 2 takes indices 16–23, a short last page gets fewer, and a
		// page past the end gets none.
		int ends = start + 8;
		while (start < items.size() && start < ends) {
			this.items.add(items.get(start++));
		}
		this.parent = parent;
		// One NewsManager per adapter, used only for the news tile's unread count.
		messageManager = new NewsManager(this.context);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TabItem item = this.items.get(position);
		GridHolder gridHolder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_item, null);
			gridHolder = new GridHolder();
			gridHolder.title = (TextView) convertView
					.findViewById(R.id.seat_num);
			gridHolder.parent = convertView.findViewById(R.id.lay_parent);
			gridHolder.icon = (ImageView) convertView
					.findViewById(R.id.function_icon);
			convertView.setTag(gridHolder);
		} else {
			gridHolder = (GridHolder) convertView.getTag();
		}

		SharedPreferences sp = context.getSharedPreferences("FUNCTION_SETTING",
				Context.MODE_PRIVATE);

		// bgcolor indexes backgrounds, so it must be 0–14; the default 10 picks select_bg_11.
		gridHolder.parent.setBackgroundResource(backgrounds[sp.getInt(
				"bgcolor", 10)]);
		// Alpha 120 of 255 leaves the tile background about half transparent.
		gridHolder.parent.getBackground().setAlpha(120);

		// Cell size comes from the parent passed at construction, minus the window margins.
		// Halving the width and quartering the height gives a 2×4 grid for 8 items, e.g. 720 px
		// wide with 40 px of margins gives 340 px cells.
		int width = this.parent.getWidth()
				- context.getResources().getDimensionPixelOffset(
						R.dimen.win_left)
				- context.getResources().getDimensionPixelOffset(
						R.dimen.win_right);
		int height = this.parent.getHeight()
				- context.getResources().getDimensionPixelOffset(
						R.dimen.win_bottom)
				- context.getResources().getDimensionPixelOffset(
						R.dimen.win_top);

		convertView.setLayoutParams(new AbsListView.LayoutParams(width / 2, height / 4));

		gridHolder.title.setText(item.getTitle());
		// GridItemClickListener reads this tag back to find the clicked item.
		gridHolder.title.setTag(item);
		gridHolder.icon.setImageResource(item.getTabIndex());
		
		// 新闻资讯显示未读数
		if ("新闻资讯".equals(item.getTitle())) {
			int unReadCount = messageManager.countUnreadGroups();
			// Each tile view carries its own badge (a view the list drops takes its badge along); a
			// zero count hides it and returns early.
			if (unReadCount == 0) {
				if (gridHolder.badge != null) {
					gridHolder.badge.setVisibility(View.GONE);
				}
				return convertView;
			}
			if (gridHolder.badge != null) {
				gridHolder.badge.setText(unReadCount + "");
			} else {
				// The badge is created on the first nonzero count and attached to the tile's face;
				// later counts only update its text.
				gridHolder.badge = new BadgeView(context, gridHolder.parent);
				gridHolder.badge.setBadgePosition(2);
				gridHolder.badge.setBackgroundResource(R.drawable.sign);
				gridHolder.badge.setText(unReadCount + "");
				gridHolder.badge.setGravity(Gravity.CENTER);
				gridHolder.badge.setVisibility(View.INVISIBLE);
				gridHolder.badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
				gridHolder.badge.show();
			}
		}
		return convertView;
	}

	class GridHolder {
		TextView title;
		ImageView icon;
		View parent;
		BadgeView badge;
	}

	
}
