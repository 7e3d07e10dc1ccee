package com.bratavia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.Exit;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.NewsManager;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bralevex.sdk.ui.businesscustom.BusinessCustomActivity;
import com.bralevex.sdk.widget.BadgeView;
import com.bratavia.app.R;
import com.bratavia.app.ui.menu.TabItem;
import com.bratavia.appplugin.WzcxActivity;
import com.bratavia.appplugin.WzcxListActivity;
import com.bratavia.appplugin.db.Wzcx_NameTx;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;
import com.bratavia.appplugin.jfcx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The home tab, hosted in the tab shell as its first tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    private TestShell shell;

    @Before
    public void signIn() {
        StubServer.start();
        new SdkConfig(SdkApplication.getInstance().dataCache);
        SdkApplication.vibrateOnEvent = false;
        SdkApplication.getInstance().userId = "10001";
        SdkApplication.getInstance().phone = "13900000001";
    }

    @After
    public void requestsDone() {
        Await.requestsDone();
    }

    @Test
    public void tilesComeEightAPageAndOpenTheirScreens() {
        // the plug-in keeps its car table in a static: this test's own, with no car yet
        new Wzcx_ZSQLiteNtDatabase(RuntimeEnvironment.getApplication(), "READER");
        HomeMainActivity home = open();
        assertEquals("1/2", home.pageText.getText().toString());
        assertEquals(2, home.pagerAdapter.getCount());
        assertEquals(Arrays.asList(8, 1), pageSizes(home));
        assertEquals(2, grids(home).get(0).getNumColumns());
        ((ViewPager) home.findViewById(R.id.tabpager)).setCurrentItem(1);
        assertEquals("2/2", home.pageText.getText().toString());

        click(home, "记分查询");
        assertEquals(jfcx.class.getName(), nextStarted().getComponent().getClassName());
        click(home, "违章查询");
        assertEquals(WzcxActivity.class.getName(), nextStarted().getComponent().getClassName());
        Wzcx_ZSQLiteNtDatabase cars = (Wzcx_ZSQLiteNtDatabase) Wzcx_ZSQLiteNtDatabase.Instance();
        cars.insertMess(new Wzcx_NameTx("苏A12345", "1", "02", "0", "苏", "0", "A12345", "2011-6-27", "2014-6-27", "654321"));
        cars.insertMess(new Wzcx_NameTx("皖B00001", "1", "02", "0", "皖", "1", "B00001", "2011-6-27", "2014-6-27", "111111"));
        click(home, "违章查询");
        assertEquals(WzcxListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theNewsTileShowsItsUnreadCount() {
        ContentValues news = new ContentValues();
        for (String group : new String[]{"g1", "g2"}) {
            news.put("news_id", "n-" + group);
            news.put("group_id", group);
            news.put("readed", "0");
            SdkConfig.getInstance().getDatabase().insert("table_news", news);
        }
        HomeMainActivity home = open();
        View tile = tile(home, "新闻资讯");
        View badge = ((ViewGroup) tile.findViewById(R.id.lay_parent).getParent()).getChildAt(1);
        assertTrue(badge instanceof BadgeView);
        assertEquals(String.valueOf(new NewsManager(home).countUnreadGroups()), ((TextView) badge).getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void tileColourAndBackgroundFollowTheSavedSettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE).edit()
                .putInt("bgcolor", 3).putInt("bgimg", 5).commit();
        HomeMainActivity home = open();
        assertEquals(R.drawable.default_8, shadowOf(home.homeLayout.getBackground()).getCreatedFromResId());
        View face = tile(home, "记分查询").findViewById(R.id.lay_parent);
        assertEquals(R.drawable.select_bg_04, shadowOf(face.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theSetButtonChangesColourAndBackgroundAndHomeFollowsAtOnce() {
        HomeMainActivity home = open();
        home.findViewById(R.id.set_btn).performClick();
        FunctionSetActivity settings = (FunctionSetActivity) shell.getCurrentActivity();
        settings.findViewById(R.id.setting_self_backcolor).performClick();
        ChoseBgColorActivity picker = (ChoseBgColorActivity) shell.getCurrentActivity();
        GridView colours = (GridView) picker.findViewById(R.id.grid_color);
        GridView images = (GridView) picker.findViewById(R.id.gallery);
        layOut(picker.getWindow().getDecorView());
        colours.performItemClick(colours.getChildAt(1), 1, 1);
        images.performItemClick(images.getChildAt(2), 2, 2);
        picker.findViewById(R.id.top_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE).getInt("bgcolor", -1));
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE).getInt("bgimg", -1));
        assertEquals(settings, shell.getCurrentActivity());
        assertEquals(R.drawable.default_4, shadowOf(home.homeLayout.getBackground()).getCreatedFromResId());
        settings.findViewById(R.id.top_left).performClick();
        assertEquals(home, shell.getCurrentActivity());
        View face = tile(home, "记分查询").findViewById(R.id.lay_parent);
        assertEquals(R.drawable.select_bg_02, shadowOf(face.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theCustomMenuHidesATileAndHomeReloads() {
        HomeMainActivity home = open();
        home.findViewById(R.id.custorm_app_btn).performClick();
        BusinessCustomActivity custom = (BusinessCustomActivity) shell.getCurrentActivity();
        layOut(custom.getWindow().getDecorView());
        GridView shown = (GridView) custom.findViewById(com.bralevex.sdk.ResourceIds.Id.dgv_business_custom_selected_menu);
        shown.performItemClick(shown.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.pagerAdapter.getCount());
        assertEquals("1/1", home.pageText.getText().toString());
    }

    @Test
    public void backAsksWhetherToLeave() {
        open();
        shell.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Exit.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The home tab as the shell shows it first. */
    private HomeMainActivity open() {
        TestShell.firstTab = HomeMainActivity.class;
        TestShell.declare(HomeMainActivity.class, FunctionSetActivity.class, ChoseBgColorActivity.class);
        shell = Robolectric.buildActivity(TestShell.class).setup().get();
        HomeMainActivity home = (HomeMainActivity) shell.getCurrentActivity();
        layOut(shell.getWindow().getDecorView());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the shell's own starts are not the tab's
        }
        return home;
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tile counts of the pages the pager holds, in page order. */
    private List<Integer> pageSizes(HomeMainActivity home) {
        List<Integer> sizes = new ArrayList<Integer>();
        for (GridView grid : grids(home)) {
            sizes.add(grid.getAdapter().getCount());
        }
        return sizes;
    }

    private List<GridView> grids(HomeMainActivity home) {
        layOut(shell.getWindow().getDecorView());
        ViewPager pager = (ViewPager) home.findViewById(R.id.tabpager);
        List<GridView> grids = new ArrayList<GridView>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            grids.add((GridView) pager.getChildAt(i));
        }
        Collections.sort(grids, (a, b) -> a.getLeft() - b.getLeft());
        return grids;
    }

    /** The tile's view as its page's grid makes it. */
    private View tile(HomeMainActivity home, String title) {
        for (GridView grid : grids(home)) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (title.equals(((TabItem) grid.getAdapter().getItem(i)).getTitle())) {
                    return grid.getAdapter().getView(i, null, grid);
                }
            }
        }
        throw new AssertionError("no tile " + title);
    }

    private void click(HomeMainActivity home, String title) {
        for (GridView grid : grids(home)) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (title.equals(((TabItem) grid.getAdapter().getItem(i)).getTitle())) {
                    grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                    return;
                }
            }
        }
        throw new AssertionError("no tile " + title);
    }

    private static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return intent;
    }
}
