/*
 * Downloads an image by name through a VoiceRequest whose VoiceLoader calls back into this object,
 * and tells a Handler the outcome: what 0 once the file is saved, what 2 for any loader event. The
 * ResultCallback methods only log or do nothing, so they send no messages.
 */
package com.bralevex.sdk.device.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.request2.VoiceRequest;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.download.plain.VoiceLoader;
import com.bralevex.sdk.download.plain.VoiceParseCallback;

import java.io.File;
import java.util.Map;

public final class ImageDownloader implements  VoiceParseCallback, ResultCallback {
	/**
	 * 返回监听对象
	 */
	private ResponseHandler listener;
	/**
	 * 下载监听对象
	 */
	private VoiceLoader downloadListener;
	/**
	 * 下载网络请求对象
	 */
	private VoiceRequest downloader;
	/**
	 * 外部消息处理对象
	 */
	private Handler handler;
	/**
	 * 需要下载的文件名
	 */
	private String fileName = "";
	/**
	 * 封装请求的上下文
	 */
	private Context context;
	
	public ImageDownloader(Context context,Handler handler) {
		listener = new ResponseHandler(this);
		downloadListener = new VoiceLoader(this);
		this.context = context;
		this.handler  = handler;
	}
	
	
	/**
	 * 下载图片
	 * 
	 * @param path 文件名称
	 */
	public void fetchImage(String path) {
		fileName = path;
		// The URL is a fixed base with path appended as given, so path must already be URL-safe;
		// each call replaces fileName and downloader, leaving only the latest fetch referenced.
		downloader = new VoiceRequest(downloadListener, "http://images.storage.example/"+path);
		downloader.bindParams(0, fileName);
		downloader.getAsync();
		
	}

	
	/**
	 * 解析完成回调
	 * @param data 数据
	 */
	@Override
	public void onResults(Map<String, JsonValue> data) {
		Logger2.logInfo(this, "onParseOver");
		
	}

	/**
	 * 请求失败
	 */
	@Override
	public void onFailure(int errCode, String errMsg) {
		
	}

	/**
	 * 文件下载失败
	 */
	@Override
	public void onEvent(int type, String sender, Object... args) {
		// type, sender and args are not checked, so every event is reported as failure code 2.
		handler.sendEmptyMessage(2);
	}

	/**
	 * 文件下载完成回调
	 */
	@Override
	public void onFileSaved(File file, Object... args) {
		// Neither the saved File nor args is passed on; the receiver gets only what 0.
		Message msg = new Message();
		msg.what = 0;
		
		handler.sendMessage(msg);

		
	}

}
