/*
 * Keeps the soft keyboard in step with input focus. Gaining focus closes the picture and emoji
 * panels and clears the modeToggle tag before showing the keyboard. Losing focus hides the
 * keyboard through the view's window token.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanDetailFocusListener implements View.OnFocusChangeListener {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailFocusListener(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.picturePanel.setVisibility(View.GONE);
            activity.emojiPanel.setVisibility(View.GONE);
            activity.modeToggle.setTag(null);
            activity.inputMethodManager.showSoftInput(v, 0);
        } else {
            activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
