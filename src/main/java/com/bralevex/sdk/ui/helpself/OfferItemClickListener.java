/*
 * Opens the detail screen for a tapped list row: the row's DetailInfo is read from a view tag,
 * passed as "news" with its summary as "uuid", and the screen is started for result with request
 * code 1.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.DetailInfo;

/**
 * 列表的点击事件。
 *
 */
class OfferItemClickListener implements AdapterView.OnItemClickListener {

    final OfferActivity offerActivity;

    OfferItemClickListener(OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        DetailInfo detail;
        // Position 0 and the footer view never open a detail.
        if (position == 0 || view == offerActivity.footerView)
            return;
        // A bare TextView row holds the tag itself; other rows keep it on their home_title child.
        if (view instanceof TextView) {
            detail = (DetailInfo) view.getTag();
        } else {
            TextView textView = (TextView) view.findViewById(ResourceIds.Id.home_title);
            detail = (DetailInfo) textView.getTag();
        }
        if (detail != null) {
            Intent intent = new Intent(offerActivity, MovieDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("news", detail);
            intent.putExtra("uuid", detail.getSummary());
            intent.putExtras(bundle);
            intent.putExtra("read", "0");
            intent.putExtra("notice_id", "");
            offerActivity.startActivityForResult(intent, 1);
        }
    }
}
