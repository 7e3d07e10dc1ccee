/*
 * Click listener tied to a NoticeDetailAdapter; its onClick body is empty, so clicks change
 * nothing.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.view.View;

class NoticeDetailFirstClickListener implements View.OnClickListener {
    final NoticeDetailAdapter adapter;

    NoticeDetailFirstClickListener(NoticeDetailAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
    }
}
