/*
 * Opens the address selection screen for the offer's location, passing the current coordinates,
 * two screen titles and the trimmed address text, and waits for the result under request code 3.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;

class LocationSelectClickListener implements View.OnClickListener{
    final CreateOfferActivity activity;

    LocationSelectClickListener(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LocationSelectAddressActivity.class);
        // Sends the activity's current latitude and longitude so the picker can start from the
        // last chosen point.
        intent.putExtra("latitude", activity.latitude);
        intent.putExtra("longitude", activity.longitude);
        intent.putExtra("title", "活动地点导航设置");
        intent.putExtra("title_2", "活动地点");
        intent.putExtra("address", activity.addressEdit.getText().toString().trim());
        activity.startActivityForResult(intent, 3);
    }
}
