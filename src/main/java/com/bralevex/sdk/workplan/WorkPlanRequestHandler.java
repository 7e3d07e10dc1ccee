package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.CustomerInfo;
import com.bralevex.sdk.common.CustomerListResult;
import com.bralevex.sdk.mobserv.request.GetCustomerList;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.List;
import java.util.Map;

/**
 * Loads the customer list of a work plan, either from the cache or through GetCustomerList. It
 * posts what 0 with arg1 set to mode and a CustomerListResult.
 */
public final class WorkPlanRequestHandler implements BitmapListener,
		ResultCallback {
	private int mode;
	private boolean noCache = false;
	private String cacheKey = "";
	private String pageIndex = "";
	private Handler handler;
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);
	private GetCustomerList requestTask = new GetCustomerList(requestHelper);
	 
	public WorkPlanRequestHandler(Handler handler) {
		this.handler = handler;
	}	
	
	public void loadWorkPlan(String pageIndex, String pageSize, int mode, boolean noCache, String userId, String appId) {
		this.mode = mode;
		this.noCache = noCache;
		this.pageIndex = pageIndex;
		// For example, noCache false and page 42 give "set_workplanobject__false_42". Because
		// reading and saving both require noCache false, only keys containing "false" are used.
		this.cacheKey = "set_workplanobject__" + this.noCache+ "_" + this.pageIndex;
		
		// Same rule as BookListRequestHandler: the network is used on page 2, when noCache is set,
		// or when nothing is stored.
		boolean needSync = !(mode != 2 && !noCache && SdkApplication.getInstance().hasStoredObject(cacheKey));		
		if (needSync) {
			requestTask.setParams(pageIndex,pageSize, userId, appId);
			requestTask.execute();
		} else {
			
			CustomerListResult result = (CustomerListResult) SdkApplication.getInstance().loadObject(cacheKey);
			if (result == null)
				result= new CustomerListResult();
			
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = mode;		 
			if (pageIndex.equals(String.valueOf(result.getPageCount())))
				msg.arg2 = 1;
			else
				msg.arg2 = 2;
			
			msg.obj = result;
			handler.sendMessage(msg);
		}
	}	
	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {

	}

	
	@Override
	public void onResults(Map<String, JsonValue> result) {

		if (result != null && result.get("result") != null) {
			// Only a result of 1 is treated as success.
			int order = result.get("result").getInt();
			Message msg = new Message();
			msg.arg1 = mode;

			if (order == 1) {
				CustomerListResult customerListResult = new CustomerListResult();

				List<Map<String, JsonValue>> dataLst = result.get("data").getMap()
						.get("List").getList();
				int count = dataLst.size();
				if (count > 0) {
					for (int i = 0; i < count; i++) {
						CustomerInfo customer = new CustomerInfo();
						// CUST_ID is read as an int and turned into a string.
						customer.setId(dataLst.get(i).get("CUST_ID").getInt()
								+ "");
						customer.setName(dataLst.get(i).get("CUST_NAME").getString());
						customerListResult.getList().add(customer);
					}
				}
				if(result.get("data").getMap().get("PageInfo")!=null){					
					customerListResult.setPageCount(result.get("data").getMap().get("PageInfo").getMap()
							.get("PageCount").getInt());
				}
				msg.what = 0;
				msg.obj = customerListResult;
				if (pageIndex.equals(String.valueOf(customerListResult.getPageCount())))
					msg.arg2 = 1;

				if (customerListResult != null) {
					// The prefix passed here has no pageIndex, so it covers the keys of every page
					// with the same noCache value.
					if (mode == 2) {
						SdkApplication.getInstance().deleteOldFiles(
								SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(),
								"set_workplanobject__" + noCache
									);
					}
					customerListResult.setCacheKey(cacheKey);// 设置缓存的Key
					if (!noCache)
						SdkApplication.getInstance().saveObject(customerListResult, cacheKey);// 保存数据
					
				}
			}else
			{				 				
				// A result other than 1 still posts what 0 with arg1 set to mode, but obj
				// then holds the message string, so receivers must check its type.
				msg.obj = result.get("message").getString();
				msg.what = 0;
			}
			handler.sendMessage(msg);
		} else {
			// Unlike the other handlers, what 1 carries no obj here.
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onFailure(int cancel, String info) {		
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int op, String message, Object... params) {
	}
}
