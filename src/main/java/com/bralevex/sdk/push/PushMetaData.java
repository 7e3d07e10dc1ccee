/*
 * Reads a string value from the meta-data of the app's own manifest application entry. getMetaData
 * returns null when the context or key is null, when the package has no meta-data bundle, when the
 * key is absent, or when the package lookup throws NameNotFoundException.
 */
package com.bralevex.sdk.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 元数据基础类
 */
public class PushMetaData {

    /**
     * @param context  上下文对象
     * @param property 键名(属性名)
     * @return 该键名(属性名)对应的键值(属性值)
     */
    public static String getMetaData(Context context, String property) {
        // 返回值
        String metaData = null;
        // 判空
        if (context == null || property == null) {
            return metaData;
        }
        ApplicationInfo ai = null;
        Bundle bundle = null;
        try {
            /*
             *    通过上下文对象得到PackageManager核心管理器对象，对Manifest文件里面的数据进行操作，比如获得<application>节点里面的数据，
             */
            ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai != null) {
                bundle = ai.metaData;
            }
            if (bundle != null) {
                // Bundle.getString also yields null when the key holds a non-string value, such as
                // numeric meta-data.
                metaData = bundle.getString(property);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 不做处理
        }
        return metaData;
    }
}
