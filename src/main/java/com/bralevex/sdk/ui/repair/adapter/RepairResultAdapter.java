/*
 * Binds UnitInfo records as repair-result rows, reusing row views through a ViewHolder kept in
 * each row's tag. UnitInfo getters fill labelled result fields. The evaluate button opens the
 * rating screen through OpenRatingListener.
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
import com.bralevex.sdk.model.UnitInfo;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.List;

public class RepairResultAdapter extends BaseAdapter
{
	/**
	 * Package-visible so OpenRatingListener can start PingfengActivity from it.
	 */
	AbsSubActivity activity;
	private List<UnitInfo> results;
	private int layoutId;
	private LayoutInflater inflater;

	public RepairResultAdapter(AbsSubActivity activity, List<UnitInfo> results, int layoutId)
	{
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.layoutId = layoutId;
		this.results = results;
	}

	@Override
	public int getCount()
	{
		return results.size();
	}

	@Override
	public Object getItem(int pos)
	{
		// Returns null for every position; the record is reached through the title view's tag.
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
			convertView = inflater.inflate(layoutId, null);
			// 减少findViewById的次数，提升效率
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(Id.home_title);
			holder.startTimeView = (TextView) convertView.findViewById(Id.start_time_tv);
			holder.endTimeView = (TextView) convertView.findViewById(Id.end_time_tv);
			holder.personView = (TextView) convertView.findViewById(Id.repair_person_tv);
			holder.personNoView = (TextView) convertView.findViewById(Id.repair_person_no_tv);
			holder.resultView = (TextView) convertView.findViewById(Id.repair_result_tv);
			holder.evaluateBtn = (Button) convertView.findViewById(Id.evaluate_btn);
			convertView.setTag(holder);
		}
		else
		{
			// A reused row carries the holder that was set as its tag on first inflation.
			holder = (ViewHolder) convertView.getTag();
		}

		UnitInfo info = results.get(pos);
		// Labels come from UnitInfo getters as mapped here. For example, the start time is
		// getUnitName, the end time is getUnitType and the conclusion is getLevel.
		holder.titleView.setText(info.getUnitId());
		holder.titleView.setTag(info);
		holder.endTimeView.setText("结束时间:" + info.getUnitType());
		holder.startTimeView.setText("开始时间:" + info.getUnitName());
		holder.personView.setText("维修人:" + info.getParentId());
		holder.personNoView.setText("维修人编号:" + info.getLeader());
		holder.resultView.setText("维修结论:" + info.getLevel());
		// The button gets no tag; OpenRatingListener needs none, because it only starts
		// PingfengActivity.
		holder.evaluateBtn.setOnClickListener(createRatingListener());
		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs only once per inflated row.
	 */
	static class ViewHolder
	{
		public TextView titleView;
		public TextView startTimeView;
		public TextView endTimeView;
		public TextView personView;
		public TextView personNoView;
		public TextView resultView;
		public Button evaluateBtn;
	}

	/**
	 * Each call builds a new listener, one per bind.
	 */
	private OnClickListener createRatingListener()
	{
		return new OpenRatingListener(this);
	}
}
