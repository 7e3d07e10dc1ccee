package com.bralevex.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.db.DatabaseHelper2;

import java.io.File;

import app.http.NetworkClient;
import app.pool.ThreadPool;

/**
 * The library's settings for the running app: storage folders (from the app's
 * StoragePathProvider), upload storage, the database, the request thread pool and a persistent
 * key/value store. Made by the splash; made on first use when a screen is opened without it.
 */
public class SdkConfig {

    public static String brand = Build.BRAND;

    private static SdkConfig instance;

    /** External storage root, no trailing "/". */
    public String externalStorageDir;
    /** Folders below externalStorageDir, from the app's StoragePathProvider. */
    public String cameraDir;
    public String voiceDir;
    public String videoDir;
    /** The app's absolute data files folder. */
    public String dataDir;

    public String ossEndpoint = "oss.example";
    public String ossEndpointUrl = "http://oss.example";
    public String ossAccessKeyId = "";
    public String ossAccessKeySecret = "";
    public String imageBucket = "images";
    public String chatBucket = "chat";

    private final Context context;
    private final SharedPreferences properties;
    private DatabaseHelper2 database;
    private ThreadPool pool;

    public SdkConfig(StoragePathProvider paths) {
        context = SdkApplication.getInstance().getApplicationContext();
        properties = context.getSharedPreferences("sdk_config", Context.MODE_PRIVATE);
        externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        cameraDir = paths.getCameraDir();
        voiceDir = paths.getVoiceDir();
        videoDir = paths.getVideoDir();
        dataDir = paths.getDataFilesDir();
        for (String dir : new String[]{cameraDir, voiceDir, videoDir}) {
            new File(externalStorageDir + dir).mkdirs();
        }
        new File(dataDir).mkdirs();
        instance = this;
    }

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            new SdkConfig(SdkApplication.getInstance().dataCache);
        }
        return instance;
    }

    public static SdkConfig obtainInstance() {
        return getInstance();
    }

    public Context getContext() {
        return context;
    }

    public synchronized DatabaseHelper2 getDatabase() {
        if (database == null) {
            database = new DatabaseHelper2(context);
        }
        return database;
    }

    /** The pool that runs the requests. */
    public synchronized ThreadPool getMemoryCache() {
        if (pool == null) {
            pool = new ThreadPool(4);
        }
        return pool;
    }

    /** Whether a network is connected. */
    public boolean isNetworkAvailable() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public NetworkClient getNetworkClient() {
        return new NetworkClient();
    }

    /** The stored value, or "" when there is none. */
    public String getProperty(String name) {
        return properties.getString(name, "");
    }

    public void setProperty(String name, String value) {
        properties.edit().putString(name, value).commit();
    }

    public void removeProperties(String... names) {
        SharedPreferences.Editor editor = properties.edit();
        for (String name : names) {
            editor.remove(name);
        }
        editor.commit();
    }

    /** Closes the database and stops the pool; both are made again on their next use. */
    public synchronized void release() {
        if (database != null) {
            database.close();
            database = null;
        }
        if (pool != null) {
            pool.shutdown();
            pool = null;
        }
    }
}
