package com.bralevex.sdk.widget.sliding.app;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Lets the app's screens run under Robolectric as on a device (registered in robolectric.properties):
 * an ActivityGroup hosts its children through LocalActivityManager (a child's getParent() and the
 * group's getCurrentActivity() answer from the real fields, and a child start is no SDK-sandbox
 * activity, a check that needs a system context Robolectric lacks), and managed dialogs (showDialog)
 * are created, prepared and dismissed by Activity's own code.
 */
public class ActivityGroupShadows {

    @ForType(Activity.class)
    interface ActivityReflector {
        @Direct
        Activity getParent();

        @Direct
        void showDialog(int id);

        @Direct
        boolean showDialog(int id, Bundle args);

        @Direct
        void dismissDialog(int id);

        @Direct
        void removeDialog(int id);
    }

    @Implements(Activity.class)
    public static class ChildShadow extends ShadowActivity {
        @RealObject
        Activity realActivity;

        private ActivityReflector real() {
            return reflector(ActivityReflector.class, realActivity);
        }

        @Implementation
        protected Activity getParent() {
            return real().getParent();
        }

        @Implementation
        protected void showDialog(int id) {
            real().showDialog(id);
        }

        @Implementation
        protected boolean showDialog(int id, Bundle args) {
            return real().showDialog(id, args);
        }

        @Implementation
        protected void dismissDialog(int id) {
            real().dismissDialog(id);
        }

        @Implementation
        protected void removeDialog(int id) {
            real().removeDialog(id);
        }
    }

    @Implements(ActivityGroup.class)
    public static class GroupShadow extends ShadowActivityGroup {
        @RealObject
        ActivityGroup realGroup;

        @Implementation
        protected Activity getCurrentActivity() {
            return realGroup.getLocalActivityManager().getCurrentActivity();
        }
    }

    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SandboxShadow {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
