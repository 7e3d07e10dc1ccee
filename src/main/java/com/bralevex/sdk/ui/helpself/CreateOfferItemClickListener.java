/*
 * Opens the image editor popup for a tapped grid item. It records the tapped position as the
 * activity's selected index, which later handlers use, then wires a fresh result callback.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AdapterView;

class CreateOfferItemClickListener implements AdapterView.OnItemClickListener{
    final CreateOfferActivity activity;

    CreateOfferItemClickListener(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closes any popup already open so the popup is reset for the new position.
        if(activity.imageEditPopup.isShowing()) activity.imageEditPopup.dismiss();
        activity.selectedIndex = position;
        activity.imageEditPopup.setSelectedIndex(position);
        // The position must lie within checkedList, and that item's checked flag sets whether the
        // send and delete controls show.
        activity.imageEditPopup.setSendDeleteVisible(activity.checkedList.get(position), false);
        activity.imageEditPopup.show();
        // Each tap installs a new callback after show, which replaces the listener from earlier
        // taps.
        activity.imageEditPopup.setListener(new CreateOfferItemCallback(this));
    }
}
