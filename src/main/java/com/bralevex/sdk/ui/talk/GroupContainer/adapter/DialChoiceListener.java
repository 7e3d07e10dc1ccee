/*
 * Dials the number picked in the single-choice dialog built by GroupListAdapter.showCallChoice.
 * The dialog is dismissed first, then the entry of numbers at index which goes into a CALL intent
 * started from the adapter's context.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialChoiceListener implements DialogInterface.OnClickListener {
    final GroupListAdapter owner;
    /**
     * Must hold the dialog's items in the same order, since which is used directly as the index.
     */
    private final String[] numbers;

    DialChoiceListener(GroupListAdapter adapter, String[] numbers) {
        this.owner = adapter;
        this.numbers = numbers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + this.numbers[which]));
        this.owner.context.startActivity(intent);
    }
}
