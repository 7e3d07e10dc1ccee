/*
 * Opens the detail screen for a tapped plan in a day's nested list, reading the plan by position
 * from the PlanGroup captured when the row was bound.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.PlanGroup;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

import java.io.Serializable;

class WorkPlanItemClickListener implements AdapterView.OnItemClickListener {
    final WorkPlanDateAdapter owner;
    private final PlanGroup day;
    WorkPlanItemClickListener(WorkPlanDateAdapter owner, PlanGroup day){
        this.owner = owner;
        this.day=day;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View v,
                            int position, long newsId) {
        //获取第position个具体的工作日志。
        if (!"0".equals(day.getPlans().get(position).getType())) {
            // Type 0 rows open nothing. The plan is sent as a Serializable extra, so PlanItem must
            // implement Serializable or the cast throws.
            Intent intent = new Intent(owner.activity,
                    ShowPlanDetailActivity.class);
            intent.putExtra("works",
                    (Serializable) day.getPlans().get(position));
            intent.putExtra("other",
                    owner.other);
            // Only DOING and CLOSE plans get the isEdit extra; for other states the detail screen
            // finds no such key.
            if ("DOING".equals(day.getPlans().get(position)
                    .getState())
                    || "CLOSE".equals(day.getPlans()
                    .get(position).getState())) {
                intent.putExtra("isEdit", "isEdit");
            }
            owner.activity.startActivity(intent);
        }
    }
}
