/*
 * Loads the option list for the fixed option type "1" from the application cache or the network
 * and sends a ListResult2 to the caller's Handler. loadOptions records mode and noCache in fields
 * that onResults reads when the reply comes back. The network task is posted without parameters,
 * and each entry of its data array becomes a RepairItem named by OPT_NAME with its id from
 * OPT_GUID. Both paths set arg2 to 1, as the list is loaded whole, without a page index.
 */
package com.bralevex.sdk.device.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.order.GetOptionList;
import com.bralevex.sdk.common.ListResult2;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.List;
import java.util.Map;

public final class DeviceOptionListRequest implements BitmapListener,
		ResultCallback {

	private Handler handler;
	private ResponseHandler client = new ResponseHandler(this);

	private GetOptionList optionTask = new GetOptionList(client);
	private int mode;
	private boolean noCache = false;
	private String cacheKey = "";
	private String optionType = "";

	public DeviceOptionListRequest(Handler handler) {
		this.handler = handler;
	}

	public void loadOptions(int mode, boolean noCache) {
		this.optionType = "1";
		this.mode = mode;
		this.noCache = noCache;
		// The key depends only on the fixed type, giving "devicesOptionlist_1_", so all calls
		// share one cache entry.
		cacheKey = "devicesOptionlist_" + optionType + "_";
		boolean needRequestNew = true;
		// Mode 2 and noCache each force a network post; otherwise a stored entry is reused.
		if (mode == 2
				|| noCache
				|| !SdkApplication.getInstance().hasStoredObject(cacheKey)) {
			needRequestNew = true;
		} else {
			needRequestNew = false;
		}

		if (needRequestNew) {
			// get from network

			optionTask.postAsync();
		} else {
			ListResult2 object = (ListResult2) SdkApplication.getInstance()
					.loadObject(cacheKey);
			ListResult2 listResult = null;
			// A null load falls back to an empty ListResult2, so obj is never null on this path.
			if (null == object) {
				listResult = new ListResult2();
			} else {
				listResult = object;
			}

			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.mode;

			msg.obj = listResult;
			msg.arg2 = 1;

			handler.sendMessage(msg);
		}
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... objects) {

	}

	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> response) {
		if (null != response && null != response.get("data")) {

			Message msg = new Message();
			ListResult2 listResult = new ListResult2();
			
			@SuppressWarnings("deprecation")
			List<Map<String, ResponseValue.JsonValue>> list = response.get("data").listValue();
			int size = list.size();

			for (int j = 0; j < size; j++) {
				RepairItem item = new RepairItem();
				item.setName(list.get(j).get("OPT_NAME").stringValue());
				item.setId(list.get(j).get("OPT_GUID").stringValue());
				listResult.getItems().add(item);
			}

			msg.what = 0;
			msg.arg1 = mode;

			msg.obj = listResult;
			msg.arg2 = 1;
			if (listResult != null) {
				// Mode 2 passes the same prefix as the key to deleteOldFiles before the new list
				// is saved under it.
				if (mode == 2) {
					SdkApplication.getInstance().deleteOldFiles(
							SdkApplication.getInstance().getFilesDir(),
							System.currentTimeMillis(), "devicesOptionlist_"
									+ optionType + "_");
				}
				listResult.setCacheKey(cacheKey);
				if (!noCache) {
					SdkApplication.getInstance().saveObject(listResult,
							cacheKey);
				}
			}
			handler.sendMessage(msg);

		} else {
			handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onError(int errCode, String errMessage, Object... objects) {

	}

	@Override
	public void onFailure(int errCode, String msg) {
		handler.sendEmptyMessage(2);
	}

}
