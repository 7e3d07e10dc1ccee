/*
 * A click on the settings exit window shows a short toast telling the user to tap outside the
 * window to close it.
 */
package com.bralevex.sdk;

import android.view.View;
import android.widget.Toast;

/**
 *  退出窗口点击提示监听
 */
class SettingsExitClickListener implements View.OnClickListener {
    ExitFromSettings settings;

    SettingsExitClickListener(ExitFromSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(settings.getApplicationContext(), "提示：点击窗口外部关闭窗口！",
                Toast.LENGTH_SHORT).show();
    }
}
