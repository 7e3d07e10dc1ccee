/*
 * Opens plan details for a click in a group's nested list. The click position indexes the same
 * plan list the nested adapter was given, so both stay in step. Rows of type "0" do nothing; other
 * rows start ShowPlanDetailActivity with the plan under "works", adding "isEdit" only when the
 * plan's state is "DOING".
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.PlanGroup;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

import java.io.Serializable;

class ChildNewsItemListener implements AdapterView.OnItemClickListener {

    final ChildNewsAdapter owner;

    private final PlanGroup p;

    ChildNewsItemListener(ChildNewsAdapter childNewsAdapter, PlanGroup p) {
        owner = childNewsAdapter;
        this.p = p;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 屏蔽掉这个显示详情
        if ("0".equals(p.getPlans().get(position)
                .getType())) {

        } else {
            Intent intent = new Intent(owner.activity,
                    ShowPlanDetailActivity.class);
            intent.putExtra("works",
                    (Serializable) p.getPlans().get(position));
            // 如果计划正在执行那么可以修改
            if ("DOING".equals(p.getPlans().get(position)
                    .getState())) {
                intent.putExtra("isEdit", "isEdit");
            }
            owner.activity.startActivity(intent);
        }
    }
}
