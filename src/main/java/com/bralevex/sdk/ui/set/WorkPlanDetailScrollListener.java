/*
 * Forwards scroll events to the detail screen's pull-to-refresh list and loads the next page when
 * the footer becomes the last visible row. The list's tag holds a load state; only state 1 starts
 * a load, which first sets state 2, so further scrolls do not start another load until some other
 * code sets the tag back to 1.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class WorkPlanDetailScrollListener implements AbsListView.OnScrollListener {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailScrollListener(WorkPlanDetailActivity at){
		activity = at;
	}


	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.messageList.onScrollStateChanged(view, scrollState);
		if (!activity.messages.isEmpty()) {
			boolean loadMore = false;
			try{
				// Any exception here leaves loadMore false, so no page is requested.
				loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
			}catch(Exception ex){
			}
			int state = StringUtils.toInt(activity.messageList.getTag());
			if(loadMore) {
				if (state == 1) {
					activity.messageList.setTag(2);
					activity.footerText.setText(ResourceIds.StringRes.load_ing);
					activity.footerProgress.setVisibility(View.VISIBLE);
					// pages hold 10 entries
					int index = activity.currentPosition/ 10;
					// Example: currentPosition 25 gives index 2, so page 3 is fetched.
					activity.loadPlans(index+1, activity.resultHandler, 3, "", false, "");
				}
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		activity.messageList.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}


}
