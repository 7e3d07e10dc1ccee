/*
 * Opens AddMakeAppointmentActivity from the questions screen without extras, unlike the repair
 * list rows, which pass car_id and shop_id.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class QuestionsAddAppointmentClickListener implements View.OnClickListener {

    final MakeAnPointmentQuestionsActivity activity;

    QuestionsAddAppointmentClickListener(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                AddMakeAppointmentActivity.class);
        activity.startActivity(intent);
    }
}
