package com.bralevex.sdk.ui.helpself;

import android.view.View;

/**
 * Search lists page 1 of the companies whose name holds the search text, past the cache.
 */
class SearchClickListener implements View.OnClickListener {

    final SelectCompanyActivity activity;

    SearchClickListener(SelectCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestCompanies(activity.page, 1, activity.refreshHandler, 4, activity.searchEdit.getText().toString(), true);
    }
}
