/*
 * Opens StatisticPeopleActivity for the item selected on the add-picture screen, passing its
 * summary as "pID"; selectedItem must be set before the click.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;

// 查看参与人员
class PeopleStatisticsClickListener implements  View.OnClickListener {

    final OfferAddPicActivity addPicActivity;

    PeopleStatisticsClickListener(OfferAddPicActivity addPicActivity) {
        this.addPicActivity = addPicActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(addPicActivity, StatisticPeopleActivity.class);
        intent.putExtra("pID", addPicActivity.selectedItem.getSummary());
        addPicActivity.startActivity(intent);
    }
}
