/*
 * Receives the binding-field load result on the activity's thread and always hides the progress
 * dialog first. Only what 0 with arg1 1 is a success: the list is stored in fieldItems, which the
 * save listener later reads, and one view per field is added.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.BindingField;

import java.util.List;

class BusinessDetailLoadHandler extends Handler {
    final BusinessDetailActivity activity;

    BusinessDetailLoadHandler(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        activity.dismissProgress();

        switch (msg.what) {
            case 0:
                if (msg.arg1 == 1) {
                    activity.fieldItems = (List<BindingField>) msg.obj;

                    // A null list is still stored, but it adds no views and shows no message.
                    if (activity.fieldItems != null) {
                        activity.addFieldViews(activity.fieldItems, activity.fieldViews);
                    }
            }
            else {
                    activity.showMessage("网络状况不好，请稍后再试!");
                }
                break;
            case 1:
            case 2:
            default:
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
        }

    }

}
