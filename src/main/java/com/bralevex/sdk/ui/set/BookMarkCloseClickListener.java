/*
 * Closes BookMarkActivity; unlike a bookmark tap, this listener sets no result itself.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class BookMarkCloseClickListener implements View.OnClickListener {
    final BookMarkActivity activity;

    BookMarkCloseClickListener(BookMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
