/*
 * Click handler for the detail page's back button; it finishes NewsDetailWebActivity.
 */
package com.bralevex.sdk.ui.news;

import android.view.View;

    class FinishClickListener implements View.OnClickListener {

        final NewsDetailWebActivity activity;

        FinishClickListener(NewsDetailWebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
