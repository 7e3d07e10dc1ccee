package com.bralevex.sdk.widget.sliding.app;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Lets an ActivityGroup host its children through LocalActivityManager under Robolectric (registered
 * in robolectric.properties): a child's getParent() and the group's getCurrentActivity() answer as on
 * a device (Robolectric's own shadows keep fields nothing sets), and a child start is no SDK-sandbox
 * activity (the check needs a system context Robolectric lacks).
 */
public class ActivityGroupShadows {

    @Implements(Activity.class)
    public static class ChildShadow extends ShadowActivity {
        @RealObject
        Activity realActivity;

        @Implementation
        protected Activity getParent() {
            return ReflectionHelpers.getField(realActivity, "mParent");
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
