/*
 * Handles the confirm button on the photo screen: it hides the soft keyboard if a view has focus,
 * then finishes the activity with a result. That result is the activity's own intent, marked with
 * change=true.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ScenePhotoConfirmClickListener implements View.OnClickListener {

    final ScenePhotoActivity activity;

    ScenePhotoConfirmClickListener(ScenePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Defaults to 1 when the launching intent carried no requestCode. The same value goes back
        // as the result code.
        int requestCode = activity.intent.getIntExtra("requestCode", 1);
        // This writes into the activity's stored intent object itself, so the caller gets back
        // every extra it sent plus the change flag.
        activity.intent.putExtra("change", true);
        activity.finishWithResult(requestCode, activity.intent);
    }

}
