/*
 * Shows one news item's HTML in a WebView. onCreate configures the view, reads the item id from
 * the intent and starts NewsDetailPresenter. The presenter's result comes back through
 * DetailHandler, which fills htmlContent and webView. The back button finishes the activity.
 */
package com.bralevex.sdk.ui.news;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ResourceIds.Layout;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.news.NewsDetailPresenter;
import com.bralevex.sdk.ui.ShareActivity;

public class NewsDetailWebActivity extends ShareActivity {
	WebView webView;
	private String title;
	private String date;
	private ImageButton backButton;
	private Button rightButton;
	private TextView titleView;
	/**
	 * Starts empty and is set to the remark of the loaded item.
	 */
	String htmlContent = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.set_guide_detail);
		webView = (WebView) findViewById(Id.WebView01);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setDefaultFontSize(18);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		// A single-column layout, together with a wide viewport in overview mode, fits the page to
		// the screen width.
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		backButton = (ImageButton) findViewById(Id.top_left);
		rightButton = (Button) findViewById(Id.top_right);
		titleView = (TextView) findViewById(Id.title);
		// The id extra selects the item to load, while the title and date extras are only stored
		// on the instance.
		String news_id = getIntent().getStringExtra("id");
		this.title = getIntent().getStringExtra("title");
		this.date = getIntent().getStringExtra("date");
		// The header text is a fixed string rather than the title extra.
		titleView.setText("新闻详情");
		initListeners();
		// The client is set before loadDetail, so it applies to the HTML loaded later.
		webView.setWebViewClient(new DetailWebViewClient(this));
		loadDetail(news_id);
	}
	 /**返回按钮关闭页面*/
	public void initListeners() {
		backButton.setOnClickListener(new FinishClickListener(this));
	}
	/**
	 * 查看用户新闻详情
	 */
	private void loadDetail(String id) {
			// The result arrives on detailHandler. It is created as the instance is built, before
			// onCreate, so it is non-null here. The tip shown next is dismissed by DetailHandler
			// on any message.
			NewsDetailPresenter presenter = new NewsDetailPresenter(
					detailHandler);
			presenter.loadNews(id, SdkApplication.getUserId());
			showTip("加载中...");
	}
	    /**事件监听器*/
	private Handler detailHandler= new DetailHandler(this);
}
