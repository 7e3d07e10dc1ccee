/*
 * Shows a short toast with a fixed hint text each time the attached view is clicked.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CameraPhoneTipClickListener implements View.OnClickListener
{
    final CameraPhoneActivity activity;

    CameraPhoneTipClickListener(CameraPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The application context is enough for a toast, so the click does not need the activity
        // itself beyond fetching this.
        Context context = activity.getApplicationContext();
        Toast toast = Toast.makeText(context, "\u63D0\u793A\uFF1A\u70B9\u51FB\u7A97\u53E3\u5916\u90E8\u5173\u95ED\u7A97\u53E3\uFF01", Toast.LENGTH_SHORT);
        toast.show();
    }
}
