package com.bralevex.sdk.ui.set;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralevex.sdk.ui.ShareActivity;

/**
 * Keeps the guide's links in its WebView and closes the screen's loading tip once a page is loaded.
 */
public class ServerGuideWebViewClient extends WebViewClient {
	private final ShareActivity activity;

	public ServerGuideWebViewClient(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.dismissLoading();
	}
}
