package com.bralevex.sdk.common;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.bralevex.sdk.push.PushMetaData;

/**
 * Starts the app's background services.
 */
public class ServiceManager {

    private static ServiceManager instance;

    public static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    /**
     * Binds this install to the push service with the manifest's api_key, by access token when
     * byToken is set, else by the key itself.
     */
    public void startPush(Context context, boolean byToken) {
        PushManager.startWork(context.getApplicationContext(), byToken ? 1 : 0,
                PushMetaData.getMetaData(context, "api_key"));
    }
}
