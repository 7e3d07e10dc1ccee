/*
 * Handles each group-list load message for OfferChildGroupActivity on the handler's thread. For a
 * successful result it passes the data to handleResult, then sets the list's tag and the footer
 * text from how many items came back. It also ends the pull-to-refresh animation and scrolls back
 * to the top. The tag it sets is what LoadMoreScrollListener reads to decide whether the next page
 * may be requested.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

// list tag: 1 = more to load, 2 = loading, 3 = all loaded, 4 = empty
class GroupListLoadHandler
  extends Handler
{
  final OfferChildGroupActivity activity;
  private final ProgressBar progressBar;
  private final PullToRefreshListView listView;
  private final TextView emptyText;
  /**
   * Number of items a full page holds; a batch smaller than this means no further page exists.
   */
  private final int pageSize;
  private final BaseAdapter adapter;
  
  GroupListLoadHandler(OfferChildGroupActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, int pageSize, BaseAdapter adapter)
  {
    this.activity = activity;
    this.progressBar = progressBar;
    this.listView = listView;
    this.emptyText = emptyText;
    this.pageSize = pageSize;
    this.adapter = adapter;
  }
  
  public void handleMessage(Message msg)
  {
    // The progress bar is hidden for every message, whatever its what value.
    this.progressBar.setVisibility(View.GONE);
    switch (msg.what)
    {
    case 0: 
      ItemListResult result = null;
      // A msg.obj that is not an ItemListResult throws here, is swallowed, and is handled like a
      // null result.
      try
      {
        result = (ItemListResult)msg.obj;
      }
      catch (Exception e) {}
      if (null == result)
      {
        this.listView.onRefreshComplete();
        
        this.emptyText.setText(ResourceIds.StringRes.load_empty);
      }
      else
      {
        int groupSize = result.getItems().size();
        // isLoading on the activity is set before handleResult runs, for every non-null result.
        this.activity.isLoading = true;
        if ((null != result) && (groupSize >= 0))
        {
          // arg1 is passed through unchanged, so handleResult sees the same request kind that
          // picks the refresh behaviour below.
          this.activity.handleResult(groupSize, msg.obj, msg.arg1);
          // With pageSize 10, a batch of 7 lands here: tag 3 and the "all loaded" text. A batch of
          // more than 10 matches neither branch and leaves tag and text as they were.
          if (groupSize < this.pageSize)
          {
            this.listView.setTag(Integer.valueOf(3));
            this.adapter.notifyDataSetChanged();
            this.emptyText.setText(ResourceIds.StringRes.load_full);
          }
          else if (groupSize == this.pageSize)
          {
            // A full batch of exactly pageSize is still marked as all loaded when arg2 is 1;
            // otherwise tag 1 lets the scroll listener fetch the next page.
            if (msg.arg2 == 1)
            {
              this.listView.setTag(Integer.valueOf(3));
              this.adapter.notifyDataSetChanged();
              this.emptyText.setText(ResourceIds.StringRes.load_full);
            }
            else
            {
              this.listView.setTag(Integer.valueOf(1));
              this.adapter.notifyDataSetChanged();
              this.emptyText.setText(ResourceIds.StringRes.load_more);
            }
          }
          // An adapter that is empty after handleResult overrides the tag just set with 4, the
          // empty state.
          if (this.adapter.getCount() == 0)
          {
            this.listView.setTag(Integer.valueOf(4));
            
            this.emptyText.setText(ResourceIds.StringRes.load_empty);
          }
          // arg1 2 finishes the refresh with the update label plus the current local time; arg1 4
          // and 5 finish it without text. All three return to the first row.
          if (msg.arg1 == 2)
          {
            this.listView.onRefreshComplete(this.activity.getString(ResourceIds.StringRes.pull_to_refresh_update) + new Date().toLocaleString());
            
            this.listView.setSelection(0);
          }
          else if (msg.arg1 == 4)
          {
            this.listView.onRefreshComplete();
            this.listView.setSelection(0);
          }
          else if (msg.arg1 == 5)
          {
            this.listView.onRefreshComplete();
            this.listView.setSelection(0);
          }
          if (1 == msg.arg1)
          {
            int size = msg.arg2;
          }
        }
        else
        {
          this.listView.onRefreshComplete();
        }
      }
      break;
    // what 1 and 2 lead to the same result: the empty tag, the empty text, and the refresh
    // indicator stopped.
    case 1: 
      this.listView.setTag(Integer.valueOf(4));
      
      this.emptyText.setText(ResourceIds.StringRes.load_empty);
      this.listView.onRefreshComplete();
      break;
    case 2: 
      this.listView.setTag(Integer.valueOf(4));
      
      this.emptyText.setText(ResourceIds.StringRes.load_empty);
      this.listView.onRefreshComplete();
    }
  }
}
