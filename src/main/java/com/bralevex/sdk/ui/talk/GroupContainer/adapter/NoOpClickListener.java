/*
 * A click listener tied to a ContactListAdapter whose onClick does nothing, so any view given it
 * ignores taps.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ContactListAdapter owner;

    NoOpClickListener(ContactListAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
