package com.bralevex.sdk.ui.absactivitygroup;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CategoryGroup;
import com.bralevex.sdk.ui.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * A tab shell with one tab, the given screen, for tests of in-tab screens: the app's own group code
 * on the app's shell layout.
 */
public class TestShell extends AbsActivityGroup {
    /** The first tab's screen. */
    public static Class<? extends Activity> firstTab;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Layout.activity_group;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends Activity>[] getTabClasses() {
        return new Class[]{firstTab};
    }

    @Override
    protected int[] getButtonIds() {
        return new int[]{ResourceIds.Id.group_rb_2};
    }

    @Override
    protected int[] getLabelIds() {
        return new int[]{ResourceIds.Id.badge_tv_11};
    }

    /** Makes test screens known to the package manager, as the manifest does for the app's. */
    public static void declare(Class<?>... screens) {
        for (Class<?> screen : screens) {
            ActivityInfo info = new ActivityInfo();
            info.name = screen.getName();
            info.packageName = RuntimeEnvironment.getApplication().getPackageName();
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        }
    }

    /** The tab shell on its home tab; the left menu's row of that name opens its screen in the tab, which is returned. */
    public static Activity openMenuRow(String row) {
        firstTab = HomeActivity.class;
        TestShell shell = Robolectric.buildActivity(TestShell.class).setup().get();
        ExpandableListView menu = (ExpandableListView) shell.getSlidingMenu().findViewById(ResourceIds.Id.list_menu);
        ExpandableListAdapter rows = menu.getExpandableListAdapter();
        for (int group = 0; group < rows.getGroupCount(); group++) {
            for (int child = 0; child < rows.getChildrenCount(group); child++) {
                if (row.equals(((CategoryGroup) rows.getGroup(group)).getItems().get(child).getName())) {
                    menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
                }
            }
        }
        return shell.getCurrentActivity();
    }
}
