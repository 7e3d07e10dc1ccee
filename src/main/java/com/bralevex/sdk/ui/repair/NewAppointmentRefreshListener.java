/*
 * Pull-to-refresh on the repair list fetches nothing. It ends the refresh at once, hides the
 * footer progress and puts the footer in the all-loaded state, which is tag 3 with load_full text.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.widget.PullToRefreshListView;

class NewAppointmentRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final NewAddMakeAnPointmentActivity activity;

    NewAppointmentRefreshListener(NewAddMakeAnPointmentActivity newAddMakeAnPointmentActivity) {
        this.activity = newAddMakeAnPointmentActivity;
    }

    @Override
    public void onRefresh() {
        activity.repairList.onRefreshComplete();
        activity.repairFooterProgress.setVisibility(View.GONE);
        activity.repairList.setTag(3);
        activity.repairFooterText.setText(StringRes.load_full);
        activity.repairAdapter.notifyDataSetChanged();
    }
}
