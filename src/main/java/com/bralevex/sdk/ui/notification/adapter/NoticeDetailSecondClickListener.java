/*
 * Click listener holding a NoticeDetailAdapter reference; its onClick body is empty, so a click
 * has no effect.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.view.View;

class NoticeDetailSecondClickListener implements View.OnClickListener {
    final NoticeDetailAdapter adapter;

    NoticeDetailSecondClickListener(NoticeDetailAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
    }
}
