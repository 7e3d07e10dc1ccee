// Stand-in for Baidu mobile statistics (com.baidu.mobstat): no statistics server can be had, so each page
// visit is timed and written to the log.
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StatService {
    private static final Map<String, Long> started = new HashMap<String, Long>();

    public static synchronized void onResume(Context context) {
        started.put(context.getClass().getName(), SystemClock.uptimeMillis());
    }

    public static synchronized void onPause(Context context) {
        Long start = started.remove(context.getClass().getName());
        if (start != null) {
            Log.i("StatService", context.getClass().getName() + " shown " + (SystemClock.uptimeMillis() - start) + " ms");
        }
    }
}
