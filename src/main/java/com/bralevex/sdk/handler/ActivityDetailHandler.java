/*
 * Loads one activity's detail for the current user and reports it to the caller's Handler. The
 * detail comes either from the SdkApplication object store or from the server through
 * GetActivityById. load records mode, id, position and cache key in fields, and onResults reads
 * those same fields when the reply is handled, so a second load before a reply arrives replaces
 * them. The cache path and a successful server reply both send a DetailInfo in obj with what 0 and
 * the position in arg2. A reply with result but no data map sends what 1, a reply with no result
 * key sends nothing, and onFailure sends what 2.
 */
package com.bralevex.sdk.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.activity.GetActivityById;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * <p>
 * Title: ActivityDetailHandler
 * </p>
 * <p>
 * Description:获取活动详情
 * </p>
 */
public final class ActivityDetailHandler implements BitmapListener, ResultCallback {

	private int position;

	private String activityId;

	private String cacheKey;

	private int mode;
	/* context */
	private Context context;
	/* handler */
	private Handler handler;

	private ResponseHandler listener = new ResponseHandler(this);

	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private GetActivityById sender = new GetActivityById(listener);

	public ActivityDetailHandler(Context context, Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}

	/**
	 * 获取活动详情
	 * 
	 * @param activityId
	 *            活动ID
	 *
	 */
	public void load(String activityId, int mode, int position) {

		this.mode = mode;
		this.activityId = activityId;
		// Key example: activity id "12" for user "7" gives "activity_12_7"; because the user id is
		// part of the key, each user gets separate cached details.
		this.cacheKey = "activity_" + activityId + "_" + SdkApplication.getUserId();
		this.position = position;
		boolean fetch = true;

		// Mode 2 always goes to the network; any other mode uses the cache only if an object is
		// already stored under cacheKey.
		if (mode != 2 && SdkApplication.getInstance().hasStoredObject(cacheKey)) {
			fetch = false;
		}

		/* 访问网络 */
		if (fetch) {
			sender.setValues(activityId, SdkApplication.getUserId());
			sender.execute();
		} else {
			/* 从本地读取 */
			DetailInfo cacheDetail = (DetailInfo) SdkApplication
					.getInstance().loadObject(cacheKey);
			/* 无数据时重新初始化空数据 */
			if (cacheDetail == null) {
				// A stored key whose object loads as null still gets a reply, so the Handler
				// always receives a non-null obj on this path.
				cacheDetail = new DetailInfo();
			}

			/* 发送缓存数据 */
			Message msg = new Message();
			// These what and arg1 values match those onResults uses on success, so the receiver
			// handles cached and fresh details alike.
			msg.what = 0;
			msg.arg1 = 0;
			msg.arg2 = this.position;
			msg.obj = cacheDetail;

			handler.sendMessage(msg);
		}
	}

	/**
	 * 解析返回的数据
	 */
	@Override
	public void onResults(Map<String, JsonValue> results) {

		// A null map or a reply without the result key is dropped without any message to the
		// Handler.
		if (results != null && results.get("result") != null) {
			if (results.get("data") != null
					&& results.get("data").getMap() != null) {
				/* 消息体 */
				Message msg = new Message();
				// Every key read below must be present in data, because get on an absent key
				// returns null and the chained getter would throw before any message is sent.
				Map<String, JsonValue> data = results
						.get("data").getMap();
				/* 读取的消息数据 */
				DetailInfo detail = new DetailInfo();
				/* 读取活动各字段 */
				detail.setIndex(data.get("PAGE_ID").getInt());
				detail.setLevel(data.get("USER_ID").getInt());
				detail.setOwner(data.get("TITLE").getString());
				detail.setLabel(data.get("ADDRESS").getString());
				detail.setSummary(data.get("ID").getString());
				detail.setSource(data.get("APP_ID").getString());
				detail.setContent(data.get("IMAGES").getString());
				detail.setExtra(data.get("CREATETIME").getString());
				detail.setTitle(data.get("STATE").getString());
				// STARTTIME and ENDTIME pass through StringUtils.formatDate before being stored;
				// the other strings are stored as received.
				detail.setAddress(StringUtils.formatDate(data.get("STARTTIME").getString()));
				detail.setPhone(StringUtils.formatDate(data.get("ENDTIME").getString()));
				detail.setRemark(data.get("LATLON").getString());
				detail.setEmail(data.get("CN_NAME").getString());
				detail.setEnabled(data.get("ISJOIN").getBoolean());
				detail.setCode(data.get("CONTENT").getString());
				// PLANNUM and JOINNUM are read as ints and stored as decimal text; for example, 30
				// becomes "30".
				detail.setStatus(data.get("PLANNUM").getInt()+"");
				detail.setPhoto(data.get("JOINNUM").getInt()+"");
				detail.setUrl(data.get("USERSTATE").getString());
				detail.setMemo(data.get("STATE").getString());
				detail.setRank(data.get("Star").getInt());
				detail.setScore(data.get("IsStar").getInt());

				msg.arg1 = 0;
				msg.arg2 = position;
				msg.obj = detail;

				if (detail != null) {
					// A mode 2 load calls deleteOldFiles with the app files directory, the current
					// time and this exact cacheKey before the fresh detail is saved.
					if(mode == 2){
						// 清除旧的活动详情缓存
						SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(),System.currentTimeMillis(),cacheKey);
					}
					// Saving under cacheKey lets the next load with a mode other than 2, for the
					// same id and user, take the cache path.
					detail.setCacheKey(cacheKey);
					SdkApplication.getInstance().saveObject(detail, cacheKey);
				}
				msg.what = 0;
				/* 推送到画面 */
				handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * Failures send what 2 with no payload; arg2 is not set, so the position is not passed back.
	 */
	@Override
	public void onFailure(int code, String message) {
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int id, String field, Object... obj) {

	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... obj) {

	}

}
