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

/**
 * Handles page results for the first list and sets its tag: 1 means more pages, 2 loading, 3 full,
 * 4 empty.
 */
class FirstListPageHandler extends Handler {
   private final BaseAdapter adapter;
   private final ProgressBar progressBar;
   private final PullToRefreshListView listView;
   private final TextView emptyView;
   private final int pageSize; 
   
   final FindFriendsActivity activity;

   
   FirstListPageHandler(FindFriendsActivity paramFindFriendsActivity, ProgressBar paramProgressBar,
		   PullToRefreshListView paramPullToRefreshListView, TextView paramTextView,
		   int paramInt, BaseAdapter arg6)
   {
     activity = paramFindFriendsActivity;
     progressBar = paramProgressBar;
     listView = paramPullToRefreshListView;
     emptyView = paramTextView;
     pageSize = paramInt;
     adapter = arg6;
   }

   @Override
   public void handleMessage(Message paramMessage)
   {
     // The progress bar is hidden for every message, failures included.
     progressBar.setVisibility(View.GONE);
     switch (paramMessage.what)
     {
     case 0:
         ItemListResult localItemListResult = null;
         try {
			// A payload of another type is treated as no result.
			localItemListResult = (ItemListResult)paramMessage.obj;
		}
         catch (Exception localException) {
		}
         if (localItemListResult == null)
         {
            listView.onRefreshComplete();
            emptyView.setText(R.string.load_empty);
            return;
         }
         int i = localItemListResult.getItems().size();
         // This is set before the page is applied, even when the page is empty.
         activity.newHasMore=true;
         if ((localItemListResult == null) || (i < 0))  break;
         activity.handleNewFriendsResult(i, paramMessage.obj, paramMessage.arg1);
         // A short page is the last one
         if (i < this.pageSize)
         {
           // With a pageSize of 10, a page of 7 items marks the list full.
           listView.setTag(Integer.valueOf(3));
           adapter.notifyDataSetChanged();
           this.emptyView.setText(R.string.load_full);
         }
         else if (i == this.pageSize)
         {
           // A full page is still the last one when arg2 is 1.
           if (paramMessage.arg2 == 1)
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
        // This check runs after the page checks, so an empty adapter replaces tag 3 or 1 with 4.
        if (adapter.getCount() == 0)
        {
          listView.setTag(Integer.valueOf(4));
          emptyView.setText(R.string.load_empty);
        }
        // arg1 is the request action. Action 2, pull-to-refresh, shows the update time. Actions 4
        // and 5 only end the refresh. All three scroll to the top.
        if (paramMessage.arg1 == 2)
        {
          listView.onRefreshComplete(activity.getString(R.string.pull_to_refresh_update) + new Date().toLocaleString());
          listView.setSelection(0);
        }
       else if (paramMessage.arg1 == 4)
       {
         listView.onRefreshComplete();
         listView.setSelection(0);
       }
       else if (paramMessage.arg1 == 5)
       {
         listView.onRefreshComplete();
         listView.setSelection(0);
       }
       if (1 == paramMessage.arg1);
       break;
     case 2:
       // what 1 and 2 are failures. The list shows empty and stops refreshing.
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
