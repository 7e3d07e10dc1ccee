/*
 * Turns a found device entry into a join request. Each message builds a new
 * HandlerThreeStringTaskRelay that reports to the activity's applyJoinHandler, shows a loading
 * indicator, and runs the task with the user id, the app id and the entry's code.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.intro.HandlerThreeStringTaskRelay;

class FriendSearchHandler extends Handler {
	final FindFriendsActivity activity;
	FriendSearchHandler(FindFriendsActivity findFriendsActivity) {
		activity = findFriendsActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.what is not checked, so every message must carry a DeviceEntry in obj.
		DeviceEntry nfsde = (DeviceEntry) msg.obj;
		activity.applyJoinRequest = new HandlerThreeStringTaskRelay(activity.applyJoinHandler);
		activity.showLoading("正在加载...");
		activity.applyJoinRequest.execute(SdkApplication.getUserId(),SdkApplication.getInstance().appId,nfsde.getCode());
	}
}
