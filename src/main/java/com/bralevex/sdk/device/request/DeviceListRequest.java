/*
 * Loads one page of device entries, either from the application's object cache or from the
 * network, and hands a ContentItemList to the caller's Handler. loadDeviceList stores mode,
 * noCache, page index and cache key in fields that onResults reads later, so a second call before
 * the first reply arrives changes how that reply is tagged and cached. A network reply is parsed
 * into items with key/value sub-items, marked as the last page when the page index matches the
 * page count, optionally cached, and sent as what 0. Missing data gives what 1 and a failure gives
 * what 2.
 */
package com.bralevex.sdk.device.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.order.GetCarList;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.common.ContentItemList;
import com.bralevex.sdk.model.CategoryItem;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.List;
import java.util.Map;

public final class DeviceListRequest implements BitmapListener,
		ResultCallback {

	private Handler handler;
	private ResponseHandler client = new ResponseHandler(this);

	private GetCarList listTask = new GetCarList(client);
	private int mode;
	private boolean noCache = false;
	private String cacheKey = "";
	private String pageIndex = "";

	public DeviceListRequest( Handler handler) {
		this.handler = handler;
	}

	public void loadDeviceList(String pageIndex, String pageSize, String userId,
			int mode, boolean noCache) {
		// The page index is kept, and the last-page check below compares it with the page
		// count.
		this.pageIndex = pageIndex;
		this.mode = mode;
		this.noCache = noCache;
		// The key joins user id, page index and page size. For example, user "u1", page "2" and
		// size "10" give "devicesnewlist_u12_10".
		cacheKey = "devicesnewlist_" + SdkApplication.getUserId()
				+ pageIndex + "_"+ pageSize;
		boolean needRequestNew = true;
		// Mode 2 or noCache forces a network fetch; otherwise the cache is used only when an
		// object is stored under the key. For example, mode 1 with noCache false and a stored
		// entry reads from the cache.
		if (mode == 2
				|| noCache
				|| !SdkApplication.getInstance().hasStoredObject(cacheKey)) {
			needRequestNew = true;
		} else {
			needRequestNew = false;
		}

		if (needRequestNew) {
			// get from network
			listTask.setValues(pageIndex, pageSize, userId);
			listTask.postAsync();
		} else {
			ContentItemList object = (ContentItemList) SdkApplication
					.getInstance().loadObject(cacheKey);
			ContentItemList contentItemList = null;
			// If loadObject yields null, an empty list is sent, so obj on this path is never null.
			if (null == object) {
				contentItemList = new ContentItemList();
			} else {
				contentItemList = object;
			}

			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.mode;

			msg.obj = contentItemList;
			// arg2 of 1 flags the last page: page "3" with a count of 3 sets it, while page "2"
			// leaves it 0. The comparison is on text, so "03" would not match 3.
			if (pageIndex.equals(String.valueOf(contentItemList.getCount()))) {
				msg.arg2 = 1;
			}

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
			ContentItemList contentItemList = new ContentItemList();
			@SuppressWarnings("deprecation")
			List<Map<String, ResponseValue.JsonValue>> list = response.get("data").mapValue()
					.get("List").listValue();
			int size = list.size();
			ContentItem item = null ;
			
			for (int j = 0; j < size; j++) {
				item = new ContentItem();
				for (int i = 0; i < list.get(j).get("Item").listValue()
						.size(); i++) {
					CategoryItem categoryItem=new CategoryItem();
					categoryItem.setValue(list.get(j).get("Item").listValue().get(i).get("VALUE").stringValue());
					categoryItem.setKey(list.get(j).get("Item").listValue().get(i).get("NAME").stringValue());
					item.getSubItems().add(categoryItem);
				}
				item.setDescription(list.get(j).get("Guid").stringValue());
				item.setAuthor(list.get(j).get("State").stringValue());
				contentItemList.getItems().add(item);
			}
			// Without PageInfo the count stays as the new list set it, and the last-page check
			// below compares against that value.
			if(null!=response.get("data").mapValue()
					.get("PageInfo")){
			contentItemList.setCount(response.get("data").mapValue()
					.get("PageInfo").mapValue().get("PageCount").intValue());
			}

			msg.what = 0;
			msg.arg1 = mode;

			msg.obj = contentItemList;
			if (pageIndex.equals(String.valueOf(contentItemList.getCount()))) {
				msg.arg2 = 1;
			}
			if (contentItemList != null) {
				// Mode 2 passes the current time and the user-wide prefix, which has no page part,
				// to deleteOldFiles before this page is saved.
				if (mode == 2) {
					SdkApplication.getInstance().deleteOldFiles(
							SdkApplication.getInstance().getFilesDir(),
							System.currentTimeMillis(),
							"devicesnewlist_" + SdkApplication.getUserId());
				}
				// The key is set on the list in both cases; only saving depends on noCache.
				contentItemList.setCacheKey(cacheKey);
				if (!noCache) {
					SdkApplication.getInstance().saveObject(
							contentItemList, cacheKey);
				}
			}
			handler.sendMessage(msg);
			
		}else{
			// A null response, or one without data, gives an empty what 1 message with no arg
			// values.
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
