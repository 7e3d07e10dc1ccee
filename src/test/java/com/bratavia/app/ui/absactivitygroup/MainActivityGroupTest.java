package com.bratavia.app.ui.absactivitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.Login;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.helpself.OfferActivity;
import com.bralevex.sdk.ui.notification.NotifationActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.TalkContainerActivity;
import com.bratavia.app.R;
import com.bratavia.app.ui.HomeMainActivity;
import com.bratavia.app.ui.MySetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** The app's tab shell, as logging in opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityGroupTest {

    @Before
    public void account() {
        SessionManager.getInstance().clear();
        StubServer.start();
        new SdkConfig(SdkApplication.getInstance().dataCache);
        SdkApplication.vibrateOnEvent = false;
        Store.table("users").add(StubServer.row("USER_ID", 10001 + Store.table("users").size(), "PHONE", "13900000901",
                "PASSWORD", "pw901", "USER_NAME", "13900000901", "CN_NAME", "吴凡", "PHOTO_NAME", "", "GUID", "guid-901",
                "GENDER", 1));
    }

    @After
    public void requestsDone() {
        Await.requestsDone();
    }

    @Test
    public void loggingInOpensTheShellWithItsFiveTabs() {
        MainActivityGroup shell = logIn(null);
        assertTrue(shell.getCurrentActivity() instanceof HomeMainActivity);
        assertEquals("吴凡", ((TextView) shell.getSlidingMenu().findViewById(R.id.text_name)).getText().toString());

        shell.findViewById(R.id.group_rb_0).performClick();
        assertTrue(shell.getCurrentActivity() instanceof NotifationActivity);
        shell.findViewById(R.id.group_rb_1).performClick();
        assertTrue(shell.getCurrentActivity() instanceof TalkContainerActivity);
        shell.findViewById(R.id.group_rb_3).performClick();
        assertTrue(shell.getCurrentActivity() instanceof OfferActivity);
        shell.findViewById(R.id.group_rb_4).performClick();
        assertTrue(shell.getCurrentActivity() instanceof MySetActivity);
        shell.findViewById(R.id.group_rb_2).performClick();
        assertTrue(shell.getCurrentActivity() instanceof HomeMainActivity);
    }

    @Test
    public void theIndexExtraSelectsTheTab() {
        assertTrue(logIn("2").getCurrentActivity() instanceof TalkContainerActivity);
        assertTrue(logIn("4").getCurrentActivity() instanceof MySetActivity);
        assertTrue("an index past the tabs keeps the first", logIn("9").getCurrentActivity() instanceof HomeMainActivity);
    }

    /** Logs in on the Login screen; the shell opens with the intent Login sends (and the given "index"). */
    private MainActivityGroup logIn(String index) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((TextView) login.findViewById(ResourceIds.Id.login_user_edit)).setText("13900000901");
        ((TextView) login.findViewById(ResourceIds.Id.login_passwd_edit)).setText("pw901");
        login.findViewById(ResourceIds.Id.login_login_btn).performClick();
        Await.until(login::isFinishing);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (start != null && !SdkApplication.startAction.equals(start.getAction())) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(start, 0);
        assertEquals(MainActivityGroup.class.getName(), target.activityInfo.name);
        if (index != null) {
            start.putExtra("index", index);
        }
        start.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return Robolectric.buildActivity(MainActivityGroup.class, start).setup().get();
    }
}
