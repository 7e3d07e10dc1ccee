/*
 * Opens OfferAddPicActivity for the shown detail, sending its summary as "uuid" and the whole
 * detail object as "activitys".
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 添加图片回调。
 *
 */
class MovieAddPicClickListener implements View.OnClickListener {

    final MovieDetailActivity activity;

    MovieAddPicClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OfferAddPicActivity.class);
        intent.putExtra("uuid", activity.detail.getSummary() + "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("activitys", activity.detail);
        intent.putExtras(bundle);
        // Request code 2 lets the detail activity's onActivityResult recognise this return.
        activity.startActivityForResult(intent, 2);
    }
}
