/*
 * Shows a service guide page in a WebView. onCreate sets up JavaScript and zoom, binds the title
 * bar views, sets a fixed title and a back button, shows a loading indicator, and loads the url
 * intent extra. The page client is a ServerGuideWebViewClient built with this activity, and the
 * back button leaves through ServerGuideBackListener.
 */
package com.bratavia.app.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.set.ServerGuideWebViewClient;
import com.bratavia.app.R;

public class ServerGuideWebActivity extends AbsSubActivity {
    private WebView webView;
    private TextView guideContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_guide_detail);
        webView = (WebView) findViewById(R.id.WebView01);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkImage(false);
        // A wide viewport with overview mode makes the page first appear zoomed out to the screen
        // width, and built-in zoom lets the user enlarge it.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // leftButton, rightButton and titleText are fields inherited from AbsSubActivity, not
        // declared in this class.
        leftButton = (ImageButton) findViewById(R.id.top_left);
        rightButton = (Button) findViewById(R.id.top_right);
        titleText = (TextView) findViewById(R.id.title);
        guideContent = (TextView) findViewById(R.id.guide_content2);
        getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // The title is the fixed text set here, not the title extra read above.
        setTitleText("服务指南详情");
        setBackButton();
        showLoading("正在加载...");
        Logger2.logInfo("url:", url);
        // The client is set before loadUrl so that it already handles the first page load.
        webView.setWebViewClient(new ServerGuideWebViewClient(this));
        webView.loadUrl(url);
    }

    /**
     * Sets the title bar's left button to a "返回" label whose click leaves this screen through
     * ServerGuideBackListener.
     */
    public void setBackButton() {
        setLeftButton("返回", new ServerGuideBackListener(this));
    }
}
