/*
 * Keeps groupChecked in step with the selected position, so that only one flag is true and the
 * grid redraws to match.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AdapterView;

class CreateOfferItemSelectListener implements AdapterView.OnItemSelectedListener{
    final CreateOfferActivity activity;

    CreateOfferItemSelectListener(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For a list of three with position 1 the flags become false, true, false; a position past
        // the end leaves all of them false.
        for(int i = 0; i < activity.groupChecked.size(); i ++){
            if(i == position){
                activity.groupChecked.set(i, true);
            }else{
                activity.groupChecked.set(i, false);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Nothing is changed here, so the previous flags stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
