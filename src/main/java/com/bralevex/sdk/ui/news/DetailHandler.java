/*
 * Receives the news detail load result on the handler's thread and either puts it into the detail
 * activity's web view or shows a network error message.
 */
package com.bralevex.sdk.ui.news;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.ContactInfo;

	class DetailHandler extends Handler {

		final NewsDetailWebActivity activity;

		DetailHandler(NewsDetailWebActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			// Every message, success or failure, ends the loading tip shown by loadDetail.
			activity.dismissTipDialog();
			switch (msg.what) {
				case 0:
					// Only arg1 1 carries content: the ContactInfo's remark is kept as the page
					// HTML.
					if (msg.arg1 == 1) {
						ContactInfo object = (ContactInfo) msg.obj;
						activity.htmlContent = object.getRemark();
						// The content is passed as is, with its charset given as the encoding argument.
						activity.webView.loadDataWithBaseURL(null, activity.htmlContent, "text/html", "UTF-8", null);
					}
					break;
				// Codes 1 and 2 both show the same message asking the user to try again later.
				case 1:
				case 2:
					activity.showMessage("网络状况不好，请稍后再试！");
					break;
			}
		}
	};
