/*
 * Opens the camera screen when the view is clicked, and waits for its result under request code 1,
 * which the creating activity receives when that screen returns.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;

class CameraPhoneClickListener implements View.OnClickListener{
    final CreateOfferActivity activity;

    CameraPhoneClickListener(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is both the launching context and the receiver of the result.
        Intent intent = new Intent(activity, CameraPhoneActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
