/*
 * Fetches one news item's content by id, preferring a stored copy, and posts it to a Handler
 * inside a ContactInfo whose remark holds the content. When an object is stored under
 * "news_single_" plus the id, it is posted synchronously as what 0 with arg1 1. Otherwise the
 * request runs, and onResults saves the content under that key, so later loads of the same id read
 * the file. what 0 with arg1 0 carries the server's message on rejection, what 1 an unusable
 * reply, and what 2 a failure.
 */
package com.bralevex.sdk.news;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.ContactInfo;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.news.GetNewsByIdRequest;
import com.bralevex.sdk.log.Logger2;

import java.util.Map;

public class NewsDetailPresenter implements BitmapListener, ResultCallback {
	private Handler handler;

	private String cacheKey = "";
	private String newsId;

	private ResponseHandler requester = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private GetNewsByIdRequest newsLoader = new GetNewsByIdRequest(requester);

	public NewsDetailPresenter(Handler handler) {
		this.handler = handler;
	}

	public void loadNews(String newsId, String newsType) {
		this.newsId = newsId;
		// The key ignores newsType, so the same id requested with different types shares one
		// stored entry.
		cacheKey = "news_single_" + newsId;
		boolean loadRemote = !SdkApplication.getInstance().hasStoredObject(cacheKey);
		if (loadRemote) {
			newsLoader.setArguments(newsId, newsType);
			newsLoader.execute();
		} else {
			ContactInfo news = (ContactInfo) SdkApplication.getInstance()
					.loadObject(cacheKey);
			if (news == null) {
				// A null load is replaced by an empty ContactInfo, so obj is never null on the
				// cache path.
				news = new ContactInfo();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = 1;
			msg.obj = news;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onBitmap(Bitmap b, Object... params) {
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		if (results != null && results.get("result") != null) {
			Message msg = new Message();
			if (results.get("result").getNumber() == 1) {
				msg.arg1 = 1;
				ContactInfo news = new ContactInfo();
				// Only NEWS_CONTENT is kept. On result 1, data must be present and contain that
				// key.
				news.setRemark(results.get("data").getMap().get("NEWS_CONTENT").getString());
				msg.obj = news;
				if (news != null) {
					SdkApplication.getInstance().saveObject(news, cacheKey);
				}
			} else {
				msg.arg1 = 0;
				// A rejection is still what 0; arg1 0 tells the handler that obj is a message
				// string, not a ContactInfo.
				msg.obj = results.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);

		} else {
			Message msg = new Message();
			msg.what = 1;
			// A non-null map without a result still reads its message entry for obj.
			msg.obj = results != null ? results.get("message").getString() : null;
			handler.sendMessage(msg);
		}
		// Logged after either branch of a reply but not on failure.
		Logger2.logInfo(this, "onParseOver");

	}

	@Override
	public void onFailure(int index, String message) {
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int index, String message, Object... params) {
	}

}
