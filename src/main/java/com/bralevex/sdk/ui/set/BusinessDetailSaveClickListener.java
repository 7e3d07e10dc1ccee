/*
 * Sends the edited fields for the activity's company as JSON, built from fieldItems and their row
 * views, through a new WorkplanUpdater on each click.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.workplan.WorkplanUpdater;

class BusinessDetailSaveClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;

    BusinessDetailSaveClickListener(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        WorkplanUpdater mThread = new WorkplanUpdater(activity.resultHandler);
        mThread.submit(
                activity.company.getId(),
                activity.buildBindingJson(activity.fieldItems,
                        activity.fieldViews));

        activity.showProgress("保存中...");
        // The button stays unclickable until BusinessDetailSaveHandler gets the result, so only
        // one save runs at a time.
        activity.saveButton.setClickable(false);
    }
}
