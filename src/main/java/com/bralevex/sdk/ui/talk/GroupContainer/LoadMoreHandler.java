/*
 * Applies the result of a message-page load to the chat list and its footer. The list's tag holds
 * the paging state that the scroll listener reads: 1 means more can be loaded, 2 a load is
 * running, 3 everything is loaded, and 4 empty or failed.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import java.util.List;

class LoadMoreHandler extends Handler {
	final ChatActivity activity;
	private final ProgressBar pro;
	private final ListView lv;
	private final BaseAdapter adapter;
	private final TextView more;

	LoadMoreHandler(ChatActivity activity,
			ProgressBar pro,
			ListView lv, BaseAdapter adapter, TextView more) {
		super();
		this.activity = activity;
		this.pro = pro;
		this.lv = lv;
		this.adapter = adapter;
		this.more = more;
	}

	@Override
	public void handleMessage(Message msg) {
		pro.setVisibility(ProgressBar.GONE);
		switch (msg.what) {
		case 0:
			// If obj is not a List, the exception is swallowed and the footer is left as it was,
			// apart from the progress bar being hidden.
			@SuppressWarnings("unchecked")
			List<GroupMessage> list = null;
			try {
				list = (List<GroupMessage>) msg.obj;
			} catch (Exception e) {
			}
			if (list != null) {
				int count = list.size();
				activity.flag = true;
				if (list != null && count >= 0) {
					activity.handlePageResult(count, msg.obj, msg.arg1);

					// arg2 1 marks the last page; any other value leaves loading open.
					if (msg.arg2 == 1) {
						lv.setTag(3);
						adapter.notifyDataSetChanged();
						more.setText(ResourceIds.StringRes.load_full);
					} else {
						lv.setTag(1);
						adapter.notifyDataSetChanged();
						more.setText(ResourceIds.StringRes.load_more);
					}
					// An empty adapter overrides the tag set above with 4.
					if (adapter.getCount() == 0) {
						lv.setTag(4);
						more.setText(ResourceIds.StringRes.load_empty);
					} else if (3 == msg.arg1) {
						if (activity.currentPage >= 11) {
							lv.setSelection(101);
						} else {
							lv.setSelection(100);
						}
					} else {
						lv.setSelection(lv.getCount() - 1);
					}
				}
			}
			break;
		// Codes 1 and 2 both end paging as empty.
		case 1:
			lv.setTag(4);
			more.setText(ResourceIds.StringRes.load_empty);
			break;
		case 2:
			lv.setTag(4);
			more.setText(ResourceIds.StringRes.load_empty);
			break;
		}
	}
}
