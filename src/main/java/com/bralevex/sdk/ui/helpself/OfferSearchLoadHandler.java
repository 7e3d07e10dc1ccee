/*
 * Applies the outcome of a search load to OfferGroupSearchActivity's pull-to-refresh list. Message
 * what 0 carries an ItemListResult in obj, while 1 and 2 mark the list empty. For a result,
 * handleResult merges the page first; then the page count against pageSize sets the shared list
 * tag and footer text, and arg1 decides how the refresh header is closed and whether the list
 * jumps to the top.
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

class OfferSearchLoadHandler extends Handler
{
    final OfferGroupSearchActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;
    /**
     * The item count of a full page; matching it exactly means another page may exist.
     */
    private final int pageSize;
    private final BaseAdapter adapter;

    OfferSearchLoadHandler(OfferGroupSearchActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, int pageSize, BaseAdapter adapter)
    {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    // List tag states: 1 = more to load, 2 = loading, 3 = all loaded, 4 = empty
    @Override
    public void handleMessage(Message message)
    {
        // The spinner is hidden for every message, including unknown ones.
        progressBar.setVisibility(View.GONE);
        switch(message.what)
        {
        default:
            break;

        case 0: // '\0'
            ItemListResult result;
            int i;
            try
            {
                // A ClassCastException from obj of another type is caught and treated the same as
                // a null result.
                result = (ItemListResult)message.obj;
            }
            catch(Exception e)
            {
                result = null;
            }
            // This early exit closes the header and shows the empty text but leaves the list tag
            // unchanged.
            if(result == null)
            {
                listView.onRefreshComplete();
                emptyText.setText(ResourceIds.StringRes.load_empty);
                break;
            }
            i = result.getItems().size();
            activity.isLoading = true;
            if(result == null || i < 0)
            {
                listView.onRefreshComplete();
            } else
            {
                // The merge runs before notifyDataSetChanged and getCount, so both reflect this
                // page.
                activity.handleResult(i, message.obj, message.arg1);
                // Example with pageSize 10: 4 items give tag 3 and the full text, and 10 items
                // give tag 1 and the load-more text, unless arg2 is 1, which gives tag 3. A count
                // above pageSize matches neither branch, so the tag, the text and the adapter
                // refresh stay as they were.
                if(i < pageSize)
                {
                    listView.setTag(Integer.valueOf(3));
                    adapter.notifyDataSetChanged();
                    emptyText.setText(ResourceIds.StringRes.load_full);
                } else
                if(i == pageSize)
                    if(message.arg2 == 1)
                    {
                        listView.setTag(Integer.valueOf(3));
                        adapter.notifyDataSetChanged();
                        emptyText.setText(ResourceIds.StringRes.load_full);
                    } else
                    {
                        listView.setTag(Integer.valueOf(1));
                        adapter.notifyDataSetChanged();
                        emptyText.setText(ResourceIds.StringRes.load_more);
                    }
                // An empty adapter overrides the tag to 4 even after the branches above set it,
                // for example a first search page of 0 items.
                if(adapter.getCount() == 0)
                {
                    listView.setTag(Integer.valueOf(4));
                    emptyText.setText(ResourceIds.StringRes.load_empty);
                }
                // arg1 2 closes the header with a label made of a resource string plus the current
                // local time. Values 4 and 5 close it plainly, and all three scroll back to the
                // top; other values, such as a next-page load, leave the header and the position
                // alone.
                if(message.arg1 == 2)
                {
                    listView.onRefreshComplete((new StringBuilder()).append(activity.getString(ResourceIds.StringRes.pull_to_refresh_update)).append((new Date()).toLocaleString()).toString());
                    listView.setSelection(0);
                } else
                if(message.arg1 == 4)
                {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                } else
                if(message.arg1 == 5)
                {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                }
                if(1 == message.arg1)
                {
                    int lastPage = message.arg2;
                }
            }
            break;

        // Codes 2 and 1 do the same thing: empty tag, empty text, header closed, and no merge.
        case 2: // '\002'
            listView.setTag(Integer.valueOf(4));
            emptyText.setText(ResourceIds.StringRes.load_empty);
            listView.onRefreshComplete();
            break;

        case 1: // '\001'
            listView.setTag(Integer.valueOf(4));
            emptyText.setText(ResourceIds.StringRes.load_empty);
            listView.onRefreshComplete();
            break;
        }
    }
}
