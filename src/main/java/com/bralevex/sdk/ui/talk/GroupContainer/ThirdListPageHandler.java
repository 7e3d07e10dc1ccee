/*
 * Handler for the search list result that hides the progress bar for each message. On what 0 it
 * sets hotLoaded and passes the ListResult to handleSearchResult. It then tags the list 3, or 4
 * when the adapter is empty, and ends the refresh according to arg1. What 1 and 2 set tag 4, show
 * the empty text and end the refresh.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.ListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class ThirdListPageHandler extends Handler {
   private final BaseAdapter adapter;
   private final ProgressBar hotProgress;
   private final PullToRefreshListView hotListView;
   private final TextView hotEmptyView;
   final FindFriendsActivity activity;

   
   ThirdListPageHandler(FindFriendsActivity activity, ProgressBar progressBar,
                     PullToRefreshListView listView, TextView emptyView,
                     BaseAdapter adapter)
   {
     this.activity = activity;
     hotProgress = progressBar;
     hotListView = listView;
     hotEmptyView = emptyView;
     this.adapter = adapter;
   }

   @Override
   public void handleMessage(Message msg)
   {
     hotProgress.setVisibility(View.GONE);
     switch (msg.what)
     {
     default:
    	 return;
     case 0:
         ListResult result = null;
         try
         {
            // A wrong type is caught and leaves result null, which is handled as an empty load.
            result = (ListResult)msg.obj;
         }
              catch (final Exception e) {
         }
         if (result == null)
         {
            hotListView.onRefreshComplete();
            hotEmptyView.setText(R.string.load_empty);
            return;
         }
       
       int i = result.getItems().size();
       // The flag is set before the items are handled, even for a page with zero items.
       activity.hotLoaded=true;
       if ((result != null) && (i >= 0))
       {
               activity.handleSearchResult(i, msg.obj, msg.arg1);
               // Tag 3 is not the 1 the scroll listener waits for, so scrolling requests no
               // further page after this result.
               hotListView.setTag(Integer.valueOf(3));

               adapter.notifyDataSetChanged();
               hotEmptyView.setText(R.string.load_full);
               if (adapter.getCount() == 0)
              {
                  hotListView.setTag(Integer.valueOf(4));
                  hotEmptyView.setText(R.string.load_empty);
              }
               // arg1 2 adds the update label with the current local time; 4 and 5 end the refresh
               // plainly; each then selects the first row.
               if (msg.arg1 == 2)
              {
                  hotListView.onRefreshComplete(activity.getString(R.string.pull_to_refresh_update) + new Date().toLocaleString());
                  hotListView.setSelection(0);
              }
                else if (msg.arg1 == 4)
              {
                   hotListView.onRefreshComplete();
                   hotListView.setSelection(0);
              }
                else if (msg.arg1 == 5)
              {
                   hotListView.onRefreshComplete();
                   hotListView.setSelection(0);
              }
                }   
           else
         {
           hotListView.onRefreshComplete();
           }
                
         return;
     case 2:
         // Codes 1 and 2 both mark the list empty with tag 4 and end the refresh.
         hotListView.setTag(Integer.valueOf(4));
         hotEmptyView.setText(R.string.load_empty);
         hotListView.onRefreshComplete();
         return;
         
     case 1 :
         hotListView.setTag(Integer.valueOf(4));
         hotEmptyView.setText(R.string.load_empty);
         hotListView.onRefreshComplete();
         return;
     }
   }
}
