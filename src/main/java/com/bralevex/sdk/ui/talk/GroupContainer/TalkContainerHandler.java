/*
 * Updates the talk container after session-list work. Code 0 ends the pull-to-refresh, redraws the
 * adapter and refreshes the unread hint. Code 3 does the same refresh but shows the receiving
 * notice instead of the hint. Codes 1 and 2 only refresh the hint, and other codes are ignored.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

class TalkContainerHandler extends Handler {
	final TalkContainerActivity activity;
	
	TalkContainerHandler(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {

		case 0:
			activity.sessionListView.onRefreshComplete();
			activity.sessionAdapter.notifyDataSetChanged();
			activity.sessionAdapter.notifyDataSetInvalidated();
			// Jumps to page 0 only when the talk tab's badge parses to a positive number; an unparsable
			// count is read as 0.
			if(StringUtils.toInt(((AbsActivityGroup) activity.getParent()).getBadgeText(2), 0) > 0) {
				activity.viewPager.setCurrentItem(0);
				activity.updateTitleButton(0);
			}

			activity.refreshUnreadHint();
			
			break;

		case 1:
			activity.refreshUnreadHint();

			break;
		case 2:
			activity.refreshUnreadHint();

			break;
		case 3:
			activity.sessionListView.onRefreshComplete();
			activity.sessionAdapter.notifyDataSetChanged();
			activity.sessionAdapter.notifyDataSetInvalidated();
			// Same check as case 0: a badge text of 3 switches to page 0, while 0 leaves the
			// current page. The cast requires the activity to be hosted by an AbsActivityGroup.
			if(StringUtils.toInt(((AbsActivityGroup) activity.getParent()).getBadgeText(2), 0) > 0) {
				activity.viewPager.setCurrentItem(0);
				activity.updateTitleButton(0);
			}

			// The receiving notice stays visible; nothing in this handler hides it.
			activity.uploadLayout.setVisibility(View.VISIBLE);
			activity.uploadProgress.setVisibility(View.VISIBLE);
			activity.uploadText.setText("消息正在接收中，请稍候...");
			break;

		default:
			break;
		}
	}

}
