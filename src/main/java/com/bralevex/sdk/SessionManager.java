package com.bralevex.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the screens of the running app, so that one can be found by its class and all of them can be
 * closed at log out or exit.
 */
public class SessionManager {

    private static SessionManager instance;

    private final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /** Keeps the screen that is given; other contexts are not kept. */
    public synchronized void setContext(Context context) {
        if (context instanceof Activity && !activities.contains(context)) {
            activities.add((Activity) context);
        }
    }

    /** The running screen of that class, or null. */
    public synchronized Activity getActivity(Class<?> type) {
        for (Activity activity : activities) {
            if (type.isInstance(activity) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Closes one screen and forgets it. */
    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void onNotFlipAll(Activity activity) {
        removeActivity(activity);
    }

    /** Closes every screen. */
    public synchronized void clear() {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            it.remove();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void clearSession(Context context) {
        clear();
    }

    public void logout() {
        clear();
    }

    public void logout(Context context) {
        clear();
    }

    /** Closes every screen and ends the process. */
    public void exitApp() {
        clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void exitApp(Context context) {
        exitApp();
    }
}
