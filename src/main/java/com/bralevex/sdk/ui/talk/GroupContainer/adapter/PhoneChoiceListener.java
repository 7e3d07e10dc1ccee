/*
 * Dials the number picked in the adapter's call dialog. The tapped index selects from the same
 * array shown as choices. The dialog is dismissed before the call starts through the adapter's
 * activity.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhoneChoiceListener implements
        android.content.DialogInterface.OnClickListener {
    private final String[] phoneNumbers;
    final GroupListAdapter2 owner;

    PhoneChoiceListener(GroupListAdapter2 adapter, String[] phoneNumbers) {
        owner = adapter;
        this.phoneNumbers = phoneNumbers;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent it = new Intent(Intent.ACTION_CALL, Uri
                .parse("tel:" + phoneNumbers[which]));
        owner.activity.startActivity(it);
    }

}
