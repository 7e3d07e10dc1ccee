// Stand-in for Umeng social share (com.umeng.socialize): the screen the WeChat app calls back; with no
// WeChat app there is no reply to handle.
package com.umeng.socialize.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
