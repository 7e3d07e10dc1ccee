/*
 * Loads one page of work plan groups under a parent group code, from a stored object or from the
 * server, and posts the result to an Android Handler. loadGroups records the mode, refresh flag,
 * page and parent code, and builds a cache key. It then either posts the cached ItemListResult at
 * once or runs the request with all its filters. onResults parses the reply into ItemInfo entries,
 * stores the list and posts it, using the fields recorded by the most recent loadGroups call.
 * Message what is 0 for a list or a server message string, 1 for a reply without a result field,
 * and 2 for a transport failure.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.mobserv.request.GetWorkPlanGroupByParentId;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue;
import com.bralevex.sdk.net.parse.ResultCallback;

import java.util.List;
import java.util.Map;

public final class WorkPlanGroupsHandler implements BitmapListener, ResultCallback {
	private Handler handler;
	
	private boolean refresh = false;
	private int mode;
	private String cacheKey = "";
	private String pageIndex = "";
	private String queryKey = "";
	
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler paramsHelper = new BitmapResponseHandler(this);
	private GetWorkPlanGroupByParentId request = new GetWorkPlanGroupByParentId(requestHelper);
	
	public WorkPlanGroupsHandler(Handler handler) {
		this.handler = handler;
	}

	/*
	 * 加载工作计划分组列表
	 */
	public void loadGroups(String pageIndex, String pageSize, String userId, int mode, boolean refresh, String parentGroupCode, String appId, String searchKey) {
		this.mode = mode;
		this.refresh = refresh;
    	this.pageIndex = pageIndex;
    	// The cache key uses the parentGroupCode argument, not userId or appId. Loads that differ
    	// only in those two share one stored entry.
    	this.queryKey = parentGroupCode;
		// Refresh follows queryKey with no separator. For example, user 7, parentGroupCode "12", refresh
		// false and page "1" give "work_plan_groupslist_7_12false_1".
		cacheKey = "work_plan_groupslist_" + SdkApplication.getUserId() + "_" + this.queryKey + this.refresh + "_" + this.pageIndex;
    	// A network load happens for mode 2, for a refresh, or when the key has no stored object.
    	// searchKey never enters the key, so a cached page is served whatever the search text is.
    	boolean flag = (mode == 2) || refresh || (!SdkApplication.getInstance().hasStoredObject(cacheKey)); 
		if(flag) {
    		request.setParams(pageIndex, pageSize, userId, parentGroupCode, appId, searchKey);
    		request.execute();
    	} else {
    		ItemListResult rs = (ItemListResult) SdkApplication.getInstance().loadObject(cacheKey);
    		if(rs == null) {
    			rs = new ItemListResult();
    		}
    		Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.mode;
			// Page "4" with a page count of 4 sets arg2 to 1 for the last page; any other page
			// sets 2.
			if(this.pageIndex.equals(String.valueOf(rs.getPageCount()))) {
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
				ItemListResult rs = new ItemListResult();
				List<Map<String, ResponseValue.JsonValue>> items = jsonValue.get("data").getMap().get("List").getList();
				int size = items.size();
				if(size > 0) {
					for(int i=0; i<size; i++) {
						ItemInfo info = new ItemInfo();
						info.setName(items.get(i).get("GROUP_NAME").getString());
						info.setCode(items.get(i).get("GROUP_CODE").getString());
						info.setParentCode(items.get(i).get("PARENT_GROUP_CODE").getString());
						info.setImageUrl(items.get(i).get("PHOTO_NAME").getString());
						// A USER_ID of 0 becomes an empty string, while 15 becomes "15".
						info.setUserId(items.get(i).get("USER_ID").getInt() == 0 ? "" : items.get(i).get("USER_ID").getInt()+"");
						info.setPageId(items.get(i).get("NUM").getInt() + "");
						// INTRO_NUM may be absent, which counts as having no intro. When present,
						// any count above 0 sets hasIntro, so 0 gives false and 2 gives true.
						if(items.get(i).get("INTRO_NUM") != null) {
							info.setHasIntro(items.get(i).get("INTRO_NUM").getInt() > 0 ? true : false);
						} else {
							info.setHasIntro(false);
						}
						info.setStatus(StringUtils.isEmpty(items.get(i).get("STATE").getString()) ? "" : items.get(i).get("STATE").getString());
						// ISAUTH_PER, SOURCE_PER, ISAUTH and NODE_TYPE fall back to an empty
						// string when absent. The other keys read in this loop must be present.
						info.setPersonAuth(items.get(i).get("ISAUTH_PER") == null ? "" : items.get(i).get("ISAUTH_PER").getString());
						info.setPersonId(items.get(i).get("ENTITY_INTRO_ID_PER").getInt()+"");
						info.setPersonSource(items.get(i).get("SOURCE_PER") == null ? "" : items.get(i).get("SOURCE_PER").getString());
						info.setCompanyAuth(items.get(i).get("ISAUTH") == null ? "" : items.get(i).get("ISAUTH").getString());
						info.setCompanyId(items.get(i).get("ENTITY_INTRO_ID").getInt()+"");
						info.setSource(items.get(i).get("SOURCE").getString());
						info.setUsedHour(items.get(i).get("USED_HOUR").getInt()+"");
						info.setWorkingState(items.get(i).get("WORKING_STATE").getString()+"");
						info.setNodeType(items.get(i).get("NODE_TYPE") == null ? "" : items.get(i).get("NODE_TYPE").getString() +"");
						rs.getItems().add(info);
					}
				}
				
				if(jsonValue.get("data").getMap().get("PageInfo") != null) {
					rs.setPageCount(jsonValue.get("data").getMap().get("PageInfo").getMap().get("PageCount").getInt());
				}
			
				msg.what = 0;
				msg.obj = rs;
				// Pages other than the last leave arg2 at 0 on this path.
				if(this.pageIndex.equals(String.valueOf(rs.getPageCount()))) {
					msg.arg2 = 1;
				}
				if(rs != null) {
					if(mode == 2){
						// The prefix ends just before the page number, so it covers the keys of
						// all pages for this user, parent code and refresh flag.
						SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "work_plan_groupslist_" + SdkApplication.getUserId() + "_" + this.queryKey + this.refresh + "_");
					}
					rs.setCacheKey(cacheKey);
					// A refresh response is posted but not stored.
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
