/*
 * Opens the screen behind a tapped row icon in GroupListAdapter, reading the row's ItemInfo from
 * the view tag. A missing tag, the NEWFRIENDS entry and two fixed names do nothing. LOCALCONTACT
 * opens LocalContanctsActivity. Every other entry starts ChatActivity for result with code 2. The
 * chat extras carry the id, a display name taken from a dash-separated name, isClass, isRegister
 * and a SECTION key that separates single chats from multi chats.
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

class ContactClickListener implements View.OnClickListener {
    final GroupListAdapter owner;

    ContactClickListener(GroupListAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
        ItemInfo itemInfo = (ItemInfo) v.getTag();

        if (itemInfo == null
                || itemInfo.getId().equals("NEWFRIENDS")) {
            return;
        }

        // result is not used
        boolean bGroup = StringUtils.toInt(
                itemInfo.getId(), -2) > -2;

        // Items whose name equals either of these two fixed strings open nothing.
        if ("妇科".equals(itemInfo.getName())
                || "内分泌科".equals(itemInfo.getName())) {
            return;
        }
        if (itemInfo.getId()
                .equals("LOCALCONTACT")) {
            Intent intent = new Intent(this.owner.context,
                    LocalContanctsActivity.class);
            this.owner.context
                    .startActivity(intent);
            return;
        }

        Intent intent = new Intent(
                this.owner.context,
                ChatActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("speak_to_use_id",
                itemInfo.getId());

        // An empty name splits to a one-element array holding "", so it takes the single-part path
        // and gives an empty display name.
        String[] names = null;
        if (StringUtils.isEmpty(itemInfo
                .getName()))
            names = "".split("-");
        else {
            names = itemInfo.getName()
                    .split("-");
        }

        // One part is used as the name, and two parts use the second, so "A-B" yields "B". Three
        // or more parts give an empty name.
        if ((names.length <= 0)
                || (names.length != 1)) {
            if ((names.length <= 0)
                    || (names.length != 2)) {
                bundle.putString(
                        "speak_to_use_name",
                        "");
            } else

                bundle.putString(
                        "speak_to_use_name",
                        names[1]);
        } else {
            bundle.putString(
                    "speak_to_use_name",
                    names[0]);
        }
        // With -1 as the default, an id that does not convert, or converts to a negative number,
        // sets isClass and is sent as a multi chat.
        int multiUserId = StringUtils
                .toInt(
                        itemInfo.getId(), -1);
        bundle.putBoolean("isClass",
                multiUserId <= -1);

        if (multiUserId > -1) {
            // joinOrdered puts the smaller id first, so both users of a pair build the same
            // section: ids 42 and 7 give "SINGLE-742" either way. Integer.parseInt throws if the
            // current user id is not numeric.
            String section = this.owner
                    .joinOrdered(
                            multiUserId,
                            Integer.parseInt(
                                    SdkApplication
                                            .getUserId()));
            // isRegister is true only when the register state is exactly "REGISTER"; null, empty
            // or any other value gives false.
            if ((StringUtils
                    .isEmpty(itemInfo
                            .getRegisterState()))
                    || (!(itemInfo
                            .getRegisterState()
                            .equals("REGISTER"))))
                bundle.putBoolean(
                        "isRegister", false);
            else {
                bundle.putBoolean(
                        "isRegister", true);
            }

            bundle.putString("SECTION",
                    "SINGLE-" + section);
        } else {
            // The raw id, not its numeric form, follows the "MULTI-" prefix.
            bundle.putString("SECTION",
                    "MULTI-"
                            + itemInfo.getId());
        }

        intent.putExtras(bundle);
        this.owner.context
                .startActivityForResult(
                        intent, 2);
    }
}
