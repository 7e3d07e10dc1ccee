/*
 * Closes the detail screen by passing resultIntent and the result code read from its own
 * "requestCode" extra, default 1, to finishWithResult.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

/**
 * 返回并回传结果。
 *
 */
class MovieDoneClickListener implements  View.OnClickListener {

    final MovieDetailActivity activity;

    MovieDoneClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only mode 0 adds the "change" extra, which MovieJoinHandler sets true after a successful
        // join.
        if (activity.mode == 0) {
            int retcode = activity.resultIntent.getIntExtra("requestCode",
                    1);
            activity.resultIntent.putExtra("change", activity.changed);
            activity.finishWithResult(retcode, activity.resultIntent);
        } else {
            int retcode = activity.resultIntent.getIntExtra("requestCode",
                    1);
            activity.finishWithResult(retcode, activity.resultIntent);
        }
    }
}
