/*
 * Handles a tap in the selected-apps grid by moving that app back to the hidden set. For an
 * unlocked app it marks the app unused through AppListDao and shrinks and fades the tapped view.
 * It then reloads the hidden apps into the available grid so the returned app's view can pulse,
 * and broadcasts the configuration update. A locked app only gets the short error animation, and
 * the selected grid is rebuilt 250 ms later through SelectedRefreshRunnable and
 * MenuRefreshHandler.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.AppInfo;

import java.util.HashMap;

class SelectedItemClickListener implements AdapterView.OnItemClickListener {

	final BusinessCustomActivity activity;

	SelectedItemClickListener(BusinessCustomActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		@SuppressWarnings("unchecked")
		AppInfo menuItemObject = (AppInfo) ((HashMap<String, Object>) activity.selectedAdapter
				.getItem(pos)).get("obj");

		// Apps with lock state 1 cannot be taken out of the menu.
		if (menuItemObject.getLockState() != 1) {

			activity.menuManager.setAppUse(menuItemObject.getId(), 0);
			// Removing the app from the adapter's list leaves its prebuilt views untouched, so the
			// tapped view stays in place to play the removal animation until the delayed rebuild.
			activity.selectedAdapter.getItems().remove(menuItemObject);
			activity.selectedGrid.invalidate();

			Animation animation = activity.createRemoveAnimation();

			view.startAnimation(animation);

			activity.availableItems = activity.menuManager.getHiddenApps();
			activity.refreshHandler.postDelayed(new SelectedRefreshRunnable(
					this), 250);

			// The available grid may have been hidden as empty; it is shown again now that at
			// least one hidden app exists.
			if (activity.availableItems.size() > 0) {
				activity.allSelectedText.setVisibility(View.GONE);
				activity.availableGrid.setVisibility(View.VISIBLE);
			}

			activity.availableAdapter.updateItems(activity.availableItems);

			// Index of the returned app in the rebuilt available list, matched by id; it stays 0
			// when no id matches.
			int nowPosition = 0;

			for (int i = 0; i < activity.availableAdapter.getItems().size(); i++) {
				AppInfo appInfo = activity.availableAdapter
						.getItems().get(i);
				if (appInfo.getId().equals(menuItemObject.getId())) {
					nowPosition = i;
					break;
				}
			}
			@SuppressWarnings("unchecked")
			HashMap<String, Object> entry = activity.availableAdapter
					.getViews().get(nowPosition);
			View animationView = (View) entry.get("view");
			animationView.startAnimation(activity.createAddAnimation());

			activity.changed = true;
			
			// 通知配置更新
			activity.sendBroadcast(new Intent(SdkApplication.getInstance().language));
		} else {

			Animation animation = activity.createErrorAnimation();

			view.startAnimation(animation);
		}
	}

}
