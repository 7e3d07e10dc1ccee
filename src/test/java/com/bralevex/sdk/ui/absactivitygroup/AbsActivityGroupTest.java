package com.bralevex.sdk.ui.absactivitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.Login;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.LeftMenuDescActivity;
import com.bralevex.sdk.ui.guestpwd.GusetLoginActivity;
import com.bralevex.sdk.ui.helpself.OfferActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.MessageService;
import com.bratavia.app.ui.Appstart;
import com.bratavia.app.ui.HomeMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AbsActivityGroupTest {

    private Map<String, Object> user;

    @Before
    public void signIn() {
        SessionManager.getInstance().clear();
        StubServer.start();
        new SdkConfig(SdkApplication.getInstance().dataCache);
        user = StubServer.row("USER_ID", 10001 + Store.table("users").size(), "PHONE", "13900000801", "PASSWORD", "pw",
                "USER_NAME", "13900000801", "CN_NAME", "周明", "PHOTO_NAME", "", "GUID", "guid-801", "GENDER", 1);
        Store.table("users").add(user);
        SdkApplication app = SdkApplication.getInstance();
        app.userId = String.valueOf(user.get("USER_ID"));
        app.phone = "13900000801";
        app.userName = "13900000801";
        app.cnName = "小周";
        app.loggedIn = false;
        SdkApplication.vibrateOnEvent = true;
    }

    @After
    public void requestsDone() {
        Await.requestsDone();
    }

    @Test
    public void theShellOpensOnHomeShowsItsUserAndClosesTheSplash() {
        SdkApplication.getInstance().photoName = "face-801.jpg";
        Appstart splash = Robolectric.buildActivity(Appstart.class).setup().get();
        AbsActivityGroup shell = open();
        assertTrue(shell.getCurrentActivity() instanceof HomeMainActivity);
        assertEquals("小周", shell.nameText.getText().toString());
        assertEquals("13900000801", shell.phoneText.getText().toString());
        assertEquals("http://image-host.example/thumb_face-801.jpg", shell.headImage.getTag());
        assertTrue(startedServices().contains(MessageService.class.getName()));
        assertEquals(GusetLoginActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());

        Await.idleFor(1500);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void badgesCountUnreadNewsNoticesAndChatsAndTheHeaderFollowsTheUser() {
        AbsActivityGroup shell = open();
        RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE).edit()
                .putInt("no_notice", 3).putInt("no_talk", 1).commit();
        new ChatDao(shell).saveChat(chat("SINGLE-1", "在吗"));
        new ChatDao(shell).saveChat(chat("SINGLE-1", "晚上见"));
        ContentValues news = new ContentValues();
        news.put("news_id", "n-1");
        news.put("group_id", "g1");
        news.put("readed", "0");
        SdkConfig.getInstance().getDatabase().insert("table_news", news);

        send("com.bralevex.sdk.refresh.notice");
        send("com.bralevex.sdk.refresh.talk");
        send("com.bralevex.sdk.refresh.news");
        assertEquals("1", shell.getBadgeText(0));
        assertEquals("3", shell.getBadgeText(1));
        assertEquals("3", shell.getBadgeText(2));

        RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE).edit().putInt("no_notice", 0).commit();
        send("com.bralevex.sdk.refresh.notice");
        assertEquals("", shell.getBadgeText(1));

        SdkApplication.getInstance().cnName = "周明";
        send("com.bralevex.sdk.refresh.personinfo");
        assertEquals("周明", shell.nameText.getText().toString());
    }

    @Test
    public void aSilentReLoginAfterTheStartRefreshesTheUser() {
        saveLogin("pw");
        AbsActivityGroup shell = open();
        Await.idleFor(2500);
        Await.until(() -> SdkApplication.getInstance().loggedIn);
        assertEquals("周明", SdkApplication.getInstance().cnName);
        assertEquals("周明", shell.nameText.getText().toString());
        assertEquals("guid-801", SdkApplication.getInstance().getValue("GUID"));
    }

    @Test
    public void aFailedReLoginOffersToLogInAgainOrToGoOn() {
        saveLogin("wrong");
        AbsActivityGroup shell = open();
        Dialog dialog = failedDialog();
        button(dialog, "继续使用").performClick();
        assertTrue(SdkApplication.getInstance().loggedIn);
        assertFalse(shell.isFinishing());

        SdkApplication.getInstance().loggedIn = false;
        AbsActivityGroup again = open();
        drain();
        button(failedDialog(), "重新登陆").performClick();
        Intent login = shadowOf(again).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("0", login.getStringExtra("index"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aMenuRowOpensItsScreenInTheShellAfterItsHelpImageTheFirstTime() {
        AbsActivityGroup shell = open();
        ExpandableListView menu = (ExpandableListView) shell.getSlidingMenu().findViewById(ResourceIds.Id.list_menu);
        assertEquals(1, menu.getExpandableListAdapter().getGroupCount());
        assertEquals(shell.menuGroups.get(0).getItems().size(), menu.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("工作日志", shell.menuGroups.get(0).getItems().get(0).getName());
        assertEquals("活动安排", shell.menuGroups.get(0).getItems().get(2).getName());
        drain();

        clickChild(menu, 2);
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LeftMenuDescActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("offeractivity_desc", help.getStringExtra("menu_desc"));
        assertTrue(shell.getCurrentActivity() instanceof OfferActivity);
        LeftMenuDescActivity helpScreen = Robolectric.buildActivity(LeftMenuDescActivity.class, help).setup().get();
        assertEquals(ResourceIds.Drawable2.offeractivity_desc,
                shadowOf(helpScreen.findViewById(ResourceIds.Id.pic_middle).getBackground()).getCreatedFromResId());
        helpScreen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(helpScreen.isFinishing());

        shell.findViewById(ResourceIds.Id.group_rb_2).performClick();
        clickChild(menu, 2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shell.getCurrentActivity() instanceof OfferActivity);
    }

    /** The app's tab shell. */
    private AbsActivityGroup open() {
        return Robolectric.buildActivity(com.bratavia.app.ui.absactivitygroup.MainActivityGroup.class).setup().get();
    }

    /** Forgets the screens started so far (the lock screen the shell opens). */
    private static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // not the ones under test
        }
    }

    private void saveLogin(String password) {
        RuntimeEnvironment.getApplication().getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).edit()
                .putString("loginUserName", "13900000801").putString("loginPassword", password).commit();
    }

    private static Dialog failedDialog() {
        Await.idleFor(2500);
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Await.shownText().contains("您的个人信息验证失败"));
        return ShadowDialog.getLatestDialog();
    }

    private static View button(Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, button != null);
        return button;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickChild(ExpandableListView menu, int child) {
        int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child));
        menu.performItemClick(menu.getAdapter().getView(flat, null, menu), flat, 0);
    }

    private static void send(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        Await.idleFor(10);
    }

    private static List<String> startedServices() {
        List<String> names = new ArrayList<String>();
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            names.add(service.getComponent().getClassName());
        }
        return names;
    }

    private ChatMessage chat(String section, String text) {
        ChatMessage chat = new ChatMessage();
        chat.setRemark(java.util.UUID.randomUUID().toString());
        chat.setContent(text);
        chat.setType("TXT");
        chat.setSection(section);
        chat.setUserId("10900");
        chat.setSpeakToUserId(String.valueOf(user.get("USER_ID")));
        chat.setFromUserId(String.valueOf(user.get("USER_ID")));
        chat.setSenderName("老陈");
        chat.setGroupName("");
        chat.setSendStatus("true");
        chat.setCreateTime("2026-12-15 10:00:00");
        chat.setState(1);
        return chat;
    }
}
