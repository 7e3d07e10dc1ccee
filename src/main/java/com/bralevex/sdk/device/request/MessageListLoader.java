/*
 * Loads one page of an order's chat messages, either from an object cached by SdkApplication or by
 * posting a GetQuestionDesc request, and sends the resulting MessageList to a Handler. load stores
 * the page, refresh mode, force flag and cache key in fields that onResults reads when the reply
 * arrives, so one loader serves one request at a time; a second load before the reply changes how
 * that reply is tagged and cached. Replies become what 0 with the list in obj, arg1 the refresh
 * mode and arg2 1 on the last page; a reply without data gives what 1 and a failed request what 2.
 */
package com.bralevex.sdk.device.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.order.GetQuestionDesc;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.model.MessageList;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;

import java.util.List;
import java.util.Map;

/**
 * 获取订单消息列表
 */
public final class MessageListLoader implements  BitmapListener, ResultCallback{
	/**
	 * 订单消息列表监听器
	 */
	private ResponseHandler listener;
	/**
	 * 获取订单消息列表加载器
	 */
	private GetQuestionDesc loader;
	/**
	 * 是否强制刷新列表
	 */
	private boolean forceRefresh = false;
	/**
	 * 缓存Key
	 */
	private String cacheKey = "";
	/**
	 * 消息监听器
	 */
	private Handler handler;
	/**
	 * 刷新方式
	 */
	private int refreshMode;
	/**
	 * 当前页
	 */
	private String pageIndex = "";
	/**
	 * 构造订单消息列表加载器
	 * @param host 消息分发器
	 */
	public MessageListLoader(Handler host){
		listener = new ResponseHandler(this);
		// The request reports to listener, which wraps this, so replies arrive in onResults or
		// onFailure.
		loader = new GetQuestionDesc(listener);
		handler =host;
		
	}
	/**
	 * 加载订单消息列表
	 * @param pageIndex 当前页
	 * @param pageSize 每页条数
	 * @param orderGuid 订单ID
	 */
	public void load(String pageIndex,String pageSize,String orderGuid,int refreshMode,boolean forceRefresh) {
		this.pageIndex = pageIndex;
		this.refreshMode = refreshMode;
		this.forceRefresh = forceRefresh;
		// orderGuid is part of the key, so each order's messages are cached separately.
		cacheKey = "devicesQuestionlist"+"_"+orderGuid+"_"+pageIndex+"_"+pageSize;
		// 刷新方式为 2、强制刷新或没有缓存时请求网络
		if (refreshMode == 2 || forceRefresh || !SdkApplication.getInstance().hasStoredObject(cacheKey)) {
			//如果没有缓存 执行网络同步
			loader.setValues(pageIndex, pageSize,orderGuid);
			// Nothing is sent here; the Handler hears back only after the reply is parsed.
			loader.postAsync();
			
		}else {
			//否则直接返回
			MessageList detailList = (MessageList)SdkApplication.getInstance().loadObject(cacheKey);
			// A null cached object becomes an empty list so the Handler still receives a non-null
			// obj.
			if (detailList == null) detailList = new MessageList();
			// 打包数据
			Message message = new Message();
			message.what = 0;
			message.arg1 = refreshMode;
			message.obj = detailList;
			// The last-page check compares text: pageIndex 5 against a total of 5 sets arg2 to 1,
			// but 05 would not match.
			if (pageIndex.equals(String.valueOf(detailList.getTotalCount()))) {
				message.arg2 = 1;
			}
			// 发送数据
			handler.sendMessage(message);
		}
		
	}
	
	/**
	 * 数据接收
	 * 
	 * @param data 解析后的数据
	 */
	@Override
	public void onResults(Map<String, JsonValue> data) {
		if(data != null && data.get("data") != null){
			
			Message msg = new Message();
			MessageList mediaList = new MessageList();
			// Each entry of data.List becomes one ChatMessage, kept in reply order.
			List<Map<String, JsonValue>> photos = data.get("data").asMap().get("List").asList();
			int l = photos.size();
			// 将返回数据转入列表
			for (int i = 0; i < l; i++) {
				ChatMessage detail = new ChatMessage();
				// A blank CREATETIME is stored as an empty string instead of going through
				// formatTime.
				detail.setCreateTime(StringUtils.isBlank(photos.get(i).get("CREATETIME").asString()) ? "" : StringUtils.formatTime(photos.get(i).get("CREATETIME").asString())); //消息发送时间
				
				// Appending an empty string turns numbers into text, and turns a null string into
				// the text null.
				detail.setUserId(photos.get(i).get("SEND_USER_ID").asInt()+"");//发送者ID
				detail.setSenderName(photos.get(i).get("CN_NAME").asString()+"");//发送者昵称
				detail.setPhotoName(photos.get(i).get("PHOTO_NAME").asString()+"");//发送者头像
				detail.setContent(photos.get(i).get("CONTENT").asString()+"");//消息内容
				detail.setType(photos.get(i).get("MESSAGETYPE").asString()+"");//消息类别
				detail.setDuration(photos.get(i).get("LENGTH").asInt()+"");//时长
				
				mediaList.getMessages().add(detail);
				
			}
			//设置翻页最大值
			if (data.get("data").asMap().get("PageInfo") != null ) {
				// Without PageInfo the total stays at the MessageList default, which the last-page
				// check then compares against.
				mediaList.setTotalCount(data.get("data").asMap().get("PageInfo").asMap().get("PageCount").asInt());
			}
			msg.what = 0;
			msg.arg1 = refreshMode;
			msg.obj = mediaList;
			if (pageIndex.equals(String.valueOf(mediaList.getTotalCount()))) {
				msg.arg2 = 1;
			}
			if (mediaList != null) {
				// Refresh mode 2 calls deleteOldFiles on the cache prefix with the current time,
				// and the new page is saved only after that cleanup.
				if (refreshMode == 2) SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "devicesQuestionlist_");
				mediaList.setCacheKey(cacheKey);
				// A forced load is sent but not stored, though the list still carries its cache
				// key.
				if (!forceRefresh) SdkApplication.getInstance().saveObject(mediaList,cacheKey);
			}
			handler.sendMessage(msg);
		}else {
			// A reply without data sends what 1 with no obj, arg1 or arg2.
			handler.sendEmptyMessage(1);
		}
	}
	
	/**
	 * 回传请求失败信息
	 */
	@Override
	public void onFailure(int errCode, String errMsg) {
		// 通讯时发生的错误
		handler.sendEmptyMessage(2);
	}

	/**
	 * BitmapListener callbacks do nothing in this loader.
	 */
	@Override
	public void onError(int calledId, String errMsg, Object... args) {
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... args) {
	}

}
