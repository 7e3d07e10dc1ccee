/*
 * Opens OtherCompanyIntroActivity2 with dataType COMPANY for a tapped company row. It passes the
 * row's CompanyInfo2, taken from a view tag, as a Serializable extra, together with the item's id.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyInfo2;

class CompanyItemClickListener2 implements AdapterView.OnItemClickListener {
	final LookCompanyIntroActivity2 activity;
	CompanyItemClickListener2(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					
		// Position 0 and the footer row carry no item, so taps on them are ignored.
		if ((position == 0) || (view == activity.footerView))
			return;				
		CompanyInfo2 item = null;
		// A row that is itself a TextView holds the item in its own tag; any other row holds it on
		// its text_address child. A null tag opens nothing.
		if (view instanceof TextView)
			item = (CompanyInfo2) ((TextView) view).getTag();
		else {
			TextView addressView = (TextView) view
					.findViewById(ResourceIds.Id.text_address);
			item = (CompanyInfo2) addressView.getTag();
		}
		if (item != null) {

			Intent intent = new Intent(activity,
					OtherCompanyIntroActivity2.class);
			intent.putExtra("dataType", "COMPANY");
			intent.putExtra("uuid", item.getId());
			Bundle bundle =new Bundle();
			bundle.putSerializable("object",item);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}		
	
		
	}

}
