/*
 * Forwards scroll events to the persons list and requests the next page of persons when the footer
 * is the last visible row and the list's tag is 1. Setting the tag to 2 before the request blocks
 * further requests until the load handler writes a new state.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class WorkPlanPersonsScrollListener implements AbsListView.OnScrollListener {

	final WorkPlanPersons persons;

	WorkPlanPersonsScrollListener(WorkPlanPersons wpp){
		persons = wpp;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		persons.listView.onScrollStateChanged(view, scrollState);
		if (!persons.personList.isEmpty()) {
			boolean loadMore = false;
			try{
				loadMore = view.getPositionForView(persons.footerView) == view.getLastVisiblePosition();
			}catch(Exception ex){
			}
			int state = StringUtils.toInt(persons.listView.getTag());
			if(loadMore) {
				if (state == 1) {
					persons.listView.setTag(2);
					persons.footerText.setText(ResourceIds.StringRes.load_ing);
					persons.footerProgress.setVisibility(View.VISIBLE);
					// pages hold 10 entries
					int index = persons.totalCount/ 10;
					// Example: totalCount 20 gives index 2, so page 3 is requested in mode 3.
					persons.loadPersons(index +1, persons.pageHandler, 3, persons.keyword, false, "");
				}
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		persons.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
