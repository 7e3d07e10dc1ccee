/*
 * When the search view gains focus, closes the face and app panels, clears the send-menu button's
 * tag and shows the soft keyboard; losing focus hides the keyboard for that view's window.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {

    final ShowPlanDetailActivity activity;

    SearchFocusListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.appPanel.setVisibility(View.GONE);
            activity.facePanel.setVisibility(View.GONE);
            activity.sendMenuButton.setTag(null);
            activity.inputMethodManager.showSoftInput(view, 0);
        } else {
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
}
