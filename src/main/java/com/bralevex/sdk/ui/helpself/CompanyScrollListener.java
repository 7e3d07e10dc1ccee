package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * Loads the next page of companies (for the current search text) when the footer scrolls into
 * view and more are to come.
 */
class CompanyScrollListener implements AbsListView.OnScrollListener {

    final SelectCompanyActivity activity;

    CompanyScrollListener(SelectCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.companyList.onScrollStateChanged(view, scrollState);
        if (activity.companies.isEmpty())
            return;
        boolean loadMore = false;
        try {
            loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
        } catch (Exception e) {
        }
        if (loadMore && StringUtils.toInt(activity.companyList.getTag()) == 1) {
            activity.companyList.setTag(2);
            activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            String keyWords = activity.searchEdit.getText().toString();
            // A page of a search is not the cached page of the whole list.
            activity.requestCompanies(activity.page, activity.newCount / 10 + 1, activity.refreshHandler, 3, keyWords, !StringUtils.isEmpty(keyWords));
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.companyList.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
