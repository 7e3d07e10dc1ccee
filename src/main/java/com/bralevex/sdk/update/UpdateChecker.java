/*
 * Asks the server for update information and reports it to a Handler. check runs a new non-silent
 * UpdateAppRequest on each call. onResults posts what 0 with arg1 0 and a SessionInfo when result
 * is 1, what 0 with arg1 1 otherwise, and what 2 on a missing result or failure.
 */
package com.bralevex.sdk.update;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.SessionInfo;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.update.UpdateAppRequest;

import java.util.Map;

public final class UpdateChecker implements ResultCallback {

	private UpdateAppRequest updateService;

	private ResponseHandler responseCallback;

	private Handler handler;

	public UpdateChecker(Handler handler) {
		this.responseCallback = new ResponseHandler(this);
		this.handler = handler;
	}

	public void check() {
		updateService = new UpdateAppRequest(responseCallback);
		updateService.setSilent(false);
		updateService.execute();
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		if ((results != null) && (results.get("result") != null)) {

			Message msg = new Message();

			int result = results.get("result").getInt();
			if (result == 1) {
				msg.arg1 = 0;
				// The token holds downloadUrl, code holds updateLog, name holds versionName and
				// level holds versionCode; all four must be present in data.
				SessionInfo session = new SessionInfo();
				session.setToken(results.get("data").getMap()
						.get("downloadUrl").getString());
				session.setCode(results.get("data").getMap().get("updateLog")
						.getString());
				session.setName(results.get("data").getMap().get("versionName")
						.getString());
				session.setLevel(results.get("data").getMap()
						.get("versionCode").getInt());
				msg.obj = session;
			} else {
				msg.arg1 = 1;
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void onFailure(int errorNo, String strMsg) {
		handler.sendEmptyMessage(2);
	}
}
