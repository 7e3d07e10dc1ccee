/*
 * Back-button handler for the date activity: if it was opened from outside, it returns to the
 * sub-activity with recordUuid; otherwise it finishes.
 */
package com.bralevex.sdk.widget;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
    final MainDateActivity outer;

    BackClickListener(MainDateActivity aThat) {
        outer = aThat;
    }

    @Override
    public void onClick(View v) {
        if (outer.fromOutside) {
            outer.backToSubActivity(outer.recordUuid);
        } else {
            outer.finish();
        }
    }
}
