/*
 * Hosts the app's main tab area on top of AbsActivityGroup by supplying its layout, five tab
 * activity classes, five switch-button ids and five badge label ids. The three arrays are given in
 * matching order. onCreate also lets whoever starts this activity preselect a tab through a string
 * extra named "index".
 */
package com.bratavia.app.ui.absactivitygroup;

import android.app.Activity;
import android.os.Bundle;

import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.helpself.OfferActivity;
import com.bralevex.sdk.ui.notification.NotifationActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.TalkContainerActivity;
import com.bratavia.app.R;
import com.bratavia.app.ui.HomeMainActivity;
import com.bratavia.app.ui.MySetActivity;

/**
 * 主内容区域
 */
public class MainActivityGroup extends AbsActivityGroup {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getIntent() != null) {
                // The index arrives as a string, so a missing or non-numeric extra makes parseInt
                // throw. An index past the end of tabButtons also throws. The empty catch swallows
                // both cases and leaves the default tab showing. Index 0 needs no click.
                int index = Integer.parseInt(getIntent().getStringExtra("index"));
                if (index > 0) {
                    tabButtons[index].performClick();
                }
            }
        } catch (Exception e) {
        }
    }

    // 切换的界面
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends Activity>[] getTabClasses() {
        Class<? extends Activity> classes[] = new Class[] { HomeMainActivity.class,
                NotifationActivity.class,
                TalkContainerActivity.class,
                OfferActivity.class, MySetActivity.class };
        return classes;
    }

    @Override
    protected int[] getButtonIds() {
        // Listed in the same order as getTabClasses, so group_rb_2 comes first, alongside
        // HomeMainActivity.
        return new int[] { R.id.group_rb_2,
                R.id.group_rb_0,
                R.id.group_rb_1,
                R.id.group_rb_3,
                R.id.group_rb_4,};
    }
    @Override
    protected int[] getLabelIds() {
        return new int[] { R.id.badge_tv_11,
                R.id.badge_tv_21,
                R.id.badge_tv_31,
                R.id.badge_tv_41,
                R.id.badge_tv_51, };
    }


}
