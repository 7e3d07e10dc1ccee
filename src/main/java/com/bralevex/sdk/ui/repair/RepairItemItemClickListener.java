/*
 * Resolves the RepairItem behind a tapped row. Position 0 and the footer view are skipped, and
 * nothing further happens when no item is tagged.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.RepairItem;

class RepairItemItemClickListener implements AdapterView.OnItemClickListener{

    final RepairItemActivity activity;
    
    RepairItemItemClickListener(RepairItemActivity activity){
	    this.activity = activity;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if ((position == 0) || (view == activity.footerView)) {
			return;
		}
		RepairItem o = null;
		// A row is either a TextView that carries the item as its tag, or a layout whose
		// home_title TextView carries it.
		if(view instanceof TextView){
		    o = (RepairItem) view.getTag();
		} else {
		    o = (RepairItem) ((TextView)view.findViewById(R.id.home_title)).getTag();
		}
		if (o == null) {
			return;
		}
	}
}
