/*
 * Shows a web page in an embedded WebView, either a service-guide detail or a news detail, chosen
 * by the "type" extra. The URL comes from the "url" extra. JavaScript, zoom and fit-to-width are
 * enabled, and a loading indicator is shown before the page starts loading. Page navigation goes
 * through ServerGuideWebViewClient and the back button through ServerGuideClickListener; both are
 * built with this activity.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

/**
 * 服务指南 / 资讯详情网页
 *
 */
public class ServerGuideWebActivity extends AbsSubActivity {
    // Web View
    private WebView webView;
    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.set_guide_detail);

        // WebView 的配置
        this.webView = (WebView) findViewById(ResourceIds.Id.WebView01);
        WebSettings websetting = webView.getSettings();  // 取得 WebView 的配置資訊
        websetting.setJavaScriptEnabled(true);  // 允許執行 JavaScript 語言
        websetting.setBuiltInZoomControls(true);  // 加入內建縮放控制項
        websetting.setSupportZoom(true);  // 設定支援縮放
        websetting.setBlockNetworkImage(false); // 下載圖片
        // A wide viewport with overview mode zooms the page out until its full width fits on the
        // screen.
        websetting.setUseWideViewPort(true);
        websetting.setLoadWithOverviewMode(true);

        leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton = (Button) findViewById(ResourceIds.Id.top_right);
        titleText = (TextView) findViewById(ResourceIds.Id.title);
        contentText=(TextView) findViewById(ResourceIds.Id.guide_content2);
        getIntent().getStringExtra("title");
        String url=getIntent().getStringExtra("url");
        String type=getIntent().getStringExtra("type");
        // A null or missing type, or any value other than "news", gets the service-guide title.
        if(type!=null&&type.equals("news")){
            setTitleText("资讯详情");
        }else{
            setTitleText("服务指南详情");
        }

        setBackButton();

        // loading显示
        showLoading("正在加载...");
        Logger2.logInfo("url:",url);
        // 設定 WebViewClient ，如果沒有設定 Client 的話，
        // 則 WebView 會透過 Activity 回覆 Android OS 來開啟瀏覽器，
        // 如有設定 WebViewClient 的話，就會以內建的 web view 來開啟
        webView.setWebViewClient(new ServerGuideWebViewClient(this));

        // WebView 開啟網址
        webView.loadUrl(url);

    }

    //返回按鈕的設定
    public void setBackButton() {
        setLeftButton("返回", new ServerGuideClickListener(this));
    }

}
