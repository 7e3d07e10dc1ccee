/*
 * A click on the Exit window shows a short toast telling the user to tap outside the window to
 * close it.
 */
package com.bralevex.sdk;

import android.view.View;
import android.widget.Toast;

class ExitClickListener implements View.OnClickListener {
    Exit exit;

    ExitClickListener(Exit exit) {
        this.exit = exit;
    }


    @Override
    public void onClick(View v) {
        Toast.makeText(exit.getApplicationContext(), "提示：点击窗口外部关闭窗口！",
                Toast.LENGTH_SHORT).show();
    }
}
