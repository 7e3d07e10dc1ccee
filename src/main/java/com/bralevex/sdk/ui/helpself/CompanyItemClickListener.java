package com.bralevex.sdk.ui.helpself;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.ContactInfo;

/**
 * A tapped company is the choice: it goes back to the caller with RESULT_OK, its id under
 * "MOB_YEL_PAGE_ID" and its name under "YEL_PAGE_TITLE".
 */
class CompanyItemClickListener implements AdapterView.OnItemClickListener {

    final SelectCompanyActivity activity;

    CompanyItemClickListener(SelectCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the pull header; the footer carries no company.
        if (position == 0 || view == activity.footerView)
            return;
        ContactInfo company = (ContactInfo) view.findViewById(ResourceIds.Id.home_title).getTag();
        Intent intent = new Intent();
        intent.putExtra("MOB_YEL_PAGE_ID", company.getEmail());
        intent.putExtra("YEL_PAGE_TITLE", company.getName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
