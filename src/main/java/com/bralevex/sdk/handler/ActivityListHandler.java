/*
 * Loads one page of the activity list and sends a DetailList to the caller's Handler. The page
 * comes from the SdkApplication object store when allowed, otherwise from the server through
 * GetActivityList. load stores pageIndex, the list type and the cache key in fields, and onResults
 * later reads them to tag the reply, compute arg2 and save the page. Messages use what 0 for a
 * list (arg1 is the list type, arg2 is 1 when pageIndex matches the page count). They use what 1
 * for a reply missing the data list (obj is the server message), and what 2 from onFailure.
 */
package com.bralevex.sdk.handler;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.activity.GetActivityList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.model.DetailList;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: ActivityListHandler
 * </p>
 * <p>
 * Description:获取活动列表
 * </p>
 */
public final class ActivityListHandler implements BitmapListener, ResultCallback {

	private String pageIndex = "";

	private String cacheKey = "";

	private int listType;
	/* handler */
	private Handler handler;

	private ResponseHandler listener = new ResponseHandler(this);

	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private GetActivityList sender = new GetActivityList(listener);

	public ActivityListHandler(Handler handler) {
		super();
		this.handler = handler;
	}

	/**
	 * 获取活动列表
	 *
	 * @param currentPage
	 *            加载类型，为 2 时不读取缓存
	 * @param force
	 *            是否强制刷新
	 */
	public void load(String pageIndex, String pageSize, int currentPage, boolean force) {
		this.pageIndex = pageIndex;
		// The third argument is kept as listType and echoed back in arg1 of every list message
		// with what 0.
		this.listType = currentPage;
		// The key example: with SdkApplication user "7", pageIndex "3" and pageSize "9", it is
		// "activityslist_7_3_9". All parts are joined with a separator.
		this.cacheKey = "activityslist_" + SdkApplication.getUserId() + "_" + pageIndex + "_" + pageSize;
		/* 定义是否触发访问网络 */
		boolean fetch = true;
		/* 类型为 2 或者强制刷新时，不从本地读取 */
		if (currentPage != 2 && !force
				&& SdkApplication.getInstance().hasStoredObject(cacheKey)) {
			fetch = false;
		}
		/* 访问网络 */
		if (fetch) {
			// Only pageIndex and pageSize go into the request; the user id appears in the cache
			// key but is not sent.
			sender.setValues(pageIndex, pageSize);
			sender.execute();
		} else {
			/* 从本地读取 */
			DetailList cacheList = (DetailList) SdkApplication.getInstance()
					.loadObject(cacheKey);
			/* 无数据时重新初始化空数据 */
			if (cacheList == null) {
				// A null load still answers with an empty DetailList rather than skipping the
				// reply.
				cacheList = new DetailList();
			}
			/* 把缓存数据返回到画面 */
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = listType;
			msg.obj = cacheList;

			// arg2 is 1 when the text of pageIndex equals the total. For example, pageIndex "5"
			// with total 5. Otherwise arg2 stays 0.
			if (this.pageIndex.equals(String.valueOf(cacheList.getTotal()))) {
				msg.arg2 = 1;
			}
			handler.sendMessage(msg);
		}
	}

	/**
	 * 解析返回的数据
	 */
	@Override
	public void onResults(Map<String, JsonValue> results) {
		/* 判断返回数据是否为null */
		if (results == null || results.get("data") == null
				|| results.get("data").getMap()
						.get("List") == null) {
			// This path handles a null results map, a missing data entry, or a data map without
			// List; the check assumes that data, when present, holds a map.
			Message msg = new Message();
			msg.what = 1;
			// When results is non-null, obj is the server's message text, so a message key is
			// expected whenever results exists.
			msg.obj = results == null ? null : results.get("message").getString();
			handler.sendMessage(msg);
			return;
		}

        /* 准备消息 */
		Message msg = new Message();
        /* 读取的消息数据 */
		DetailList detailList = new DetailList();
        /* 获取活动条目，放入列表中 */
		List<Map<String, JsonValue>> list = results
				.get("data").getMap()
				.get("List").getList();
		// Items are converted in server order; an empty List yields an empty DetailList that is
		// still cached and sent with what 0.
		int size = list.size();
		for (int i = 0; i < size; i++) {
			DetailInfo detail = new DetailInfo();
			// Each item needs every key read below, with the same key-to-setter mapping as the
			// single-detail handler except that memo is not set here.
			detail.setIndex(list.get(i).get("PAGE_ID").getInt());
			detail.setLevel(list.get(i).get("USER_ID").getInt());
			detail.setOwner(list.get(i).get("TITLE").getString());
			detail.setLabel(list.get(i).get("ADDRESS").getString());
			detail.setSummary(list.get(i).get("ID").getString());
			detail.setSource(list.get(i).get("APP_ID").getString());
			detail.setContent(list.get(i).get("IMAGES").getString());
			detail.setExtra(list.get(i).get("CREATETIME").getString());
			detail.setTitle(list.get(i).get("STATE").getString());
			detail.setAddress(StringUtils.formatDate(list.get(i).get("STARTTIME").getString()));
			detail.setPhone(StringUtils.formatDate(list.get(i).get("ENDTIME").getString()));
			detail.setRemark(list.get(i).get("LATLON").getString());
			detail.setEmail(list.get(i).get("CN_NAME").getString());
			detail.setEnabled(list.get(i).get("ISJOIN").getBoolean());
			detail.setCode(list.get(i).get("CONTENT").getString());
			detail.setStatus(list.get(i).get("PLANNUM").getInt()+"");
			detail.setPhoto(list.get(i).get("JOINNUM").getInt()+"");
			detail.setUrl(list.get(i).get("USERSTATE").getString());
			detail.setRank(list.get(i).get("Star").getInt());
			detail.setScore(list.get(i).get("IsStar").getInt());
			detailList.getItems().add(detail);

		}
        /* 获取总页数 */
		if (results.get("data").getMap().get("PageInfo") != null) {
			// Without PageInfo the total keeps DetailList's initial value, and arg2 is compared
			// against that value.
			detailList.setTotal(results.get("data").getMap()
					.get("PageInfo").getMap()
					.get("PageCount").getInt());
		}

		msg.what = 0;
		msg.arg1 = this.listType;
		msg.obj = detailList;

		// Example: pageIndex "4" with PageCount 4 gives arg2 1, but pageIndex "04" would not match
		// because the comparison is on text.
		if (this.pageIndex.equals(String.valueOf(detailList.getTotal()))) {
			msg.arg2 = 1;
		}

		if (detailList != null ) {
			// For listType 2, deleteOldFiles gets the prefix "activityslist_" plus the user id,
			// which spans every page and page size of this user, before the new page is saved.
			if(listType == 2){
				// 清除旧的活动列表缓存
				SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(),System.currentTimeMillis(),"activityslist_"+SdkApplication.getUserId());
			}

			// Every parsed reply is saved under the key built in load, whatever the listType, so
			// later loads of that page and size can use the cache.
			detailList.setCacheKey(cacheKey);
			SdkApplication.getInstance().saveObject(detailList, cacheKey);
		}

		/* 发送消息 */
		handler.sendMessage(msg);
	}

	@Override
	public void onFailure(int code, String message) {

		// sendEmptyMessage leaves arg1 at 0, so the list type is not echoed on failure.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int id, String field, Object... obj) {

	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... obj) {

	}

}
