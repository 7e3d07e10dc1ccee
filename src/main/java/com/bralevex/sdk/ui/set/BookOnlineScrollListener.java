/*
 * Loads the next block of alreadyRead books once the list is scrolled so that its footer row is
 * the last visible one. The list's tag holds a load state. Only state 1 starts a load, and the tag
 * is set to 2 at once so further scroll events cannot start a second request for the same block.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class BookOnlineScrollListener implements AbsListView.OnScrollListener {
	final BookOnlineActivity activity;
	BookOnlineScrollListener(BookOnlineActivity activity){this.activity=activity;}
	
	  @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
          // The event goes to the list's own scroll handling first, before the load-more check.
          activity.alreadyReadList.onScrollStateChanged(view, scrollState);

          if (!activity.alreadyReadItems.isEmpty()) {
              // 判断是否滚动到底部
              boolean scrollEnd = false;
              // If the footer lookup throws, scrollEnd stays false and no load starts.
              try {
                  if (view.getPositionForView(activity.alreadyReadFooter) == view
                          .getLastVisiblePosition())
                      scrollEnd = true;
              } catch (Exception e) {
              }

              int state = StringUtils.toInt(activity.alreadyReadList.getTag());
              if (scrollEnd && state == 1) {
                  activity.alreadyReadList.setTag(2);
                  activity.alreadyReadMoreText.setText(ResourceIds.StringRes.load_ing);
                  activity.alreadyReadProgress.setVisibility(View.VISIBLE);
                  // Integer division: an alreadyReadPage of 20 or 25 both give 2, so 3 is passed.
                  // The refresh listener passes 1 and load type 2 instead of type 3.
                  int nextOffset = activity.alreadyReadPage / 10;
                  
                  activity.loadBooks(activity.alreadyReadNextPage, nextOffset + 1, activity.alreadyReadHandler, 3, false, 0,"");
              }
          }
      }
      @Override
      public void onScroll(AbsListView view, int firstVisibleItem,
              int visibleItemCount, int totalItemCount) {
              activity.alreadyReadList.onScroll(view, firstVisibleItem, visibleItemCount,
                          totalItemCount);
      }		
}
