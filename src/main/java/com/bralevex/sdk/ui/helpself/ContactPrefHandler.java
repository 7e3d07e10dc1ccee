/*
 * Handles the reply to a request: it always hides the progress, and only on what 0 with arg1 0
 * stores "contact" as "1" in the default shared preferences.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

/**
 * 成功后记录 contact 标记。
 *
 */
class ContactPrefHandler extends Handler {

    final MovieDetailActivity activity;

    ContactPrefHandler(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgress();
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 0) {
                    SharedPreferences preferences = PreferenceManager
                            .getDefaultSharedPreferences(activity);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("contact", "1");
                    // commit writes to disk before returning, on the handler's thread; any other
                    // what or arg1 leaves preferences untouched.
                    editor.commit();
                }
                break;
        }
    }
}
