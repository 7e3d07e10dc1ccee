/*
 * Opens plan details for a click in a group's nested list, indexing the same plan list given to
 * the nested adapter. Type "0" rows do nothing; others start ShowPlanDetailActivity with the plan
 * under "works" and "from" set to "Group", with no "isEdit" extra in any case.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.PlanGroup;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

import java.io.Serializable;

class GroupNewsItemListener implements android.widget.AdapterView.OnItemClickListener {

    private final PlanGroup item;

    final GroupNewsAdapter owner;

    GroupNewsItemListener(GroupNewsAdapter owner, PlanGroup item) {
        super();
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
            intent.putExtra("from", "Group");
            owner.activity.startActivity(intent);
        }
    }
}
