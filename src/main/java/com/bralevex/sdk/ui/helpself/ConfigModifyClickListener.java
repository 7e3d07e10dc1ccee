/*
 * Calls the activity's selectContract with a null argument whenever the attached view is clicked.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ConfigModifyClickListener implements View.OnClickListener{
    final ConfigModefyActivity activity;

    ConfigModifyClickListener(ConfigModefyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectContract(null);
    }
}
