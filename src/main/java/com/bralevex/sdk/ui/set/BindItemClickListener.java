/*
 * Opens a company entry when a row of BindBusinessDataActivity's list is tapped. The row's name
 * TextView carries the CompanyInfo as its tag. If the application's cacheDir setting is empty, the
 * company goes to BusinessDetailActivity as the COMPANY extra; otherwise the external launcher
 * activity named by that setting is started.
 */
package com.bralevex.sdk.ui.set;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.CompanyInfo;

class BindItemClickListener implements AdapterView.OnItemClickListener {
    final BindBusinessDataActivity activity;

    BindItemClickListener(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Position 0 and the footer view are skipped; only other rows are expected to carry a
        // CompanyInfo tag.
        if (position != 0 && view != activity.footerView) {
            CompanyInfo companyinfo = (CompanyInfo) ((TextView) view.findViewById(Id.tx_name)).getTag();
            if (companyinfo != null) {
                if (StringUtils.isEmpty(SdkApplication.getInstance().cacheDir)) {
                    Intent intent = new Intent(activity, BusinessDetailActivity.class);
                    intent.putExtra("COMPANY", companyinfo);
                    activity.startActivity(intent);
                } else {
                    // the setting holds "package,activity" of an external app to launch instead
                    String as[] = SdkApplication.getInstance().cacheDir.split(",");
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    // The split must yield at least two parts: as[0] is used as the package name
                    // and as[1] as the class name.
                    ComponentName componentname = new ComponentName(as[0], as[1]);
                    intent.putExtra("membercenter", false);
                    intent.setComponent(componentname);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
