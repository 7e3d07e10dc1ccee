/*
 * Opens the company selection screen from the settings activity and waits for its result under
 * request code 2, which the activity receives back.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;

class SelectCompanyClickListener implements View.OnClickListener{
    final ConfigModefyActivity activity;

    SelectCompanyClickListener(ConfigModefyActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectCompanyActivity.class);
        activity.startActivityForResult(intent, 2);
    }
}
