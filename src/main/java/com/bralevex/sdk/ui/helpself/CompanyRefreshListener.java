package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * Pull-to-refresh reloads page 1 of the companies for the current search text (action 2).
 */
class CompanyRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final SelectCompanyActivity activity;

    CompanyRefreshListener(SelectCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        String keyWords = activity.searchEdit.getText().toString();
        activity.requestCompanies(activity.page, 1, activity.refreshHandler, 2, keyWords, !StringUtils.isEmpty(keyWords));
    }
}
