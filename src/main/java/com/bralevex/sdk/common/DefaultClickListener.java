package com.bralevex.sdk.common;

import android.view.View;

/**
 * The confirm button of a message dialog: the dialog closes itself after the click, and nothing more
 * is to be done.
 */
class DefaultClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
