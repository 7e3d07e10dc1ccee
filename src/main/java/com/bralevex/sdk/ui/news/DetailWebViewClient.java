package com.bralevex.sdk.ui.news;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a news page inside the detail screen's WebView.
 */
class DetailWebViewClient extends WebViewClient {

	final NewsDetailWebActivity activity;

	DetailWebViewClient(NewsDetailWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
