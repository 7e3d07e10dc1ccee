/*
 * Handles NewsListPresenter results for NewsService. On message 0, once the app is past its first
 * run, it broadcasts the refresh action so that an open, focused NewsActivity reloads its list.
 */
package com.bralevex.sdk.ui.news;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;

	class ServiceHandler extends Handler {

		final NewsService service;

		ServiceHandler(NewsService service) {
			this.service = service;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if(!SdkApplication.getInstance().firstRun){
					Intent intent = new Intent();
					intent.setAction("com.bralevex.sdk.refresh.news");
					service.sendBroadcast(intent);
				}
				break;
			}
		}
	}
