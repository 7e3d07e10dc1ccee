package com.bralevex.sdk;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class FileDeleteHandler extends Handler {
    CrashHandler crashHandler;

    FileDeleteHandler(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // arg1 1 is a refused report: obj is the server's message, if any, not the file.
                if (msg.arg1 != 0)
                    break;
                File file = (File) msg.obj;
                if (file.exists())
                    file.delete();
                break;
        }
    }
}
