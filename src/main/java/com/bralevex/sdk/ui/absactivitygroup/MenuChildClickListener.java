/*
 * Handles a tap on a sliding-menu item. It looks up the item in activityGroup.menuGroups and
 * builds an intent for the item's activity class. It starts that intent from the home screen if
 * SessionManager holds one, and otherwise from the group's current screen, so
 * AbsSubActivity.startActivity routes it through the group. An item with a key shows
 * LeftMenuDescActivity once, tracked by a boolean in menuPrefs under that key. Each path that
 * starts the item then unchecks every tab button and closes the menu.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;

import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.LeftMenuDescActivity;
import com.bralevex.sdk.ui.home.HomeActivity;

import java.util.UUID;

class MenuChildClickListener implements ExpandableListView.OnChildClickListener {
    final AbsActivityGroup activityGroup;

    MenuChildClickListener(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        AbsSubActivity ctx = (AbsSubActivity) SessionManager.getInstance().getActivity(HomeActivity.class);
        if (ctx == null)
            ctx = (AbsSubActivity) activityGroup.getCurrentActivity();

        // With no screen to start from, the tap is consumed and nothing opens.
        if (ctx != null) {

            // An item with no activity class is consumed without effect.
            if (activityGroup.menuGroups.get(groupPosition).getItems().get(childPosition).getActivityClass() == null)
                return true;

            Intent intent = new Intent(ctx, activityGroup.menuGroups.get(groupPosition).getItems().get(childPosition).getActivityClass());

            // Extras depend only on the child position, whatever the group. Position 0 gets a
            // fresh random uuid, which makes AbsSubActivity.startActivity start it under that tag;
            // positions 3 and 4 get dataType COMPANY and PERSON.
            switch (childPosition) {
                case 0:
                    intent.putExtra("uuid", UUID.randomUUID().toString());

                    break;

                case 3:
                    intent.putExtra("dataType", "COMPANY");
                    break;
                case 4:
                    intent.putExtra("dataType", "PERSON");

                    break;
                default:
                    break;
            }
            if (!StringUtils.isEmpty(activityGroup.menuGroups.get(groupPosition).getItems().get(childPosition).getKey())) {
                // 是否已读过该菜单的介绍
                boolean ifHasRead = activityGroup.menuPrefs.getBoolean(activityGroup.menuGroups.get(groupPosition).getItems().get(childPosition).getKey(), false);
                if (!ifHasRead) {
                    // 如果没读过，启动介绍页面
                    Intent intentDesc = new Intent(ctx, LeftMenuDescActivity.class);
                    intentDesc.putExtra("menu_desc", activityGroup.menuGroups.get(groupPosition).getItems().get(childPosition).getKey());
                    // The description starts before the item's own screen, and the read flag is
                    // committed synchronously, so the next tap on this item skips the description.
                    ctx.startActivity(intentDesc);
                    // 写入已读标记
                    SharedPreferences.Editor editer = activityGroup.menuPrefs.edit();
                    editer.putBoolean(activityGroup.menuGroups.get(groupPosition).getItems().get(childPosition).getKey(), true);
                    editer.commit();

                    ctx.startActivity(intent);

                    // tabButtons is a static array on AbsActivityGroup, and every entry is
                    // unchecked, including the one that was checked.
                    for (int i = 0; i < AbsActivityGroup.tabButtons.length; i++) {
                        AbsActivityGroup.tabButtons[i].setChecked(false);
                    }
                    activityGroup.closeMenu();

                } else {
                    ctx.startActivity(intent);

                    for (int i = 0; i < AbsActivityGroup.tabButtons.length; i++) {
                        AbsActivityGroup.tabButtons[i].setChecked(false);
                    }
                    activityGroup.closeMenu();
                }

            } else {

                ctx.startActivity(intent);

                for (int i = 0; i < AbsActivityGroup.tabButtons.length; i++) {
                    AbsActivityGroup.tabButtons[i].setChecked(false);
                }
                activityGroup.closeMenu();

            }

        }
        // The click is reported as handled on every path, including when nothing opens.
        return true;
    }
}
