/*
 * On click, opens Login with the group's startIndex as the "index" extra, finishes the group and
 * then calls SessionManager logout. The intent is built from the application context, and logout
 * runs after finish has been requested.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.Login;
import com.bralevex.sdk.SessionManager;

class LogoutClickListener implements View.OnClickListener {
    final AbsActivityGroup activityGroup;

    LogoutClickListener(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activityGroup.getApplicationContext(), Login.class);
        intent.putExtra("index", activityGroup.startIndex);
        activityGroup.startActivity(intent);
        activityGroup.finish();
        SessionManager.getInstance().logout();
    }
}
