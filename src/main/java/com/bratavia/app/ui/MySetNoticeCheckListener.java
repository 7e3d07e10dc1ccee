/*
 * Writes the switch state into the host's shared prefsEditor under noticeChat and commits right
 * away, so each toggle is saved on its own.
 */
package com.bratavia.app.ui;

import android.widget.CompoundButton;

class MySetNoticeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MySetActivity host;

    MySetNoticeCheckListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        host.prefsEditor.putBoolean("noticeChat", isChecked);
        host.prefsEditor.commit();
    }
}
