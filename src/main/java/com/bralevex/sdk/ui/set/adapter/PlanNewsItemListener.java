/*
 * Opens plan details for a click in a group's nested list, indexing the same plan list the nested
 * adapter shows. Type "0" rows do nothing. Others start ShowPlanDetailActivity with the plan under
 * "works", the owner's otherTag under "other", which may be null, and "isEdit" when the state is
 * "DOING" or "CLOSE".
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.PlanGroup;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

import java.io.Serializable;

class PlanNewsItemListener implements android.widget.AdapterView.OnItemClickListener {

    final PlanNewsAdapter owner;
    private final PlanGroup item;

    PlanNewsItemListener(PlanNewsAdapter owner, PlanGroup item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 屏蔽掉这个显示详情
        if ("0".equals(item.getPlans().get(position)
                .getType())) {

        } else {
            Intent intent = new Intent(owner.activity,
                    ShowPlanDetailActivity.class);
            intent.putExtra("works",
                    (Serializable) item.getPlans().get(position));
            intent.putExtra("other", owner.otherTag);
            // 如果计划是关闭的，或者在做执得计划那么可以修改
            if ("DOING".equals(item.getPlans().get(position)
                    .getState())
                    || "CLOSE".equals(item.getPlans().get(position)
                    .getState())) {
                intent.putExtra("isEdit", "isEdit");
            }
            owner.activity.startActivity(intent);
        }
    }
}
