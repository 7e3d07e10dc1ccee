// Stand-in for Umeng social share (com.umeng.socialize): the screen the Yixin app calls back; with no Yixin
// app there is no reply to handle, so it closes.
package com.umeng.socialize.controller.activity;

import android.app.Activity;
import android.os.Bundle;

public class YXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
