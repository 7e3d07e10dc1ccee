/*
 * Shows the lists that CompanySearchHandler and DutySearchHandler forward to the search company
 * screen. what 0 brings companies under "mCompanyLt", and what 1 brings duty names under "dutyLt".
 * Each case clears the old list, shows the count with the number in red and binds a new adapter to
 * companyList. An empty list opens the manual-input dialog instead.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import com.bralevex.sdk.model.CompanyItem;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.CompanyListAdapter2;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.StringListAdapter;

import java.util.List;

class SearchResultHandler2 extends Handler{
	final SearchCompanyActivity activity;

	SearchResultHandler2(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		activity.dismissTipDialog();
		switch (msg.what) {
		case 0:
			Bundle bundle = msg.getData();
			// The current list is cleared, and its adapter notified if one exists, before results
			// is replaced by the list from the bundle.
			activity.results.clear();
			if (activity.companyAdapter != null) {
				activity.companyAdapter.notifyDataSetChanged();
			}
			activity.results = (List<CompanyItem>) bundle.getSerializable("mCompanyLt");
			// For example, 3 items show 共3个结果 and make resultLayout visible. 0 items skip the
			// adapter and call showHandInputDialog with the current type.
			if (activity.results.size() > 0) {
				activity.resultText.setText("共");
				activity.resultText.append(Html.fromHtml("<font color=\"#ff0000\">"+activity.results.size()+"</font>"));
				activity.resultText.append("个结果");
				activity.resultLayout.setVisibility(View.VISIBLE);
				activity.companyAdapter = new CompanyListAdapter2(activity, activity.results);
				activity.companyList.setAdapter(activity.companyAdapter);
			} else {
				activity.showHandInputDialog(activity.type);
			}
			break;
		case 1:
			Bundle dutyBundle = msg.getData();
			// Same steps as case 0, applied to the duty names list and its adapter.
			activity.names.clear();
			if (activity.dutyAdapter != null) {
				activity.dutyAdapter.notifyDataSetChanged();
			}
			activity.names = (List<String>) dutyBundle.getSerializable("dutyLt");
			if (activity.names.size() > 0) {
				activity.resultText.setText("共");
				activity.resultText.append(Html.fromHtml("<font color=\"#ff0000\">"+activity.names.size()+"</font>"));
				activity.resultText.append("个结果");
				activity.resultLayout.setVisibility(View.VISIBLE);
				// Duty names reuse the same companyList view, only with a StringListAdapter.
				activity.dutyAdapter = new StringListAdapter(activity, activity.names);
				activity.companyList.setAdapter(activity.dutyAdapter);
			} else {
				activity.showHandInputDialog(activity.type);
			}
			break;
		}
	}
}
