/*
 * Fetches the news list for an app id and stores it through NewsManager, posting only a status to
 * a Handler, never the list itself. onResults copies each entry's fields into a NewsInformation
 * marked unread with "0" and saves them as one batch when a handler is present. what 0 means the
 * list was saved. what 1 covers an empty list, a rejected or unusable reply, and any exception
 * while parsing or saving. what 2 means the request failed.
 */
package com.bralevex.sdk.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.NewsInformation;
import com.bralevex.sdk.db.manager.NewsManager;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.news.GetNewsListRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NewsListPresenter implements BitmapListener, ResultCallback {
	private Handler handler;
	private Context context;

	/**
	 * Holds the app id of the latest loadNewsList call.
	 */
	private String key = "";

	private ResponseHandler requester = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private GetNewsListRequest loader = new GetNewsListRequest(requester);

	public NewsListPresenter(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void loadNewsList(String appid) {
		key = appid;
		loader.setArguments(key);
		loader.execute();
	}

	@Override
	public void onBitmap(Bitmap b, Object... params) {
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {

		if (results != null && results.get("result") != null) {
			if (results.get("result").getNumber() == 1 && results.get("data") != null) {
				try {
					int newsSize;
					Message msg;
					NewsManager newsManager = new NewsManager(context);
					newsSize = results.get("data").getList().size();

					// With a handler, an empty list goes to the else branch and posts what 1 with
					// arg1 1. Without a handler, an empty list enters here, the loop runs zero
					// times and nothing is saved or sent.
					if (newsSize != 0 || handler == null) {
						Logger2.logInfo("chatArray", "" + newsSize);
						msg = new Message();
						List<NewsInformation> notices = new ArrayList<NewsInformation>();
						for (int i = 0; i < newsSize; i++) {
							NewsInformation notice = new NewsInformation();
							// Each value is concatenated with "", so a null string from getString
							// becomes the text "null".
							notice.setApp_id(((JsonValue) ((Map) results.get("data").getList().get(i))
									.get("APP_ID")).getString()
									+ "");
							notice.setNews_content(((JsonValue) ((Map) results.get("data").getList()
									.get(i)).get("NEWS_CONTENT")).getString()
									+ "");
							notice.setNews_id(((JsonValue) ((Map) results.get("data").getList().get(i))
									.get("NEWS_ID")).getString()
									+ "");
							notice.setNews_images(((JsonValue) ((Map) results.get("data").getList()
									.get(i)).get("NEWS_IMAGES")).getString()
									+ "");
							notice.setNews_name(((JsonValue) ((Map) results.get("data").getList().get(i))
									.get("NEWS_NAME")).getString()
									+ "");
							notice.setNews_time(((JsonValue) ((Map) results.get("data").getList().get(i))
									.get("NEWS_TIME")).getString()
									+ "");
							notice.setPage_id(((JsonValue) ((Map) results.get("data").getList().get(i))
									.get("PAEG_ID")).getString()
									+ "");
							notice.setGroup_id(((JsonValue) ((Map) results.get("data").getList().get(i))
									.get("GROUP_ID")).getString()
									+ "");
							// Every fetched item starts unread, whatever was stored before.
							notice.setReaded("0");
							notices.add(notice);
						}
						// Saving and the what 0 post both depend on the handler, so without one
						// the parsed list is dropped.
						if (handler != null) {
							newsManager.saveNews(notices);
							msg.what = 0;
							handler.sendMessage(msg);
						}

					} else {
						msg = new Message();
						msg.what = 1;
						msg.obj = null;
						msg.arg1 = 1;
						handler.sendMessage(msg);
					}
				} catch (Exception e) {

					// A missing key in any entry, or an exception thrown by saveNews, lands here
					// as what 1 with no obj.
					if (handler != null) {
						Message msg = new Message();
						msg.what = 1;
						handler.sendMessage(msg);
					}
					e.printStackTrace();
				}
			} else {
				if (handler != null) {
					Message msg = new Message();
					// arg1 0 separates a rejected reply carrying the server message from the
					// empty-list case, which uses arg1 1.
					msg.arg1 = 0;
					msg.obj = results.get("message").getString();
					msg.what = 1;
					handler.sendMessage(msg);
				}
			}
		} else {
			if (handler != null) {
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}

		}
	}

	@Override
	public void onFailure(int index, String message) {
		// The failure message carries no obj or args.
		if (handler != null)
			handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int index, String message, Object... params) {
	}

}
