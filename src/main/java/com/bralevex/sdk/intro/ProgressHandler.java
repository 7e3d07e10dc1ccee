/*
 * Handler that hides the owning AudioDownloader's progress bar on every message; the bar must
 * already be set.
 */
package com.bralevex.sdk.intro;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ProgressHandler extends Handler {
    final AudioDownloader owner;

    ProgressHandler(AudioDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        this.owner.progressBar.setVisibility(View.GONE);
    }
}
