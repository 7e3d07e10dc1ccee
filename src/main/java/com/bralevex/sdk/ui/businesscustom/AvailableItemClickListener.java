/*
 * Handles a tap in the available-apps grid by moving that app into the shown set. An unlocked app
 * is marked used through the activity's AppListDao and removed from the available list, and its
 * tapped view shrinks and fades. The selected grid is then rebuilt from the DAO so the added app's
 * view can pulse. The available grid itself is rebuilt 250 ms later, through
 * AvailableRefreshRunnable and MenuRefreshHandler, after the 200 ms removal animation has run.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.AppInfo;

import java.util.HashMap;

class AvailableItemClickListener implements AdapterView.OnItemClickListener {

	final BusinessCustomActivity activity;

	AvailableItemClickListener(BusinessCustomActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

		AppInfo menuItemObject = (AppInfo) ((HashMap<String, Object>) activity.availableAdapter
				.getItem(pos)).get("obj");

		// Apps with lock state 1 cannot be added, and tapping one does nothing.
		if (menuItemObject.getLockState() != 1) {

			// 将Menu信息加入系统
			activity.menuManager.setAppUse(menuItemObject.getId(), 1);

			// The adapter's item list is the same object as activity.availableItems, so this
			// removal is what lets MenuRefreshHandler see an empty list. The grid's prebuilt views
			// still include the tapped one until the delayed rebuild.
			activity.availableAdapter.getItems().remove(menuItemObject);
			activity.availableGrid.invalidate();

			view.clearAnimation();

			Animation animation = activity.createRemoveAnimation();

			view.setAnimation(animation);
			animation.start();

			activity.selectedItems = activity.menuManager.getShownApps();

			activity.refreshHandler.postDelayed(
					new AvailableRefreshRunnable(this), 250);

			activity.selectedAdapter.updateItems(activity.selectedItems);

			// Finds the moved app's new index in the rebuilt selected list by matching ids; if no
			// id matches, the first view is animated.
			int nowPosition = 0;

			for (int i = 0; i < activity.selectedAdapter.getItems().size(); i++) {
				AppInfo appInfo = activity.selectedAdapter.getItems()
						.get(i);
				if (appInfo.getId().equals(menuItemObject.getId())) {
					nowPosition = i;
					break;
				}
			}
			@SuppressWarnings("unchecked")
			HashMap<String, Object> entry = activity.selectedAdapter
					.getViews().get(nowPosition);
			View animationView = (View) entry.get("view");

			animationView.startAnimation(activity.createAddAnimation());

			// Records the move so that leaving the screen by the back key or the left button also
			// broadcasts the update.
			activity.changed = true;
			
			// 通知配置更新
			activity.sendBroadcast(new Intent(SdkApplication.getInstance().language));
			
		}
	}
}
