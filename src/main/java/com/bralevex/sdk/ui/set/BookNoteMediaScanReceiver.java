/*
 * Listens for media scanner broadcasts for BookNoteActivity. A scan start is logged with the path
 * from the intent's data, and a scan finish triggers no action.
 */
package com.bralevex.sdk.ui.set;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger2;

class BookNoteMediaScanReceiver extends BroadcastReceiver {
    final BookNoteActivity activity;

    BookNoteMediaScanReceiver(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // equals is called on getAction, so each received intent must carry an action.
        if (intent.getAction().equals("android.intent.action.MEDIA_SCANNER_STARTED"))
            Logger2.logInfo("TAG", (new StringBuilder("Media Scanner started scanning ")).append(intent.getData().getPath()).toString());
        else
        if (intent.getAction().equals("android.intent.action.MEDIA_SCANNER_FINISHED"));
    }
}
