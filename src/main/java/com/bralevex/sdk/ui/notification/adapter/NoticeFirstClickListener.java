/*
 * Click listener tied to a NoticeAdapter; its onClick body is empty, so clicks change nothing.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.view.View;

class NoticeFirstClickListener implements View.OnClickListener {
    final NoticeAdapter adapter;
    NoticeFirstClickListener(NoticeAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
    }
}
