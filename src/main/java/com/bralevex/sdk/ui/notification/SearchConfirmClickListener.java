/*
 * Confirm button on the search screen; it asks the search adapter for the confirmed selection and
 * hands it to SearchDataCallback, which returns it to the calling screen.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

/**
 * 点击后把选中项返回给上一界面
 * 
 */
class SearchConfirmClickListener implements View.OnClickListener {
    final RecommendGroupSearchActivity activity;

    SearchConfirmClickListener(RecommendGroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchAdapter.confirmSelection(new SearchDataCallback(this));
    }
}
