/*
 * Same as CrashToastThread: prepares a Looper, shows the error toast with the holder's context and
 * loops so it can display.
 */
package com.bralevex.sdk;

import android.os.Looper;
import android.widget.Toast;

class ErrorToastThread extends Thread {
    CrashHandler holder;

    ErrorToastThread(CrashHandler holder) {
        this.holder = holder;
    }


    @Override
    public void run() {
        Looper.prepare();
        Toast toast = Toast.makeText(holder.context, "程序出错啦,我们会尽快修改!", Toast.LENGTH_LONG);
        toast.show();
        Looper.loop();
    }
}
