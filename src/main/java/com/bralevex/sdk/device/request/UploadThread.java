package com.bralevex.sdk.device.request;

/**
 * 上传线程
 * 
 * 
 */
class UploadThread extends Thread {
	/**
	 * 上传对象
	 */
	final FileUploader owner;
	/**
	 * 封装路径
	 */
	private final String path;
	
	/**
	* 构造方法
	* @param bu 上传对象
	* @param path 文件路径
	*/
	UploadThread(FileUploader bu, String path) {
		this.owner = bu;
		this.path = path;
	}
	
	/**
	* 分发上传任务
	*/
	@Override
	public void run() {
		// Runs the whole upload off the caller's thread; results arrive through the owner's
		// Handler.
		owner.dispatchUpload(path);
	}
}
