/*
 * Opens the add-appointment screen for the repair shop behind a clicked row, passing the
 * activity's modelId as car_id and the RepairItem's id as shop_id.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.RepairItem;

class NewAppointmentItemClickListener implements AdapterView.OnItemClickListener {

    final NewAddMakeAnPointmentActivity activity;

    NewAppointmentItemClickListener(NewAddMakeAnPointmentActivity newAddMakeAnPointmentActivity) {
        this.activity = newAddMakeAnPointmentActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped, and the footer row takes no action.
        if (position == 0) {
            return;
        }
        if (view == activity.repairFooter) {
        } else {
            RepairItem r = null;
            // The RepairItem comes from the row's tag when the row is a TextView; otherwise it
            // comes from the tag on its home_title child, and a row without that child throws
            // NullPointerException.
            if (view instanceof TextView) {
                r = (RepairItem) view.getTag();
            } else {
                TextView title = (TextView) view.findViewById(ResourceIds.Id.home_title);
                r = (RepairItem) title.getTag();
            }
            // Rows without a RepairItem tag are ignored.
            if (r != null) {
                Intent intent = new Intent(activity, AddMakeAppointmentActivity.class);
                intent.putExtra("car_id", activity.modelId);
                intent.putExtra("shop_id", r.getId());
                activity.startActivity(intent);
            }
        }
    }
}
