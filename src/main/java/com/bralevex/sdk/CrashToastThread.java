/*
 * Shows the crash toast from a new thread; Toast needs a prepared Looper there, and Looper.loop
 * keeps the thread running so the toast is shown.
 */
package com.bralevex.sdk;

import android.os.Looper;
import android.widget.Toast;

class CrashToastThread extends Thread {
    CrashHandler crashHandler;

    CrashToastThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }


    @Override
    public void run() {
        Looper.prepare();
        Toast toast = Toast.makeText(crashHandler.context, "程序出错啦,我们会尽快修改!", Toast.LENGTH_LONG);
        toast.show();
        Looper.loop();
    }
}
