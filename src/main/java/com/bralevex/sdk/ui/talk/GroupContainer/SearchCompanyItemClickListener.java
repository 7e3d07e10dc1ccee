/*
 * Opens OtherCompanyIntroActivity2 for a tapped company row. The CompanyInfo2 comes from the tag
 * on the tapped TextView or on the row's address TextView. It is passed as the serializable
 * "object" extra, together with its id as "uuid" and the data type "COMPANY".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.model.CompanyInfo2;

class SearchCompanyItemClickListener implements AdapterView.OnItemClickListener {

	final SearchCompanyInfoActivity activity;

	SearchCompanyItemClickListener(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 and the shared footer row are ignored, and a row without a tagged item also
		// does nothing.
		if (position == 0 || view == activity.footerView)
			return;
		CompanyInfo2 item;
		if (view instanceof TextView) {
			item = (CompanyInfo2) view.getTag();
		} else {
			TextView tv = (TextView) view
					.findViewById(Id.text_address);
			item = (CompanyInfo2) tv.getTag();
		}
		if (item != null) {
			Intent intent = new Intent(activity,
					OtherCompanyIntroActivity2.class);
			intent.putExtra("dataType", "COMPANY");
			intent.putExtra("uuid", item.getId());
			Bundle bundle = new Bundle();
			bundle.putSerializable("object", item);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
