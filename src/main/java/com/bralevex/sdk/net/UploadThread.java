/*
 * Runs OssUploadTask.uploadFile for one path on its own thread, away from the caller.
 */
package com.bralevex.sdk.net;

class UploadThread extends Thread{
	private final String path;
	final OssUploadTask owner;
	UploadThread(OssUploadTask task, String p){owner = task;path = p;}
	  
  	@Override
  	public void run() {
  		owner.uploadFile(path);
  	}
}
