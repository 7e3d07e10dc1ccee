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
                File file = (File) msg.obj;
                if (file.exists())
                    file.delete();
                break;
        }
    }
}
