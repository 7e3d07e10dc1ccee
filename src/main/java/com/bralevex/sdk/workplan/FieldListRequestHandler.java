/*
 * Loads the binding fields of one page through GetBussnessDataByAppIdAndPageId and posts them to a
 * Handler as BindingField entries holding key, guid and value. loadFields sets the page id on the
 * single request task and starts it, and the response is handled by onResults. The receiver gets
 * what 0 with arg1 1 and the field list on success, what 0 with arg1 0 and the server message when
 * result is not 1, what 1 when no result field came back, and what 2 on transport failure. Nothing
 * is cached.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.BindingField;
import com.bralevex.sdk.mobserv.request.GetBussnessDataByAppIdAndPageId;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bralevex.sdk.log.Logger2;

public class FieldListRequestHandler implements BitmapListener, ResultCallback {

	private Handler handler;
	private String empty="";
	private String empty2="";
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);

	private GetBussnessDataByAppIdAndPageId requestTask = new GetBussnessDataByAppIdAndPageId(requestHelper);

	public FieldListRequestHandler(Handler handler) {
		this.handler = handler;
	}

	public void loadFields(String pageId) {
		// The page id is set on the shared task before execute, so a later call replaces it.
		requestTask.setPageId(pageId);
		requestTask.execute();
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
				List<BindingField> fields = new ArrayList<BindingField>();
				List<Map<String, JsonValue>> dataLst = result.get("data").getList();
				// A data list that is null or empty still posts arg1 1 with an empty field list
				// rather than null.
				if (dataLst != null && dataLst.size() > 0) {
					for (int i = 0; i < dataLst.size(); i++) {						
						BindingField field = new BindingField(); 
						// Every entry must carry FIELD_NAME, FIELD_GUID and FIELD_VALUE.
						field.setKey(dataLst.get(i).get("FIELD_NAME").getString()); 
						field.setGuid(dataLst.get(i).get("FIELD_GUID").getString()); 
						field.setValue(dataLst.get(i).get("FIELD_VALUE").getString()); 
						fields.add(field);
					}
				}
				msg.obj = fields; 
			} else {
				msg.arg1 = 0;
				msg.obj = result.get("message").getString();
			}

			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			// obj holds the message when present and is null otherwise.
			msg.obj = (result != null && result.get("message") != null) ? result.get("message").getString() : null;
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
