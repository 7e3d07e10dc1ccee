/*
 * Cancels BookNoteActivity: it hides the soft keyboard if a view has focus, then finishes with
 * result code 2.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BookNoteCancelClickListener implements View.OnClickListener {
    final BookNoteActivity activity;

    BookNoteCancelClickListener(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view holds focus, and hiding the keyboard needs that
        // view's window token.
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        activity.setResult(2);
        activity.finish();
    }
}
