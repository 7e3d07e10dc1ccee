/*
 * Binds DeviceInfo records as repair-order rows, reusing row views through a ViewHolder kept in
 * each row's tag. DeviceInfo getters are mapped onto labelled order fields. The history and
 * factory buttons each get the order as their tag, plus a new listener built from this adapter.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.common.DeviceInfo;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

public class RepairOrderAdapter extends BaseAdapter
{
	/**
	 * Package-visible; the listeners created below receive this adapter.
	 */
	ShareActivity activity;
	private List<DeviceInfo> orders;
	private int layoutId;
	private LayoutInflater inflater;

	public RepairOrderAdapter(ShareActivity activity, List<DeviceInfo> orders, int layoutId)
	{
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.layoutId = layoutId;
		this.orders = orders;
	}

	@Override
	public int getCount()
	{
		return orders.size();
	}

	@Override
	public Object getItem(int pos)
	{
		// Returns null for every position; the order is reached through view tags instead.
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
			// attaching the row here.
			convertView = inflater.inflate(layoutId, parent, false);

			// 减少findViewById的次数，提升效率
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(Id.home_title);
			holder.shopView = (TextView) convertView.findViewById(Id.shop_title);
			holder.userView = (TextView) convertView.findViewById(Id.confirm_username);
			holder.mobileView = (TextView) convertView.findViewById(Id.confirm_usermobile);
			holder.timeView = (TextView) convertView.findViewById(Id.order_time);
			holder.orderNoView = (TextView) convertView.findViewById(Id.order_no_tv);
			holder.statusView = (TextView) convertView.findViewById(Id.order_statu);
			holder.endBtn = (Button) convertView.findViewById(Id.end_btn);
			holder.historyBtn = (Button) convertView.findViewById(Id.repair_history);
			holder.factoryBtn = (Button) convertView.findViewById(Id.repair_factory_btn);
			convertView.setTag(holder);
		}
		else
		{
			// A reused row carries the holder that was set as its tag on first inflation.
			holder = (ViewHolder) convertView.getTag();
		}

		DeviceInfo order = orders.get(pos);
		// Each label is filled from a DeviceInfo getter as mapped here. For example, the order
		// number comes from getVersion and the mobile from getPort, so changing a getter changes
		// that label on every row.
		holder.titleView.setText(order.getNote());
		holder.shopView.setText("受理4S店:" + order.getStatus());
		holder.timeView.setText("受理时间:" + order.getToken());
		holder.statusView.setText("受理单状态:" + order.getName());
		holder.userView.setText("报修人:" + order.getAddress());
		holder.mobileView.setText("手机号:" + order.getPort());
		holder.orderNoView.setText("受理单号:" + order.getVersion());
		// The order is stored on each button's tag so it travels with the clicked view.
		holder.historyBtn.setTag(order);
		holder.historyBtn.setOnClickListener(createHistoryListener());
		holder.factoryBtn.setTag(order);
		holder.factoryBtn.setOnClickListener(createFactoryListener());
		holder.titleView.setTag(order);
		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs only once per inflated row.
	 */
	static class ViewHolder
	{
		public TextView titleView;
		public TextView shopView;
		public TextView userView;
		public TextView mobileView;
		public TextView timeView;
		public TextView statusView;
		public TextView orderNoView;
		public Button historyBtn;
		public Button endBtn;
		public Button factoryBtn;
	}

	/**
	 * Each call builds a new listener, and getView calls both of these on every bind.
	 */
	private OnClickListener createHistoryListener()
	{
		return new OrderHistoryListener(this);
	}

	private OnClickListener createFactoryListener()
	{
		return new OrderFactoryListener(this);
	}
}
