/*
 * Loads one page of device orders, from an object cached by SdkApplication or by posting a
 * GetOrderList request, and sends a MediaDetailList to a Handler. load saves page, refresh mode,
 * force flag and cache key in fields that onResults reads later, so one loader should have one
 * request in flight at a time. Each order row is copied into a generic MediaDetail whose setter
 * names differ from the order fields, so readers must follow the mapping in onResults. Handler
 * codes are what 0 with the list, refresh mode in arg1 and arg2 1 on the last page, what 1 for a
 * reply without data and what 2 for a failed request.
 */
package com.bralevex.sdk.device.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.order.GetOrderList;
import com.bralevex.sdk.common.MediaDetail;
import com.bralevex.sdk.common.MediaDetailList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;

import java.util.List;
import java.util.Map;

/**
 * 获取设备订单列表
 */
public final class OrderListLoader implements  BitmapListener, ResultCallback{
	/**
	 * 设备订单列表监听器
	 */
	private ResponseHandler listener;
	/**
	 * 设备订单列表加载器
	 */
	private GetOrderList loader;
	/**
	 * 是否强制刷新工单列表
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
	 * 构造刷新设备订单列表加载器
	 * @param host 消息分发器
	 */
	public OrderListLoader(Handler host){
		listener = new ResponseHandler(this);
		// Replies to this request reach onResults or onFailure through listener.
		loader = new GetOrderList(listener);
		handler =host;
		
	}
	/**
	 * 加载设备订单列表
	 * @param pageIndex 当前页
	 * @param pageSize 每页条数
	 * @param userId 所属用户ID
	 */
	public void load(String pageIndex,String pageSize,String userId,int refreshMode,boolean forceRefresh) {
		this.pageIndex = pageIndex;
		this.refreshMode = refreshMode;
		this.forceRefresh = forceRefresh;
		// The key leaves out userId, so every user shares a single cache
		// entry.
		cacheKey = "devicesOrderlist"+"_"+pageIndex+"_"+pageSize;
		// 刷新方式为 2、强制刷新或没有缓存时请求网络
		if (refreshMode == 2 || forceRefresh || !SdkApplication.getInstance().hasStoredObject(cacheKey)) {
			//如果没有缓存 执行网络同步
			loader.setValues(pageIndex, pageSize,userId);
			loader.postAsync();
			
		}else {
			//否则直接返回
			MediaDetailList detailList = (MediaDetailList)SdkApplication.getInstance().loadObject(cacheKey);
			// A null cached object becomes an empty list so obj is not null.
			if (detailList == null) detailList = new MediaDetailList();
			// 打包数据
			Message message = new Message();
			message.what = 0;
			message.arg1 = refreshMode;
			message.obj = detailList;
			// Text comparison: pageIndex 3 with a total of 3 marks the last page with arg2 1.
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
			MediaDetailList mediaList = new MediaDetailList();
			List<Map<String, JsonValue>> photos = data.get("data").asMap().get("List").asList();
			int l = photos.size();
			// 将返回数据转入列表
			for (int i = 0; i < l; i++) {
				MediaDetail detail = new MediaDetail();
				// Mapping: ORDER_GUID to title, COMPANYNAME to album, PAGE_ID to name, CARNAME to
				// author, CREATETIME to label, ORDERTIME to icon, CARPHONE to thumbnail, CAR_ID to
				// summary, and STATE to both source and category; blank text fields become empty
				// strings.
				detail.setTitle(photos.get(i).get("ORDER_GUID").asString());//订单GUID
				detail.setAlbum(StringUtils.isBlank(photos.get(i).get("COMPANYNAME").asString()) ? "" : photos.get(i).get("COMPANYNAME").asString());//公司名
				detail.setName(StringUtils.isBlank(photos.get(i).get("PAGE_ID").asString()) ? "" : photos.get(i).get("PAGE_ID").asString());
				detail.setAuthor(StringUtils.isBlank(photos.get(i).get("CARNAME").asString()) ? "" : photos.get(i).get("CARNAME").asString());
				// CREATETIME goes to formatTime without the blank check the other fields get.
				detail.setLabel(StringUtils.formatTime(photos.get(i).get("CREATETIME").asString()));//创建时间
				detail.setIcon(StringUtils.isBlank(photos.get(i).get("ORDERTIME").asString()) ? "" : StringUtils.formatTime(photos.get(i).get("ORDERTIME").asString()) );//订单时间
				detail.setThumbnail(StringUtils.isBlank(photos.get(i).get("CARPHONE").asString()) ? "" : photos.get(i).get("CARPHONE").asString());		
				// STATE is kept twice: passed through formatNumber here and as its plain decimal
				// text in category.
				detail.setSource(StringUtils.formatNumber(photos.get(i).get("STATE").asInt()));//状态编码
				detail.setSummary(StringUtils.isBlank(photos.get(i).get("CAR_ID").asString()) ? "" : photos.get(i).get("CAR_ID").asString());
				detail.setCategory(photos.get(i).get("STATE").asInt()+"");//状态编码
				if (StringUtils.isBlank(photos.get(i).get("POSITION").asString())) {
					detail.setUrl("");
					detail.setArtist("");
					
				}else {
					// 取 POSITION 括号内以空格分隔的两个坐标
					String[] tString = photos.get(i).get("POSITION").asString().substring(photos.get(i).get("POSITION").asString().indexOf("(") +1, photos.get(i).get("POSITION").asString().length() -2).replace(" ", ",").split(",");
					// Any other part count leaves url and artist unset rather than empty.
					if (tString.length == 2) {
						detail.setUrl(tString[0]);
						detail.setArtist(tString[1]);
					}
				}
				
				
				mediaList.getItems().add(detail);
				
			}
			//设置翻页最大值
			if (data.get("data").asMap().get("PageInfo") != null ) {
				// Without PageInfo the total stays at the MediaDetailList default.
				mediaList.setTotalCount(data.get("data").asMap().get("PageInfo").asMap().get("PageCount").asInt());
			}
			msg.what = 0;
			msg.arg1 = refreshMode;
			msg.obj = mediaList;
			if (pageIndex.equals(String.valueOf(mediaList.getTotalCount()))) {
				msg.arg2 = 1;
			}
			if (mediaList != null) {
				// Refresh mode 2 runs deleteOldFiles on the order-list prefix with the current
				// time before the fresh page is saved.
				if (refreshMode == 2) SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "devicesOrderlist_");
				mediaList.setCacheKey(cacheKey);
				// Forced loads are sent but not written to the cache.
				if (!forceRefresh) SdkApplication.getInstance().saveObject(mediaList,cacheKey);
			}
			handler.sendMessage(msg);
		}else {
			// A reply without data sends only what 1.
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

	@Override
	public void onError(int calledId, String errMsg, Object... args) {
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... args) {
	}

}
