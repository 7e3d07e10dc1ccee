// Stand-in for Umeng's screenshot adapter (com.umeng.scrshot): names the screen a shake shares from; the
// stand-in shares text only, so no screenshot is taken.
package com.umeng.scrshot.adapter;

import android.app.Activity;

public class UMAppAdapter {
    public UMAppAdapter(Activity activity) {
    }
}
