/*
 * Handles the reply to a work plan save in WorkPlanTitleActivity. Every message hides the progress
 * and makes nextLayout clickable again. On success (what 0, arg1 1), a PlanItem is built from the
 * reply, an alarm is scheduled for team plans, and WorkPlanDetailActivity opens with the full
 * reply as work_id before this activity finishes. Other outcomes show a fixed toast.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.common.PlanItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class WorkPlanSaveHandler extends Handler {
    final WorkPlanTitleActivity activity;

    WorkPlanSaveHandler(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.hideProgress();
        // Re-enabling the button here lets it be pressed again after a failed save.
        activity.nextLayout.setClickable(true);
        switch (message.what) {
            case 0:
                if (message.arg1 == 1) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date = null;
                    try {
                        // The start time text is read in the same pattern that the date callback
                        // uses, and the parsed time is passed to scheduleAlarm.
                        date = format.parse(activity.startTimeView.getText().toString());
                    }
                    catch (ParseException e) {
                        e.printStackTrace();
                    }
                    PlanItem item = new PlanItem();
                    // the second "-"-separated part of the reply is the numeric plan id
                    String str = message.obj.toString();
                    String as[] = str.split("-");
                    // For example, a reply of a-42 gives plan id 42, which is also parsed as the
                    // alarm's int id.
                    item.setPlanId(as[1]);
                    item.setUseTime(activity.useTimeEdit.getText().toString());
                    // Only a checked team radio button schedules the alarm; the detail screen
                    // opens either way.
                    if (Id.rad_team == activity.teamModeGroup.getCheckedRadioButtonId())
                        activity.scheduleAlarm(Integer.parseInt(as[1]), Long.valueOf(date.getTime()), item);
                    Intent intent = new Intent(activity, WorkPlanDetailActivity.class);
                    intent.putExtra("work_id", str);
                    intent.putExtra("title", activity.titleEdit.getText().toString());
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
                // Reached when what is 0 but arg1 is not 1.
                activity.showToast("\u7F51\u7EDC\u72B6\u51B5\u4E0D\u597D\uff0c\u8BF7\u7A0D\u540E\u518D\u8BD5!");
                break;
            case 1:
            case 2:
                activity.showToast("\u7F51\u7EDC\u72B6\u51B5\u4E0D\u597D\uff0c\u8BF7\u7A0D\u540E\u518D\u8BD5!");
                break;
            default:
                break;
        }
    }
}
