/*
 * Click handler that ends the feature flow: it marks the first launch as done in the "is_first"
 * preferences, reports RESULT_OK and finishes the feature activity.
 */
package com.bratavia.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final FeatureActivity.FeaturePagerAdapter pagerAdapter;

	FinishClickListener(FeatureActivity.FeaturePagerAdapter pagerAdapter) {
		this.pagerAdapter = pagerAdapter;
	}

	@Override
	public void onClick(View v) {
		// 第一次启动
		SharedPreferences preferences = pagerAdapter.featureActivity
				.getSharedPreferences("is_first", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean("first_launcher", false);
		// commit writes synchronously, so the flag is stored before the activity finishes.
		edit.commit();

		pagerAdapter.featureActivity.setResult(Activity.RESULT_OK);
		pagerAdapter.featureActivity.finish();
	}

}
