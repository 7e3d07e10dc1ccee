/*
 * Loads the list of bound companies, either from the object stored under "bind_company_list" or
 * through GetBussnessDataByAppId, and reports the outcome to the Handler passed to the
 * constructor. loadCompanyList picks the source, and the request task is given requestHelper,
 * which is built with this object, so network outcomes come back through onResults or onFailure.
 * Receivers get what 0 with arg1 1 and a list of CompanyInfo on success, what 0 with arg1 0 and
 * the server message when result is not 1, what 1 when the response lacks a result field, and what
 * 2 on transport failure. Only a non-empty network list is written to the cache.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.CompanyInfo;
import com.bralevex.sdk.mobserv.request.GetBussnessDataByAppId;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bralevex.sdk.log.Logger2;

public class BindCompanyListRequestHandler implements BitmapListener, ResultCallback {

	private Handler handler;

	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);

	private String cacheKey = "bind_company_list";
	private String keyword = "";

	private GetBussnessDataByAppId requestTask = new GetBussnessDataByAppId(requestHelper);

	public BindCompanyListRequestHandler(Handler handler) {
		this.handler = handler;
	}

	public void loadCompanyList(int type) {
		// A type of 2 always forces a network load; any other type reads the cache whenever an
		// object is stored under cacheKey.
		boolean needSync = type == 2 || !SdkApplication.getInstance()
				.hasStoredObject(cacheKey);

		if (needSync) {
			requestTask.execute();
		} else {
			@SuppressWarnings("unchecked")
			List<CompanyInfo> list = (List<CompanyInfo>) SdkApplication
					.getInstance().loadObject(cacheKey);
			// If loadObject gives null, an empty list is posted instead, so obj is never null on
			// the cache path.
			if (list == null) {
				list = new ArrayList<CompanyInfo>();
			}

			Message msg = new Message();
			msg.what = 0;
			// arg1 1 is the same code onResults posts for network success, so receivers handle
			// cached and fresh lists alike.
			msg.arg1 = 1;
			msg.obj = list;

			handler.sendMessage(msg);
		}

	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {

	}

	@Override
	public void onResults(Map<String, JsonValue> result) {
		if (result != null&&result.get("result")!=null) {
			Message msg = new Message();

			if (result.get("result").getInt()==1) {
				msg.arg1 = 1;
				ArrayList<CompanyInfo> companies = new ArrayList<CompanyInfo>();
				List<Map<String, JsonValue>> dataLst = result.get("data").getList();
				if (dataLst != null && dataLst.size() > 0) {
					for (int i = 0; i < dataLst.size(); i++) {
						CompanyInfo companyInfo = new CompanyInfo();

						// Each entry must carry COMPANY_NAME and MOB_YEL_PAGE_ID, which become the
						// name and id of one CompanyInfo.
						companyInfo
								.setName(dataLst.get(i).get("COMPANY_NAME").getString());
						companyInfo.setId(dataLst.get(i).get("MOB_YEL_PAGE_ID").getString());
						companies.add(companyInfo);
					}
				}
				msg.obj = companies;

				// An empty list is not saved, so when nothing was stored before, the next call
				// with a type other than 2 still goes to the network.
				if (companies != null && companies.size() != 0) {
					SdkApplication.getInstance().saveObject((java.io.Serializable) companies, cacheKey);

				}

			} else {
				msg.arg1 = 0;
				msg.obj = result.get("message").getString();
			}

			msg.what = 0;
			handler.sendMessage(msg);
		} else {

			Message msg = new Message();
			// obj holds the message when the response has one and is null otherwise.
			msg.what = 1;
			msg.obj = result != null && result.get("message") != null
					? result.get("message").getString() : null;
			handler.sendMessage(msg);

		}
		Logger2.logInfo(this, "onParseOver");
	}

	@Override
	public void onFailure(int cancel, String info) {
		// A transport failure posts what 2 with no payload.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int op, String message, Object... params) {

	}
}
