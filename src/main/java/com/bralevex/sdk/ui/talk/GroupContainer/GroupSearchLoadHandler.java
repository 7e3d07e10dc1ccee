package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class GroupSearchLoadHandler extends Handler
{

	final GroupSearchActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView emptyText;
	private final int pageSize;
	private final BaseAdapter adapter;

	GroupSearchLoadHandler(GroupSearchActivity activity,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView emptyText, int pageSize, BaseAdapter adapter)
	{
		super();
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.emptyText = emptyText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	/**
	 * Turns a group-search reply into the list's footer state and refresh state.
	 */
	public void handleMessage(Message message)
	{
		// The spinner hides for every message.
		progressBar.setVisibility(View.GONE);
		ItemListResult resultObject = null;
		switch (message.what)
		{
		default:
			break;

		// what 1 and 2 both leave the list in the empty state, 4.
		case 1: // '\001'
			listView.setTag(Integer.valueOf(4));
			emptyText.setText(StringRes.load_empty);
			listView.onRefreshComplete();
			break;

		case 2: // '\002'
			listView.setTag(Integer.valueOf(4));
			emptyText.setText(StringRes.load_empty);
			listView.onRefreshComplete();
			break;

		case 0: // '\0'
			try
			{
				// A reply of the wrong type is handled the same as no result.
				resultObject = (ItemListResult) message.obj;
			}
			catch(Exception ex)
			{
				resultObject = null;
			}
			if(resultObject==null)
			{
				listView.onRefreshComplete();
				emptyText.setText(StringRes.load_empty);				
			}
			else
			{
				int count = resultObject.getItems().size();
				activity.isLoading = true;
				if (resultObject != null && count >= 0)
				{
					activity.applyResult(count, message.obj, message.arg1);
					// A short page means nothing more to load: with pageSize 10 and 7 rows, the
					// state becomes 3.
					if (count < pageSize)
					{
						listView.setTag(Integer.valueOf(3));
						adapter.notifyDataSetChanged();
						emptyText.setText(StringRes.load_full);
					} else if (count == pageSize)
						if (message.arg2 == 1)
						{
							listView.setTag(Integer.valueOf(3));
							adapter.notifyDataSetChanged();
							emptyText.setText(StringRes.load_full);
						} else
						{
							listView.setTag(Integer.valueOf(1));
							adapter.notifyDataSetChanged();
							emptyText.setText(StringRes.load_more);
						}
					// An empty adapter overrides the states above with 4.
					if (adapter.getCount() == 0)
					{
						listView.setTag(Integer.valueOf(4));
						emptyText.setText(StringRes.load_empty);
					}
					// arg1 2 is a pull refresh, so the last-updated time is updated; 4 and 5 end
					// the refresh.
					if (message.arg1 == 2)
					{
						listView.onRefreshComplete((new StringBuilder(String
								.valueOf(activity
										.getString(StringRes.pull_to_refresh_update))))
								.append((new Date()).toLocaleString())
								.toString());
						listView.setSelection(0);
					} else if (message.arg1 == 4)
					{
						listView.onRefreshComplete();
						listView.setSelection(0);
					} else if (message.arg1 == 5)
					{
						listView.onRefreshComplete();
						listView.setSelection(0);
					}
					if (1 == message.arg1)
					{
						int index = message.arg2;
					}
				}
				else
				{
					listView.onRefreshComplete();
				}
			}
		}
	}
}
