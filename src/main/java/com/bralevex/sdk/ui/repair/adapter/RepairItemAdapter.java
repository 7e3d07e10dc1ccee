/*
 * Binds a list of RepairItem to list rows, reusing inflated rows through a ViewHolder kept in each
 * row's tag. Each row takes one of three states. A category of NO1 shows only the add button, a
 * selected item shows its details with yesBtn, and any other item shows details with acceptBtn and
 * deleteBtn. In that last state, acceptBtn opens ConcludActivity through OpenConcludListener,
 * which reads this adapter's activity field.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.List;

public class RepairItemAdapter extends BaseAdapter
{
	/**
	 * Package-visible so that OpenConcludListener can start activities from it.
	 */
	AbsSubActivity activity;
	private List<RepairItem> items;
	private int layoutId;
	private LayoutInflater inflater;

	public RepairItemAdapter(AbsSubActivity activity, List<RepairItem> items, int layoutId)
	{
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.layoutId = layoutId;
		this.items = items;
	}

	@Override
	public int getCount()
	{
		// The count follows the list as passed in; later changes to that list show only after
		// notifyDataSetChanged.
		return items.size();
	}

	@Override
	public Object getItem(int pos)
	{
		// Returns null for every position, so the bound item is reached through view tags instead.
		return null;
	}

	@Override
	public long getItemId(int pos)
	{
		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		if (convertView == null)
		{
			// Passing parent with attachToRoot false keeps the parent's layout params without
			// adding the row to the parent here.
			convertView = inflater.inflate(layoutId, parent, false);

			// 减少findViewById的次数，提升效率
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(Id.home_title);
			holder.statusView = (TextView) convertView.findViewById(Id.repair_statu);
			holder.personView = (TextView) convertView.findViewById(Id.accept_repair_person);
			holder.acceptBtn = (Button) convertView.findViewById(Id.accept_repair_btn);
			holder.addBtn = (Button) convertView.findViewById(Id.btn_add);
			holder.yesBtn = (Button) convertView.findViewById(Id.yes_btn);
			holder.deleteBtn = (Button) convertView.findViewById(Id.delete_repair_item_btn);
			holder.contentLayout = (LinearLayout) convertView.findViewById(Id.content_layout);
			convertView.setTag(holder);
		}
		else
		{
			// A reused row carries the holder that was set as its tag when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		RepairItem item = items.get(pos);
		// A "NO1" category marks the row that shows only the add button. getCategory must not return null.
		if(item.getCategory().equals("NO1"))
		{
			// Every branch sets all five visibilities, because a reused row still holds the state
			// of whatever item it showed last.
			holder.contentLayout.setVisibility(View.GONE);
			holder.addBtn.setVisibility(View.VISIBLE);
			holder.acceptBtn.setVisibility(View.GONE);
			holder.deleteBtn.setVisibility(View.GONE);
			holder.yesBtn.setVisibility(View.GONE);
		}
		else if(item.isSelected())
		{
			holder.contentLayout.setVisibility(View.VISIBLE);
			holder.addBtn.setVisibility(View.GONE);
			holder.acceptBtn.setVisibility(View.GONE);
			holder.yesBtn.setVisibility(View.VISIBLE);
			holder.deleteBtn.setVisibility(View.GONE);
			// Titles are numbered from 1, so position 0 shows 1 followed by the item name.
			holder.titleView.setText((pos+1) + "、" + item.getName());
			// The item is stored on the title view's tag so click code can recover it.
			holder.titleView.setTag(item);
			holder.statusView.setText("维修状态：");
			holder.personView.setText("维修人：");
		}
		else
		{
			holder.contentLayout.setVisibility(View.VISIBLE);
			holder.addBtn.setVisibility(View.GONE);
			holder.acceptBtn.setVisibility(View.VISIBLE);
			holder.yesBtn.setVisibility(View.GONE);
			holder.deleteBtn.setVisibility(View.VISIBLE);
			holder.titleView.setText((pos+1) + "、" + item.getName());
			holder.titleView.setTag(item);
			holder.statusView.setText("维修状态：");
			holder.personView.setText("维修人：");
			holder.acceptBtn.setTag(item);
			// A new OpenConcludListener is built on every bind of a row in this state.
			holder.acceptBtn.setOnClickListener(createDeleteListener());
		}
		
		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs only once per inflated row.
	 */
	static class ViewHolder
	{
		public TextView titleView;
		public TextView statusView;
		public TextView personView;
		public Button acceptBtn;
		public Button addBtn;
		public Button yesBtn;
		public Button deleteBtn;
		public LinearLayout contentLayout;
	}

	private OnClickListener createDeleteListener()
	{
		return new OpenConcludListener(this);
	}
}
