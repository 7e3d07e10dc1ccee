/*
 * Drives paged loading for the OfferChildGroupActivity list. Scroll events are first forwarded to
 * the pull-to-refresh list. When scrolling stops with the footer as the last visible row and the
 * list tag is 1, it requests the next page. Setting the tag to 2 first keeps further scrolls from
 * starting a second request before GroupListLoadHandler sets a new tag.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class LoadMoreScrollListener
  implements AbsListView.OnScrollListener
{
  final OfferChildGroupActivity activity;
  
  LoadMoreScrollListener(OfferChildGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // Forwarding comes first so the pull-to-refresh list still sees every state change, even when
    // no page is loaded.
    this.activity.listView.onScrollStateChanged(view, scrollState);
    if (!this.activity.groups.isEmpty())
    {
      boolean isLastItem = false;
      // Any exception while finding the footer's position leaves isLastItem false, so no page is
      // requested.
      try
      {
        isLastItem = view.getPositionForView(this.activity.footerView) == view.getLastVisiblePosition();
      }
      catch (Exception e) {}
      int tag = StringUtils.toInt(this.activity.listView.getTag());
      if ((isLastItem) && (tag == 1))
      {
        this.activity.listView.setTag(Integer.valueOf(2));
        
        this.activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
        
        this.activity.footerProgress.setVisibility(View.VISIBLE);
        
        // Integer division: page 25 gives pageNo 2, so page 3 is requested; page 9 gives 0, so
        // page 1 is requested.
        int pageNo = this.activity.page / 10;
        this.activity.requestGroups(pageNo + 1, this.activity.loadHandler, 3, this.activity.groupCode, false, "");
      }
    }
  }
  
  /**
   * Only forwards the scroll to the pull-to-refresh list so its own tracking keeps working.
   */
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    this.activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
  }
}
