/*
 * Runs a QueryPage search for a keyword and posts the matching companies to a Handler as a
 * CompanyListResult. search passes the keyword to the shared task and executes it. The response
 * reaches onResults, which builds CompanyItem rows and sends what 0 with arg1 1, or what 1 when
 * data or its List is absent.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.CompanyItem;
import com.bralevex.sdk.model.CompanyListResult;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.feature.QueryPage;

import java.util.List;
import java.util.Map;

public final class SearchListPresenter implements BitmapListener,
		ResultCallback {

	private String keyword;

	private QueryPage requestTask;
	private ResponseHandler requestCallback;
	private BitmapResponseHandler responseCallback;

	private Handler handler;

	public SearchListPresenter(Handler handler) {
		this.keyword = "";
		this.requestCallback = new ResponseHandler(this);
		this.responseCallback = new BitmapResponseHandler(this);
		this.requestTask = new QueryPage(this.requestCallback);
		this.handler = handler;
	}
	
	/**
	 * Results arrive later in onResults or onFailure; nothing is posted here.
	 */
	public void search(String keyword) {
		this.requestTask.setKey(keyword);
		this.requestTask.execute();
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		// Only the presence of result is checked, not its value; when results or result is null,
		// no Message is posted.
		if ((results != null) && (results.get("result") != null)) {
		
			if (results.get("data") != null && results.get("data").getMap().get("List") != null) {
				Message msg = new Message();
				CompanyListResult result = new CompanyListResult();
				JsonValue dataPacket = results.get("data").getMap().get("List");
				List<Map<String, JsonValue>> items = dataPacket.getList();
				if (items != null) {
					int itemsSize = items.size();
					if (itemsSize > 0) {
						for (int i = 0; i < itemsSize; i++) {
							CompanyItem item = new CompanyItem();
							// ADDRESS, COMPANY_NAME, MOB_YEL_PAGE_ID and POSITION are read without
							// null checks, so every row must carry all four.
							item.setAddress(items.get(i).get("ADDRESS").getString());
							item.setName(items.get(i).get("COMPANY_NAME").getString());
							System.out.println("ll: "+items.get(i).get("MOB_YEL_PAGE_ID").getString());
							item.setPageId(items.get(i).get("MOB_YEL_PAGE_ID").getString());
							item.setPosition(items.get(i).get("POSITION").getString());
							result.getItems().add(item);
						}
					}
					if (results.get("data").getMap().get("PageInfo") != null) {
						result.setPageCount(results.get("data").getMap()
								.get("PageInfo").getMap().get("PageCount")
								.getInt());
					}
				} 
				// arg1 is always 1 on this path, whatever the page.
				msg.arg1 = 1;
				msg.obj = result;
				msg.what = 0;
				System.out.println("msg: "+msg.what);
				handler.sendMessage(msg);
			}else
			{
				Message msg = new Message();
	            msg.what = 1;
	            handler.sendMessage(msg);
			}
		}
	}

	@Override
	public void onFailure(int errorNo, String strMsg) {
		// Sent empty, so arg1 is 0.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int errorNo, String strMsg, Object... extraData) {
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... extraData) {
	}
}
