/*
 * Runs on the UI thread for OfferChildSelfGroupActivity and applies each load message to the list.
 * A what of 0 carries an ItemListResult that goes to handleResult. The handler then sets a list
 * tag that SelfGroupScrollListener reads before requesting more, updates the footer text and ends
 * the pull-to-refresh as arg1 directs. A what of 1 or 2 marks the list empty.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

  class SelfGroupLoadHandler extends Handler{
      final OfferChildSelfGroupActivity activity;
      private final ProgressBar progressBar;
      private final BaseAdapter adapter;
      /**
       * The number of items in a full page. It is compared with the count returned by each load.
       */
      private final int pageSize;
      private final PullToRefreshListView listView;
      private final TextView moreText;

    @Override
    public void handleMessage(Message message) {
        // The progress bar is hidden first for every message, whatever its what value.
        progressBar.setVisibility(View.GONE);
        switch (message.what) {
            case 0:
                int j;
                ItemListResult result = null;
                try {
                    // A failed cast is caught silently and result stays null.
                    result = (ItemListResult) message.obj;
                } catch (Exception e) {
                }
                // A null result stops the refresh and shows the empty text without changing the
                // list tag.
                if (result == null) {
                    listView.onRefreshComplete();
                    moreText.setText(com.bralevex.sdk.R.string.load_empty);
                    return;
                }
                j = result.getItems().size();
                // loading is set to true just before the activity processes the result.
                activity.loading = true;
                if (result != null && j >= 0) {
                    activity.handleResult(j, message.obj, message.arg1);
                    // list tag: 1 = more available, 3 = all loaded, 4 = empty
                    if (j < pageSize) {
                        listView.setTag(Integer.valueOf(3));
                        adapter.notifyDataSetChanged();
                        moreText.setText(com.bralevex.sdk.R.string.load_full);
                    } else if (j == pageSize) {
                        if (message.arg2 == 1) {
                            listView.setTag(Integer.valueOf(3));
                            adapter.notifyDataSetChanged();
                            moreText.setText(com.bralevex.sdk.R.string.load_full);
                        } else {
                            listView.setTag(Integer.valueOf(1));
                            adapter.notifyDataSetChanged();
                            moreText.setText(com.bralevex.sdk.R.string.load_more);
                        }
                    }
                    // This runs after notifyDataSetChanged, so an empty adapter replaces any tag
                    // set above with 4.
                    if (adapter.getCount() == 0) {
                        listView.setTag(Integer.valueOf(4));
                        moreText.setText(com.bralevex.sdk.R.string.load_empty);
                    }
                    // An arg1 of 2 ends the refresh with the pull_to_refresh_update text followed
                    // by the current local time. An arg1 of 4 or 5 ends it plainly. Each of the
                    // three scrolls to the top.
                    if (message.arg1 == 2) {
                        listView.onRefreshCompleteAt((new StringBuilder()).append(activity.getString(com.bralevex.sdk.R.string.pull_to_refresh_update)).append((new Date()).toLocaleString()).toString());
                        listView.setSelection(0);
                    } else if (message.arg1 == 4) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    } else if (message.arg1 == 5) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    }
                    if (1 == message.arg1) {
                        int lastPage = message.arg2;
                        // Returning here has the same effect as the break below.
                        return;
                    }
                } else {
                    listView.onRefreshComplete();
                    return;
                }
                break;
            // A what of 1 and a what of 2 both mark the list empty with tag 4 and stop the
            // refresh. Any other what changes nothing beyond the progress bar.
            case 1:
                listView.setTag(Integer.valueOf(4));
                moreText.setText(com.bralevex.sdk.R.string.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(Integer.valueOf(4));
                moreText.setText(com.bralevex.sdk.R.string.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }

      SelfGroupLoadHandler(OfferChildSelfGroupActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView moreText, int pageSize, BaseAdapter adapter) {
          super();
          this.activity = activity;
          this.progressBar = progressBar;
          this.listView = listView;
          this.moreText = moreText;
          this.pageSize = pageSize;
          this.adapter = adapter;
      }
  }
