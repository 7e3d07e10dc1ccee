/*
 * Applies results posted by NewsActivity.loadNews to the news list on the handler's thread. It
 * hands the channels to handleLoadResult, then sets the ListView's tag state and the footer text,
 * and moves the selection. Tag values are 1 when more pages remain, 3 when everything is loaded
 * and 4 when empty; LoadMoreScrollListener sets 2 while a load runs.
 */
package com.bralevex.sdk.ui.news;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.NewsChannel;

import java.util.List;

	class NewsListHandler extends Handler {

		final NewsActivity activity;
		private final ProgressBar progressBar;
		private final ListView listView;
		private final BaseAdapter adapter;
		private final TextView moreText;

		NewsListHandler(NewsActivity activity, ProgressBar progressBar,
						ListView listView, BaseAdapter adapter, TextView moreText) {
			this.activity = activity;
			this.progressBar = progressBar;
			this.listView = listView;
			this.adapter = adapter;
			this.moreText = moreText;
		}
		
		@Override
		public void handleMessage(Message msg) {
			// The footer spinner is hidden for every message, including errors.
			progressBar.setVisibility(View.GONE);
			switch (msg.what) {
			case 0:
				List<NewsChannel> channels = null;
				try {
					channels = (List<NewsChannel>) msg.obj;
				} catch (Exception e) {
				}
				if (channels != null) {
					int length = channels.size();
					if (channels != null && length >= 0) {
						// arg1 is the load mode: 3 prepends an older page, and the other codes
						// replace the list.
						activity.handleLoadResult(length, msg.obj, msg.arg1);
						if (msg.arg2 == 1) {
							listView.setTag(3);
							adapter.notifyDataSetChanged();
							moreText.setText(StringRes.load_full);
						} else {
							listView.setTag(1);
							adapter.notifyDataSetChanged();
							moreText.setText(StringRes.load_more);
						}
						// An empty adapter overrides the state just set; the adapter's count does
						// not include the header row.
						if (adapter.getCount() == 0) {
							listView.setTag(4);
							moreText.setText(StringRes.load_empty);
						} else
							if (3 == msg.arg1) {
								if (activity.pageIndex >= 5) {
									listView.setSelection(5);
								} else {
									listView.setSelection(4);
								}
							} else {
								listView.setSelection(listView.getCount() - 1);
						}
					}
				}
				break;
			// Codes 1 and 2 show the empty state without touching groups.
			case 1:
				listView.setTag(4);
				moreText.setText(StringRes.load_empty);
				break;
			case 2:
				listView.setTag(4);
				moreText.setText(StringRes.load_empty);
				break;
			}

		}
	};
