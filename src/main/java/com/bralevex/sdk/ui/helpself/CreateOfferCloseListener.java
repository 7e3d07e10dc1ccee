/*
 * Closes the offer-creation screen on click, first hiding the soft keyboard so it does not stay on
 * screen after the activity finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CreateOfferCloseListener implements View.OnClickListener{
    final CreateOfferActivity activity;

    CreateOfferCloseListener(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view holds focus, and its window token is needed to
        // hide the keyboard.
        if (activity.getCurrentFocus() != null){
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Finishing comes after hiding the keyboard because the focused view's window token is no
        // longer usable once the activity is gone.
        activity.finish();
    }
}
