/*
 * Opens ShowWorkPlanActivity for the ItemInfo tagged on the tapped view, passing its user id and
 * the adapter's workId.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.set.ShowWorkPlanActivity;

class WorkPlanOpenListener implements View.OnClickListener {
	final WorkPlanGroupAdapter adapter;
	
    WorkPlanOpenListener(WorkPlanGroupAdapter adapter) { this.adapter = adapter; }

    public void onClick(View v) {
    	ItemInfo item = (ItemInfo)v.getTag();
    	if(item != null){
    		StringUtils.toInt(item.getUserId(),-2);
    		Intent intent = new Intent(adapter.activity, ShowWorkPlanActivity.class);
    		intent.putExtra("user_id", item.getUserId());
    		// MY_STAFF is cleared on the adapter itself, so this tap and every later one pass an
    		// empty work id.
    		if("MY_STAFF".equals(adapter.workId)){
    			adapter.workId = "";
    		}
    		intent.putExtra("work_id", adapter.workId);
    		adapter.activity.startActivity(intent);
    	}
    }
}
