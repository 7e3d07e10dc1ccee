/*
 * Loads one page of groups under a parent code, either from the server through
 * GetBaseGroupByParentId or from an object SdkApplication stored under a key built from user,
 * parent code, refresh flag and page. load records the mode, flag, page and parent in fields that
 * onResults reads when the reply arrives, so a second load before that reply changes how the first
 * reply is cached. Server rows become ItemInfo entries in an ItemListResult, which is saved under
 * the same key unless forceRefresh is set. Both paths post what 0 with arg1 set to the load mode.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.feature.GetBaseGroupByParentId;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.List;
import java.util.Map;

public final class GroupListLoader implements BitmapListener ,ResultCallback {

	/**
	 * When true, load always asks the server and onResults never saves the reply; its text also
	 * forms part of the cache key.
	 */
	private boolean forceRefresh = false;
	/**
	 * Mode 2 bypasses the stored copy in load and triggers deleteOldFiles in onResults; it is
	 * echoed to the handler as arg1.
	 */
	private int loadMode;
	/**
	 * Built in load and reused by onResults for saving and as the list's own cache key.
	 */
	private String cacheKey = "";
	private Handler handler;
	private String pageIndex = "";
	private GetBaseGroupByParentId loader;
	private ResponseHandler dispatcher;
	private BitmapResponseHandler responseParser;
	private String parentCode = "";
	
	public GroupListLoader(Handler handler){
		this.dispatcher = new ResponseHandler(this);
		this.responseParser = new BitmapResponseHandler(this);
		this.loader = new GetBaseGroupByParentId(this.dispatcher);	
		this.handler = handler;
	}
	
	public void load(String pageIndex , String pageSize , String userId ,
			int loadMode , boolean forceRefresh, String parentCode,String appId ,String searchKey){
		this.loadMode = loadMode;
		this.forceRefresh = forceRefresh;
		this.pageIndex = pageIndex;
		this.parentCode = parentCode;
		
		// Example: user "u1", parentCode "P", forceRefresh false and pageIndex "3" give
		// "talk_groupslist_u1_Pfalse_3". parentCode and the flag are joined with no separator.
		this.cacheKey = "talk_groupslist_"+SdkApplication.getUserId()+"_"+parentCode+this.forceRefresh+"_"+this.pageIndex;
		// Reload from the server unless a cached copy may be used
		boolean bReLoadData=(loadMode != 2 &&  !forceRefresh )&& (SdkApplication.getInstance().hasStoredObject(this.cacheKey));
		// Inverted so true means ask the server: mode 2, forceRefresh, or no stored object under
		// the key each lead to a request.
		bReLoadData=!bReLoadData;
		if(bReLoadData){
			this.loader.setParams(pageIndex , 
					pageSize ,
					userId , 
					parentCode ,
					appId ,
					searchKey );
			this.loader.execute();
		}
		else{
			// A null from loadObject is replaced by an empty result, so on this path obj is never
			// null.
			ItemListResult result = (ItemListResult)SdkApplication.getInstance().loadObject(this.cacheKey);
			if(result == null){
				result = new ItemListResult(); 
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.loadMode;
			// arg2 is 1 when pageIndex's text equals the page count in decimal, otherwise 2.
			if(this.pageIndex.equals(String.valueOf(result.getPageCount()))){
				msg.arg2=1;
				
			}else{
				msg.arg2=2;
			}
			msg.obj = result;
			this.handler.sendMessage(msg);
		}
	}
	
	@Override
	public void onBitmap(Bitmap bitmap,Object... args) {
		
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		
		if(results != null && results.get("result") != null){
			int result = results.get("result").asInt();
			Message msg = new Message();
			msg.arg1 = this.loadMode;
			if(result == 1){
				ItemListResult list = new ItemListResult();
				// Each row of data.List maps to one ItemInfo; numeric fields are turned into
				// decimal text with StringBuilder.
				List<Map<String,JsonValue>> temlist=results.get("data").asMap().get("List").asList() ;
				int len=temlist.size();
				if(len>0)
					for (int i=0;i<len;i++){	
						ItemInfo info = new ItemInfo();
						info.setName(temlist.get(i).get("GROUP_NAME").asString());
						info.setCode(temlist.get(i).get("GROUP_CODE").asString());
						info.setParentCode(temlist.get(i).get("PARENT_GROUP_CODE").asString());
						info.setImageUrl(temlist.get(i).get("PHOTO_NAME").asString());
						// A USER_ID of 0 becomes an empty string; any other value becomes its
						// decimal text, e.g. 42 gives "42".
						info.setUserId((temlist.get(i).get("USER_ID").asInt()==0)?"":new StringBuilder().append(temlist.get(i).get("USER_ID").asInt()).toString() );
						info.setPageId(new StringBuilder().append(temlist.get(i).get("NUM").asInt()).toString());
						// A missing INTRO_NUM counts as no intro; any count above 0 sets hasIntro
						// true.
						if (temlist.get(i).get("INTRO_NUM")!=null)
							info.setHasIntro(temlist.get(i).get("INTRO_NUM").asInt()>0);
						else
							info.setHasIntro(false);
						// An empty STATE is stored as "", so status holds either the server text
						// or "".
						info.setStatus(StringUtils.isEmpty(temlist.get(i).get("STATE").asString())?"":temlist.get(i).get("STATE").asString());
						info.setPersonAuth(new StringBuilder().append(temlist.get(i).get("ISAUTH_PER").asInt()).toString());
						info.setPersonId(new StringBuilder().append(temlist.get(i).get("ENTITY_INTRO_ID_PER").asInt()).toString());
						info.setPersonSource((temlist.get(i).get("SOURCE_PER")==null)?"":temlist.get(i).get("SOURCE_PER").asString());
						info.setCompanyAuth(new StringBuilder().append(temlist.get(i).get("ISAUTH").asInt()).toString());
						info.setCompanyId(new StringBuilder().append(temlist.get(i).get("ENTITY_INTRO_ID").asInt()).toString());
						info.setPhone((temlist.get(i).get("PHONE").asString()==null)?"":temlist.get(i).get("PHONE").asString());
						info.setPhoneFlag(temlist.get(i).get("IS_INNER_PUBLIC").asInt());
						info.setTelephone(temlist.get(i).get("PHONE_SOURCE").asString());
						info.setCompanyName((temlist.get(i).get("COMPANY_NAME")==null)?"":temlist.get(i).get("COMPANY_NAME").asString());
						info.setDuty((temlist.get(i).get("DUTY")==null)?"":temlist.get(i).get("DUTY").asString());
						info.setNodeType((temlist.get(i).get("NODE_TYPE")==null)?"":new StringBuilder().append(temlist.get(i).get("NODE_TYPE").asString()).toString());
						info.setAddress((temlist.get(i).get("GUID")==null)?"":new StringBuilder().append(temlist.get(i).get("GUID").asString()).toString());
						list.getItems().add(info);
					}
				// Without PageInfo the page count is left as ItemListResult sets it, which decides
				// the arg2 check below.
				if (results.get("data").asMap().get("PageInfo")!=null)
					list.setPageCount(results.get("data").asMap().get("PageInfo").asMap().get("PageCount").asInt()); 
				msg.what = 0;
				msg.obj = list;
				// On this path arg2 is only ever set to 1; otherwise it keeps the Message default
				// of 0, while the cached path uses 2.
				if(this.pageIndex.equals(String.valueOf(list.getPageCount()))){
					msg.arg2=1;
				}
				if(list != null){
					if(this.loadMode == 2){
						// The prefix leaves out pageIndex, so this cleanup covers the stored lists
						// for every pageIndex under this user, parent and flag. It runs before the
						// save below.
						SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir() , System.currentTimeMillis(),
								"talk_groupslist_"+SdkApplication.getUserId()+"_"+this.parentCode+this.forceRefresh+"_");
					}
					// The key is attached to the list even when forceRefresh stops it from being
					// saved.
					list.setCacheKey(this.cacheKey);
					if(!this.forceRefresh)
						SdkApplication.getInstance().saveObject(list, this.cacheKey);
				}
			}
			else{
				// A result other than 1 still goes out as what 0, with the server message text as
				// obj and arg1 as the load mode.
				msg.obj = results.get("message").asString();
				msg.what = 0;
			}
			this.handler.sendMessage(msg);
		}else{
			// A reply without a result field is reported as what 1 with no obj.
			Message msg = new Message();
			msg.what = 1;
			this.handler.sendMessage(msg);
		}
		
	}

	@Override
	public void onError(int statusCode, String reasonPhrase,
			Object... args) {
		
	}
	@Override
	public void onFailure(int msgType,String msg) {
		// Any transport failure reaches the handler only as the code 2.
		this.handler.sendEmptyMessage(2);
	}
}
