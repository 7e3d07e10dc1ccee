/*
 * Receives WeChat callbacks through Umeng's WXCallbackActivity, logs that one was handled, and
 * then finishes immediately.
 */
package com.bratavia.app.wxapi;

import android.os.Bundle;

import com.bralevex.sdk.log.Logger2;
import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.logInfo("处理微信回调","执行");
        finish();
    }
}
