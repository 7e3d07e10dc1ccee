/*
 * Runs OssUploadTask.upload for one path on its own thread, so startUpload returns at once.
 */
package com.bralevex.sdk.intro;

class UploadThread extends Thread {

	private final String path;

	UploadThread(OssUploadTask owner, String string) {
		this.owner = owner;
		this.path = string;
	}

	final OssUploadTask owner;

	@Override
	public void run() {
		owner.upload(path);
	}
}
