/*
 * Pull-to-refresh requests page 1 of the current group, with loadHandler receiving the reply. It
 * passes 2 where LoadMoreScrollListener passes 3.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.PullToRefreshListView;

class PullRefreshListener
  implements PullToRefreshListView.OnRefreshListener
{
  final OfferChildGroupActivity activity;
  
  PullRefreshListener(OfferChildGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onRefresh()
  {
    this.activity.requestGroups(1, this.activity.loadHandler, 2, this.activity.groupCode, false, "");
  }
}
