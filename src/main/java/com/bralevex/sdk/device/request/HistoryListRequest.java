/*
 * Loads one page of history entries from the application's object cache or from the network and
 * sends a ResourceList to the caller's Handler. loadHistory records mode, noCache, page index and
 * the cache key in fields that onResults reads when the reply arrives, so calls must not overlap
 * if each reply is to be tagged with its own page. A network reply with result 1 is parsed into
 * ResourceItems, cached and sent as what 0. A result other than 1 also uses what 0 but puts
 * message text in obj; a reply without result gives what 1 and a failure gives what 2.
 */
package com.bralevex.sdk.device.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.order.GetMedicalOrderList;
import com.bralevex.sdk.common.ResourceItem;
import com.bralevex.sdk.common.ResourceList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.List;
import java.util.Map;

/**
 * Loads history entries cached per user, noCache flag and page index, then posts what 0 with arg1
 * echoing the mode.
 */
public final class HistoryListRequest implements BitmapListener,ResultCallback {

	private Handler handler;
	private ResponseHandler client = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);
	private GetMedicalOrderList listTask = new GetMedicalOrderList(client);
	private boolean noCache = false;
	private String cacheKey = "";
	private String pageIndex = "";
	private int mode;

	public HistoryListRequest(Handler handler) {
		this.handler = handler;
	}


	public void loadHistory(String pageIndex,String pageSize,String userId,int mode,boolean noCache,String appId) {
		this.mode = mode;
		this.noCache = noCache;
		this.pageIndex = pageIndex;
		// The noCache flag is part of the key. For example, user "u1", false and page "5" give
		// "make_historyslist_u1_false_5".
		cacheKey = "make_historyslist_" + SdkApplication.getUserId() + "_"+noCache+"_"
				+ pageIndex;
		boolean needRequestNew = true;
		// Mode 2 or noCache forces a network post, so only noCache false with a mode other than 2
		// can read the cache, and only from keys built with "false".
		if (mode == 2
				|| noCache
				|| !SdkApplication.getInstance().hasStoredObject(cacheKey)) {
			needRequestNew = true;
		} else {
			needRequestNew = false;
		}

		if (needRequestNew) {// getfrom network
			listTask.setValues(pageIndex, pageSize, userId, appId);
			listTask.postAsync();
		} else {
			ResourceList object = (ResourceList) SdkApplication.getInstance()
					.loadObject(cacheKey);
			ResourceList resourceList = null;
			// A null load is replaced by an empty ResourceList, whose total count then decides
			// arg2 below.
			if (null == object) {
				resourceList = new ResourceList();
			} else {
				resourceList =  object;
			}

			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.mode;
			// From the cache, arg2 is 1 when the page index text equals the total count and 2
			// otherwise; the network path leaves it 0 instead of 2.
			if (pageIndex.equals(String.valueOf(resourceList.getTotalCount()))) {
				msg.arg2 = 1;
			}else{
				msg.arg2 = 2;
			}
			msg.obj = resourceList;

			handler.sendMessage(msg);
		}
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... objects) {

	}

	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> response) {
		if (null != response && null!=response.get("result")) {
			int result = response.get("result").intValue();
			Message msg = new Message();
			// arg1 is set before branching, so both result outcomes carry the mode.
			msg.arg1 = mode;
			if (result == 1) {
				ResourceList resourceList = new ResourceList();
				@SuppressWarnings("deprecation")
				List<Map<String, ResponseValue.JsonValue>> list = response.get("data")
						.mapValue().get("List").listValue();
				int length = list.size();
				// Each entry's ENTITYNAME picks the thumb path source and the file size flag:
				// PERSONS takes CN_NAME with "0", and any other name takes GROUP_NAME with "1".
				if (length > 0) {
					for (int i = 0; i < length; i++) {
						ResourceItem resourceItem = new ResourceItem();
						if (list.get(i).get("ENTITYNAME").stringValue()
								.equals("PERSONS")) {
							resourceItem.setThumbPath(list.get(i).get("CN_NAME")
									.stringValue());
							resourceItem.setFileSize("0");
						} else {
							resourceItem.setThumbPath(list.get(i)
									.get("GROUP_NAME").stringValue());
							resourceItem.setFileSize("1");
						}
						// The remaining fields hold other data: ENTITYID as title, formatted TIME
						// as author, MAXNUM as file path and CURRENTNUM as duration, with the
						// numbers turned into text, so 12 becomes "12".
						resourceItem.setTitle(list.get(i).get("ENTITYID")
								.stringValue());
						resourceItem.setAuthor(StringUtils.formatDate(list.get(i)
									.get("TIME").stringValue()));
						resourceItem.setFilePath(list.get(i).get("MAXNUM"
								).intValue() + "");
						resourceItem.setDuration(list.get(i).get("CURRENTNUM"
								).intValue() + "");

						resourceList.getItems().add(resourceItem);
					}
				}
				// Without PageInfo the total count keeps its initial value, which the last-page
				// check then uses.
				if(null!=response.get("data").mapValue()
						.get("PageInfo")){
					resourceList.setTotalCount(response.get("data").mapValue()
						.get("PageInfo").mapValue().get("PageCount").intValue());
				}

				msg.what = 0;
				msg.obj = resourceList;
				if (pageIndex.equals(String.valueOf(resourceList.getTotalCount()))) {
					msg.arg2 = 1;
				}
				if (resourceList != null) {
					// Mode 2 passes deleteOldFiles a prefix without the page index, which every
					// page for this user and noCache value shares.
					if (mode == 2) {
						SdkApplication.getInstance().deleteOldFiles(
								SdkApplication.getInstance().getFilesDir(),
								System.currentTimeMillis(),
								"make_historyslist_"
										+ SdkApplication.getUserId() + "_"
										+ noCache);
					}
					resourceList.setCacheKey(cacheKey);
					// The list is saved under the key whatever noCache is, unlike the device list,
					// which skips saving when noCache is set.
					SdkApplication.getInstance().saveObject(resourceList,
							cacheKey);
				}
			} else {
				// A result other than 1 still uses what 0, with the message text in obj instead of
				// a list and arg2 left at 0, so the receiver must check obj's type.
				msg.obj = response.get("message").stringValue();
				msg.what = 0;
			}
			handler.sendMessage(msg);
		}else{
			Message msg=new Message();
			msg.what=1;
			handler.sendMessage(msg);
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
