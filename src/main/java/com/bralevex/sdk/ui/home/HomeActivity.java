package com.bralevex.sdk.ui.home;

import android.content.Intent;

import com.bralevex.sdk.Exit;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

/**
 * Base of the home tab: a root screen of the tab group, which the app is left from.
 */
public class HomeActivity extends AbsSubActivity {

    /** Asks whether to leave: opens the exit dialog screen. */
    public void confirmExit() {
        startActivity(new Intent(this, Exit.class));
    }
}
