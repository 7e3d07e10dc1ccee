/*
 * Handles taps on the message icon of a row drawn by GroupListAdapter2. It reads the row's
 * ItemInfo from the clicked view's tag and either opens the local contacts screen or starts a chat
 * screen for a result. For a chat it passes the target id, a name taken from the "-"-separated
 * label, whether the target is a group, and a section key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.LocalContanctsActivity;

class GroupItemClickListener implements View.OnClickListener {
    final GroupListAdapter2 owner;

    GroupItemClickListener(GroupListAdapter2 adapter) {
        owner = adapter;
    }

    public void onClick(View v) {
        // The tag is the row's ItemInfo, set in the adapter's getView. A click with no tag, or on
        // a NEWFRIENDS row, starts nothing.
        ItemInfo info = (ItemInfo) v.getTag();

        if (info != null && !info.getType().equals("NEWFRIENDS")) {
            boolean isPerson = StringUtils.toInt(info.getType(), -2) > -2;
            // Rows whose display name is exactly one of these two labels open no screen.
            if ((info.getDisplayName().equals("妇科"))
                    || (info.getDisplayName().equals("内分泌科"))) {
            } else {
                if (info.getType().equals("LOCALCONTACT")) {
                    Intent k = new Intent(owner.activity,
                            LocalContanctsActivity.class);
                    owner.activity.startActivity(k);
                } else {
                    Intent intent = new Intent(owner.activity,
                            ChatActivity.class);
                    Bundle extras = new Bundle();
                    extras.putSerializable("speak_to_use_id", info.getType());
                    String tmp[];
                    if (StringUtils.isEmpty(info.getDisplayName())) {
                        tmp = "".split("-");
                    } else {
                        tmp = info.getDisplayName().split("-");
                    }
                    // split drops trailing empty parts. "A" or "A-" gives one part and sends "A",
                    // "A-B" sends "B", and "A-B-C" has three parts and sends an empty name.
                    if (tmp.length > 0 && tmp.length == 1) {
                        extras.putString("speak_to_use_name", tmp[0]);
                    } else if (tmp.length > 0 && tmp.length == 2) {
                        extras.putString("speak_to_use_name", tmp[1]);
                    } else {
                        extras.putString("speak_to_use_name", "");
                    }
                    boolean isClass;
                    // A type that toInt maps to -1 or below is sent as a group chat; a
                    // non-negative value is taken as a single user's id.
                    int groupId = StringUtils.toInt(info.getType(), -1);
                    isClass = groupId <= -1;
                    extras.putBoolean("isClass", isClass);
                    if (!isClass) {
                        // Example: target 42 and current user 7 give "SINGLE-742", the same key
                        // either side computes. getUserId must parse as an int, or parseInt
                        // throws.
                        String sectionCode = owner.combineIds(groupId, Integer
                                .parseInt(SdkApplication.getUserId()));
                        if (!StringUtils.isEmpty(info.getStatus())
                                && info.getStatus().equals("REGISTER")) {
                            extras.putBoolean("isRegister", true);
                        } else {
                            extras.putBoolean("isRegister", false);
                        }

                        extras.putString("SECTION", "SINGLE-"
                                + sectionCode);
                    } else {
                        extras.putString("SECTION", "MULTI-"
                                + info.getType());
                    }

                    intent.putExtras(extras);
                    // Request code 2 lets the activity tell chat results apart from the intro
                    // screen's code 3.
                    owner.activity
                            .startActivityForResult(intent, 2);
                }
            }
        }
    }
}
