/*
 * Holds a NoticeAdapter reference and handles clicks with an empty onClick, leaving all state
 * unchanged.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.view.View;

class NoticeSecondClickListener implements View.OnClickListener {
    final NoticeAdapter adapter;
    NoticeSecondClickListener(NoticeAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
    }
}
