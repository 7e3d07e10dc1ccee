/*
 * Loads one page of status updates for a work plan, either from a stored object or from the
 * server, and reports the outcome to the Android Handler given at construction. loadContent
 * records the mode, refresh flag, working id and page, and builds a cache key. It then either
 * posts the cached list at once or runs the request, whose parsed reply comes back through
 * onResults. Because onResults reads those recorded fields, a reply that arrives after a newer
 * load call is labelled and cached with the newer call's values. Message what is 0 for a list or a
 * server message, 1 for a reply without a result field, and 2 for a transport failure.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ListResult3;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.mobserv.request.GetWorkCommentById;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue;
import com.bralevex.sdk.net.parse.ResultCallback;

import java.util.List;
import java.util.Map;

public final class WorkPlanContentHandler implements BitmapListener, ResultCallback {
	private Handler handler;
	
	private boolean refresh = false;
	private int mode;
	private String cacheKey = "";
	private String pageIndex = "";
	private String queryKey = "";
	
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler paramsHelper = new BitmapResponseHandler(this);
	private GetWorkCommentById request = new GetWorkCommentById(requestHelper);
	
	public WorkPlanContentHandler(Handler handler) {
		this.handler = handler;
	}

	/*
	 * 加载工作计划状态更新
	 */
	public void loadContent(String pageIndex, String pageSize, String workingId, int mode, boolean refresh, String appId) {
		this.mode = mode;
		this.refresh = refresh;
    	this.queryKey = workingId;
    	this.pageIndex = pageIndex;
    	// For example, user 7, refresh false, working id "a" and page "2" give
    	// "set_workplancontentlist_7_false_a_2".
    	cacheKey = "set_workplancontentlist_" + SdkApplication.getUserId() + "_" + this.refresh + "_" + this.queryKey + "_" + this.pageIndex;
    	// The server is asked when mode is 2, when refresh is set, or when nothing is stored under
    	// the key. For example, mode 1 with refresh false and a stored entry serves the cached
    	// list.
    	boolean flag = (mode == 2) || refresh || (!SdkApplication.getInstance().hasStoredObject(cacheKey)); 
    	if(flag) {
    		//初始化网络请求参数
            request.setParams(pageIndex, pageSize, workingId, appId);
    		request.execute();
    	} else {
	        ListResult3 rs = (ListResult3) SdkApplication.getInstance().loadObject(cacheKey);
	        // A missing stored object is replaced by an empty list, so the handler still receives
	        // a success message.
	        if(rs == null) {
	        	rs = new ListResult3();
	        }
	        Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.mode;
			// arg2 is 1 when the requested page equals the page count, which marks the last page.
			// Page "3" of 3 gives 1, and page "2" of 3 gives 2.
			if(this.pageIndex.equals((String.valueOf(rs.getPageCount())))) {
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
			// A result of 1 means success. Any other value sends the server's message string, also
			// under what 0, so the receiver tells the two cases apart by the type of obj.
			if(result == 1) {
				ListResult3 rs = new ListResult3();
				List<Map<String, ResponseValue.JsonValue>> items = jsonValue.get("data").getMap().get("List").getList();
				int size = items.size();
				if(size > 0) {
					for(int i=0; i<size; i++) {
						ChatMessage comment = new ChatMessage();
						comment.setContent(items.get(i).get("CONTEXT").getString() + "");
						comment.setType(items.get(i).get("CONTEXT_TYPE").getString());
						comment.setCreateTime(StringUtils.formatDate(items.get(i).get("CREATE_TIME").getString() + ""));
						comment.setSenderName(items.get(i).get("CN_NAME").getString() + "");
						comment.setPhotoName(items.get(i).get("PHOTO_NAME").getString() + "");
						comment.setDuration(items.get(i).get("LENGTH").getInt() + "");
						comment.setStar(items.get(i).get("ISSTAR").getInt() + "");
						
						rs.getItems().add(comment);
					}
				}
				
				if(jsonValue.get("data").getMap().get("PageInfo") != null) {
					rs.setPageCount(jsonValue.get("data").getMap().get("PageInfo").getMap().get("PageCount").getInt());
				}
			
				msg.what = 0;
				msg.obj = rs;
				// On a page other than the last, arg2 keeps its default of 0 on this path.
				if(this.pageIndex.equals(String.valueOf(rs.getPageCount()))) {
					msg.arg2 = 1;
				}
				if(rs != null) {
					if(mode == 2){
						// The prefix leaves out the page part, so it covers the stored keys of
						// every page for this user, refresh flag and working id.
						SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "set_workplancontentlist_" + SdkApplication.getUserId() + "_" + this.refresh + "_" + this.queryKey);
					}
					rs.setCacheKey(cacheKey);
					// Only keys built with refresh false are written, which matches the cached
					// path, since that path is skipped whenever refresh is true.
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
