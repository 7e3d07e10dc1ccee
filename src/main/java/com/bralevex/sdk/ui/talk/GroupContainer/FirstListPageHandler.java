/*
 * Handler that applies a loaded new-friends page to its list and hides the progress bar on every
 * message. On what 0 it passes the ItemListResult to the activity, then sets the list tag: 3 for
 * the last page, 1 when another page can load, 4 when the adapter is empty. The scroll listener
 * only loads more when it reads tag 1. What 1 and 2 mark the list empty and end the refresh, and
 * arg1 picks how the refresh header finishes.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class FirstListPageHandler extends Handler {
   private final BaseAdapter adapter;
   private final ProgressBar progressBar;
   private final PullToRefreshListView listView;
   private final TextView emptyView;
   /**
    * Expected item count per page; a page with fewer items is taken as the last one.
    */
   private final int pageSize; 
   
   final FindFriendsActivity activity;

   
   FirstListPageHandler(FindFriendsActivity activity, ProgressBar progressBar,
		   PullToRefreshListView listView, TextView emptyView,
		   int pageSize, BaseAdapter adapter)
   {
     this.activity = activity;
     this.progressBar = progressBar;
     this.listView = listView;
     this.emptyView = emptyView;
     this.pageSize = pageSize;
     this.adapter = adapter;
   }

   @Override
   public void handleMessage(Message msg)
   {
     progressBar.setVisibility(View.GONE);
     switch (msg.what)
     {
     case 0:
         ItemListResult result = null;
         try {
			// An object of another type is caught here and handled like a null result.
			result = (ItemListResult)msg.obj;
		}
         catch (Exception e) {
		}
         // A missing result ends the refresh and shows the empty text without changing the tag.
         if (result == null)
         {
            listView.onRefreshComplete();
            emptyView.setText(R.string.load_empty);
            return;
         }
         int i = result.getItems().size();
         activity.newHasMore=true;
         if ((result == null) || (i < 0))  break;
         // The activity takes in the items before the tag rules run, so the adapter count checked
         // below includes them.
         activity.handleNewFriendsResult(i, msg.obj, msg.arg1);
         // A short page is the last one
         if (i < this.pageSize)
         {
           listView.setTag(Integer.valueOf(3));
           adapter.notifyDataSetChanged();
           this.emptyView.setText(R.string.load_full);
         }
         else if (i == this.pageSize)
         {
           // A full page with arg2 equal to 1 is still the last page. Example: pageSize 10 and 10
           // items give tag 3 when arg2 is 1, otherwise tag 1 so scrolling can load more.
           if (msg.arg2 == 1)
           {
             listView.setTag(Integer.valueOf(3));
             adapter.notifyDataSetChanged();
             this.emptyView.setText(R.string.load_full);
           }
           else
           {
             listView.setTag(Integer.valueOf(1));
             adapter.notifyDataSetChanged();
             this.emptyView.setText(R.string.load_more);
           }
         }
        // This check runs after the page rules, so an empty adapter replaces tag 3 or 1 with 4.
        if (adapter.getCount() == 0)
        {
          listView.setTag(Integer.valueOf(4));
          emptyView.setText(R.string.load_empty);
        }
        // arg1 2 ends the refresh with the update label plus the current local time; 4 and 5 end
        // it plainly; each then selects the first row.
        if (msg.arg1 == 2)
        {
          listView.onRefreshComplete(activity.getString(R.string.pull_to_refresh_update) + new Date().toLocaleString());
          listView.setSelection(0);
        }
       else if (msg.arg1 == 4)
       {
         listView.onRefreshComplete();
         listView.setSelection(0);
       }
       else if (msg.arg1 == 5)
       {
         listView.onRefreshComplete();
         listView.setSelection(0);
       }
       if (1 == msg.arg1);
       break;
     case 2:
       // Tag 4 on failure keeps the scroll listener from asking for more pages.
       this.listView.setTag(Integer.valueOf(4));
       this.emptyView.setText(R.string.load_empty);
       this.listView.onRefreshComplete();
       return;
     case 1 :
         this.listView.setTag(Integer.valueOf(4));
       this.emptyView.setText(R.string.load_empty);
       this.listView.onRefreshComplete();
       
     default:
         return;
     }
     
   }
}
