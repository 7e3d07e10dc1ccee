/*
 * Keeps every link followed in the web view inside that same view instead of passing it elsewhere.
 */
package com.norvitia.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Video点视图：Web视图客户端监听器
 *
 */
class VideoWebViewClient extends WebViewClient {
		
	final VideoPointViewActivity activity;
	
	private VideoWebViewClient(VideoPointViewActivity activity) {
		this.activity = activity;
	}

		/* (non-Javadoc)
		 * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true tells the WebView the URL was handled here.
			view.loadUrl(url);
			return true;
		}
	}
