/*
 * Loads one page of a work plan's participants, from a stored object or from the server, and posts
 * them to an Android Handler as a MySetItemList. loadPersons records the mode, refresh flag, page
 * and work plan id, builds the cache key, and either posts the stored list at once or runs the
 * request. onResults turns each returned person into an ItemInfo, stores the list unless
 * refreshing, and posts it. The list's selected index is set to the server's page count, and both
 * paths compare the requested page with it. Message what is 0 for a list or a server message, 1
 * for a reply without a result field, and 2 for a transport failure.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.mobserv.request.GetPersonsByWorkId;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.ui.set.MySetItemList;

import java.util.List;
import java.util.Map;

public final class WorkPlanPersonsHandler implements BitmapListener, ResultCallback {
	private Handler handler;
	
	private boolean refresh = false;
	private int mode;
	private String cacheKey = "";
	private String pageIndex = "";
	private String queryKey = "";
	
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler paramsHelper = new BitmapResponseHandler(this);
	private GetPersonsByWorkId request = new GetPersonsByWorkId(requestHelper);
	
	public WorkPlanPersonsHandler(Handler handler) {
		this.handler = handler;
	}

	/*
	 * 加载工作计划参与人
	 */
	public void loadPersons(String pageIndex, String pageSize, String workPlanId, int mode, boolean refresh, String appId) {
		this.mode = mode;
		this.refresh = refresh;
		this.pageIndex = pageIndex;
    	this.queryKey = workPlanId;
    	
    	// The page number, work plan id and refresh flag all go into the key. For example, user 7,
    	// refresh false, work plan "a" and page "3" give "set_workplanpersons_7_false__a_3".
    	cacheKey = "set_workplanpersons_" + SdkApplication.getUserId() + "_" + this.refresh + "__" + this.queryKey + "_" + this.pageIndex;
    	// The server is queried for mode 2, for a refresh, or for a key with nothing stored; only
    	// otherwise is the stored list used.
    	boolean flag = (mode == 2) || refresh || (!SdkApplication.getInstance().hasStoredObject(cacheKey)); 
    	if(flag) {
    		//初始化网络请求参数
    		request.setParams(pageIndex, pageSize, workPlanId, appId);
    		request.execute();
    	} else {
    		MySetItemList rs = (MySetItemList) SdkApplication.getInstance().loadObject(cacheKey);
    		if(rs == null) {
    			rs = new MySetItemList();
    		}
    		Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.mode;
			// Page "3" against a stored page count of 3 sets arg2 to 1, while page "1" sets 2.
			if(this.pageIndex.equals(String.valueOf(rs.getSelectedIndex()))) {
				msg.arg2 = 1;
			} else {
				msg.arg2 = 2;
			}
			msg.obj = rs;
			handler.sendMessage(msg);
    	}
	}
	
	@Override
	public void onBitmap(Bitmap resultValue, Object... tag) {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> jsonValue) {
		if(jsonValue != null && jsonValue.get("result") != null) {
			int result = jsonValue.get("result").getInt();
			
			Message msg = new Message();
			msg.arg1 = mode;
			if(result == 1) {
				MySetItemList rs = new MySetItemList();
				List<Map<String, ResponseValue.JsonValue>> items = jsonValue.get("data").getMap().get("List").getList();
				int size = items.size();
				if(size > 0) {
					for(int i=0; i<size; i++) {
						ItemInfo itemInfo = new ItemInfo();
						// The person's numeric user id goes into code, while userId holds the
						// fixed marker "WORKPLAN" for every entry.
						itemInfo.setCode(items.get(i).get("USER_ID").getInt() + "");
						itemInfo.setName(items.get(i).get("CN_NAME").getString());
						itemInfo.setUserId("WORKPLAN");
						
						rs.getItems().add(itemInfo);
					}
				}
				
				if(jsonValue.get("data").getMap().get("PageInfo") != null) {
					rs.setSelectedIndex(jsonValue.get("data").getMap().get("PageInfo").getMap().get("PageCount").getInt());
				}
			
				msg.what = 0;
				msg.obj = rs;
				// Pages other than the last leave arg2 at 0 here.
				if(this.pageIndex.equals(String.valueOf(rs.getSelectedIndex()))) {
					msg.arg2 = 1;
				}
				if(rs != null) {
					if(mode == 2){
						// The prefix stops after the work plan id, so it covers the stored keys of
						// every page for this user, refresh flag and plan.
						SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "set_workplanpersons_" + SdkApplication.getUserId() + "_" + this.refresh  + "__" + this.queryKey);
					}
					rs.setCacheKey(cacheKey);
					if(!refresh) {
						SdkApplication.getInstance().saveObject(rs, cacheKey);
					}
				}
			} else {
				msg.obj = jsonValue.get("message").getString();
				msg.what = 0;
			}
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onFailure(int statusCode, String error_msg) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int statusCode, String error_msg, Object... tag) {
	}
	
}
