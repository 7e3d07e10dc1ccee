package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * A tap on the footer ("更多") loads the next page of participants, as scrolling to it does.
 */
class StatisticItemClickListener implements AdapterView.OnItemClickListener {

    final StatisticPeopleActivity activity;

    StatisticItemClickListener(StatisticPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view == activity.footerView && StringUtils.toInt(activity.peopleList.getTag()) == 1) {
            activity.peopleList.setTag(2);
            activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            activity.requestPeople(activity.currentPage, activity.currentPage / 10 + 1, activity.refreshHandler, 3, "", false);
        }
    }
}
