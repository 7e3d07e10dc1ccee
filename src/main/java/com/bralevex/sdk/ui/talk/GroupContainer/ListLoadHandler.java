/*
 * Main-thread handler that applies one page of CompanyInfo2 results to a pull-to-refresh list. It
 * hides its progress bar and passes a successful result to handleResult. It then sets the list's
 * tag as the paging state the scroll listeners read: 1 means more pages remain, 3 means all are
 * loaded, and 4 means empty or failed.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.model.ListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class ListLoadHandler extends Handler {

	final LookCompanyIntroActivity2 activity;
	private final ProgressBar progressBar;
	private final int pageSize;
	private final PullToRefreshListView listView;
	private final BaseAdapter adapter;
	private final TextView footerView;
	ListLoadHandler(LookCompanyIntroActivity2 activity,ProgressBar progressBar,int pageSize,PullToRefreshListView listView,final BaseAdapter adapter,final TextView footerView)
	{
		this.activity=activity;		
		this.progressBar=progressBar;
		this.pageSize=pageSize;
		this.listView=listView;
		this.adapter=adapter;
		this.footerView=footerView;
	}
	@Override
	public void handleMessage(Message msg) {
				
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			ListResult<CompanyInfo2> ret = (ListResult<CompanyInfo2>) msg.obj;
			// A null result gives size -1 and stops handling, leaving the tag, footer and refresh
			// header as they were.
			int size = (ret == null) ? -1 : ret.getItems().size();				
			if ((ret == null) || (size < 0))
				break;
			activity.handleResult(size,msg.obj,msg.arg1);																					
			// A page shorter than pageSize means there is no more data. For pageSize 20, 12 items
			// set tag 3, while 20 items set tag 1 unless arg2 is 1.
			if (size < pageSize) {
				Logger2.logInfo("111", String.valueOf(size));
				listView.setTag(3);
				adapter.notifyDataSetChanged();							
				footerView.setText(ResourceIds.StringRes.load_full);
			}else if (size == pageSize) {
				if (msg.arg2 == 1) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					footerView.setText(ResourceIds.StringRes.load_full);
				}else
				{
					Logger2.logInfo("2222",String.valueOf("222"));
					listView.setTag(1);
					adapter.notifyDataSetChanged();
					footerView.setText(ResourceIds.StringRes.load_more);
				}
			}

			// This check runs after the size branches, so an adapter with no rows overrides them
			// with the empty state, tag 4.
			if (adapter.getCount() == 0) {
				listView.setTag(4);
				footerView.setText(ResourceIds.StringRes.load_empty);
			}                    
			// An arg1 of 2 finishes the refresh header with a timestamped label, 4 finishes it
			// without one, and 5 also closes the activity's progress dialog. Each of these scrolls
			// back to the top.
			if(msg.arg1==2)
			{
				listView
				.onRefreshComplete(activity.getString(ResourceIds.StringRes.pull_to_refresh_update)
						+ (new Date()).toLocaleString());
				listView
				.setSelection(0);
				
			}else if(msg.arg1==4)
			{
				listView.onRefreshComplete();
				listView.setSelection(0);
			}else if(msg.arg1==5)
			{
				activity.dismissProgress();
				listView.onRefreshComplete();
				listView.setSelection(0);
			}			                   
			break;
		// Cases 1 and 2 both mark the list empty, end the refresh and show a network toast.
		case 1:
			listView.setTag(4);
			footerView.setText(ResourceIds.StringRes.load_empty);
			listView.onRefreshComplete();
			activity.showToast("网络状况不好，请稍后再试!");
			break;
		case 2:
			listView.setTag(4);
			footerView.setText(ResourceIds.StringRes.load_empty);
			listView.onRefreshComplete();
			activity.showToast("网络状况不好，请稍后再试!");
			break;
		}
	}

}
