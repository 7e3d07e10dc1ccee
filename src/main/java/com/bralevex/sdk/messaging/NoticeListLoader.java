/*
 * Loads one page of the user's notices and sends the handler a MediaInfoList with one MediaInfo
 * per notice, reading a file cache when allowed and the server otherwise. loadNotices stores the
 * page index, page type, refresh flag and state in fields that onResults reads later for tagging
 * and caching, so a reply is handled with the settings of the latest call. A usable reply also
 * writes 0 to the int "no_notice" in the "push" preferences. Each send is skipped when the handler
 * is null, but parsing and caching still happen. what 0 carries a list, what 1 signals an unusable
 * reply and what 2 a failure.
 */
package com.bralevex.sdk.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.MediaInfo;
import com.bralevex.sdk.common.MediaInfoList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.notice.GetMyNoticesRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class NoticeListLoader implements BitmapListener, ResultCallback {
	private Handler handler;
	private Context context;

	private String cacheKey = "";
	private String pageIndex = "";
	private int pageType;
	private int state = 0;
	/**
	 * Taken from each loadNotices call. When true it forces a server load, and onResults then does
	 * not save the reply.
	 */
	private boolean refresh = false;

	private ResponseHandler requester;
	private BitmapResponseHandler parser;
	private SharedPreferences pushPreference;

	private GetMyNoticesRequest loader;

	/**
	 * The collaborators are built here instead of in field initializers, after the preferences are
	 * opened. context must be non-null because getSharedPreferences is called on it.
	 */
	public NoticeListLoader(Context context, Handler handler) {
		this.context = context;
		pushPreference = this.context.getSharedPreferences("push",
				Context.MODE_PRIVATE);
		requester = new ResponseHandler(this);
		parser = new BitmapResponseHandler(this);
		loader = new GetMyNoticesRequest(requester);
		this.handler = handler;
	}

	public void loadNotices(String pageIndex, String pageSize, String userId,
			final int pageType, boolean refresh, int state) {
		this.pageIndex = pageIndex;
		this.pageType = pageType;
		this.refresh = refresh;
		this.state = state;
		// The key joins the SDK user id and the state with no separator. E.g. SDK user "7",
		// state 1, pageIndex "2" and size "10" give "noticeslist_71_2_10".
		cacheKey = "noticeslist_" + SdkApplication.getUserId()
				+ this.state + "_" + pageIndex + "_" + pageSize;
		// page type 2 and refresh requests always go to the server
		boolean loadRemote = (pageType == 2 || refresh || !SdkApplication
				.getInstance().hasStoredObject(cacheKey));

		if (loadRemote) {
			loader.setArguments(pageIndex, pageSize, userId, state);
			loader.execute();
		} else {
			MediaInfoList result = (MediaInfoList) SdkApplication
					.getInstance().loadObject(cacheKey);

			if (result == null) {
				result = new MediaInfoList();
			}
			// With no handler the cache read has no visible effect.
			if (handler != null) {
				Message msg = new Message();
				msg.what = 0;
				msg.arg1 = this.pageType;
				msg.obj = result;
				// arg2 is 1 when the pageIndex text equals the cached page index field and 2
				// otherwise. The log line marks a cache read.
				if (this.pageIndex.equals(String.valueOf(result.getPageIndex()))) {
					msg.arg2 = 1;
					Logger2.logInfo("noticeslist_", "从缓存读取一次");
				} else {
					msg.arg2 = 2;
				}
				handler.sendMessage(msg);
			}

		}
	}

	@Override
	public void onBitmap(Bitmap b, Object... params) {
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		
		// Success depends only on a List entry being present; no result code is checked.
		if (results != null && results.get("List") != null) {
			// commit writes the preference synchronously before the list is parsed.
			SharedPreferences.Editor pushEditor = pushPreference.edit();
			pushEditor.putInt("no_notice", 0);
			pushEditor.commit();

			Message msg = new Message();
			MediaInfoList result = new MediaInfoList();

			List<Map<String, JsonValue>> notices = results
					.get("List").getList();
			// Each entry must hold every key read below except PHOTO_NAMES and STAR, which may be
			// absent.
			int size = notices.size(); // 获取json数组里面的元素个数

			if (size > 0) {
				for (int i = 0; i < size; i++) {
					MediaInfo info = new MediaInfo();

					// The key-to-setter pairing below decides where each notice value lands in
					// MediaInfo, so any code that reads these items has to use the same pairing.
					info.setCategory(notices.get(i).get("CN_NAME").getString());
					info.setTitle(notices.get(i).get("CONTEXT").getString()); // context
																		// 作为标题
					info.setArtist(StringUtils.formatNoticeTime(notices.get(i)
							.get("CREATE_TIME").getString()));
					info.setRating(notices.get(i)
							.get("CREATOR_DEVICE_ID").getNumber()); // 存储创建者的device
															// id
					info.setAlbum(notices.get(i).get("DEEP_NAME").getString());
					info.setGenre(notices.get(i).get("LEVEL_NAME").getString());
					info.setCodec(notices.get(i).get("STATE").getString()); // 通知状态
					info.setCoverUrl(notices.get(i).get("TITLE").getString()); // 标题
					info.setDuration(notices.get(i)
							.get("MOB_YEL_NOTICE_ID").getNumber()); // 通知的
															// MOB_YEL_NOTICE_ID
					info.setWidth(notices.get(i)
							.get("PUBLISHER_DEVICE_ID").getNumber()); // 发布者的 device id
					info.setHeight(notices.get(i)
							.get("SECURITY_DEEP_ID").getNumber()); // 密级 id
					info.setBitrate(notices.get(i)
							.get("SUCURITY_LEVEL_ID").getNumber()); // 安全级别 id
					info.setPublisher(notices.get(i).get("SENDER").getString()); // 发布者的名字
					info.setLanguage(notices.get(i).get("ISSTAR").getNumber()
							+ "");
					info.setThumbnailUrl(notices.get(i).get("ENTITY_ID")
							.getString());
					info.setUrl(notices.get(i).get("ENTITY_TYPE").getString()); // 通知的类型

					String photoNamesString;
					String[] photoArray = (String[]) null;
					if (notices.get(i).get("PHOTO_NAMES")==null) {
						photoNamesString="";
					}else{
						photoNamesString = notices.get(i).get("PHOTO_NAMES")
						.getString();
					}
					int photoCount = 0;

					// Photo names are separated by semicolons. For example, "a.jpg;b.jpg" gives
					// two tags, and because split drops trailing empty strings, "a.jpg;" gives
					// one. A missing or empty PHOTO_NAMES leaves the tags unset.
					if (!StringUtils.isEmpty(photoNamesString)) {
						photoArray = photoNamesString.split(";");
						photoCount = photoArray.length;
					}
					if (photoNamesString != null
							&& !StringUtils.isEmpty(photoNamesString
									.trim()) && photoCount > 0) {
						ArrayList<String> list = new ArrayList<String>();
						// Arrays.asList returns a fixed-size list backed by photoArray, so adding
						// to or removing from the tags throws.
						info.setTags(Arrays.asList(photoArray));
					}

					// A missing STAR gives an empty description rather than a number.
					info.setDescription(notices.get(i).get("STAR")==null?"":notices.get(i).get("STAR")
							.getNumber()+ "");
					result.getItems().add(info);

				}
			}

			// The page index field receives PageCount and the page count field receives
			// RecordCount. For example, PageCount 4 and RecordCount 37 give a page index of 4 and
			// a page count of 37.
			if (results.get("PageInfo") != null) {
				result.setPageIndex(results.get("PageInfo").getMap()
						.get("PageCount").getNumber());
				result.setPageCount(results.get("PageInfo").getMap()
						.get("RecordCount").getNumber());
			}
			msg.what = 0;
			msg.arg1 = this.pageType;
			msg.obj = result;
			// Requesting page "4" when PageCount is 4 sets arg2 to 1; any other page leaves it at
			// 0, whereas the cache path sets 2.
			if (this.pageIndex.equals(String.valueOf(result.getPageIndex()))) {
				msg.arg2 = 1;
			}
			if (result != null) {
				// Page type 2 clears files with this user and state prefix before the fresh
				// page is saved.
				if (pageType == 2) {
					SdkApplication.getInstance().deleteOldFiles(
							SdkApplication.getInstance().getFilesDir(),
							System.currentTimeMillis(),
							"noticeslist_"
									+ SdkApplication.getUserId()
									+ this.state + "_");
				}
				// The list records the key built in loadNotices, which includes the state and
				// page, so the cache path finds it on a later call.
				result.setCacheKey(this.cacheKey);
				// A refresh load is shown but not saved, so any stored copy under this key stays
				// as it was.
				if (!refresh) {
					SdkApplication.getInstance().saveObject(result,
							this.cacheKey);
				}
			}
			if (handler != null) {
				handler.sendMessage(msg);
			}

		} else {
			if (handler != null) {
				// An unusable reply sends what 1 with no obj, and the preferences are left
				// untouched.
				handler.sendEmptyMessage(1);
			}
		}

	}

	@Override
	public void onFailure(int index, String message) {
		if (handler != null) {
			// A failure sends what 2 with no details.
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void onError(int index, String message, Object... params) {
	}

}
