/*
 * Click handler that finishes the feature activity only while showProductDesc is set; otherwise
 * the click does nothing.
 */
package com.bratavia.app.ui;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

	final FeatureActivity.FeaturePagerAdapter pagerAdapter;

	ExitClickListener(FeatureActivity.FeaturePagerAdapter pagerAdapter) {
		this.pagerAdapter = pagerAdapter;
	}

	@Override
	public void onClick(View v) {
		if (pagerAdapter.featureActivity.showProductDesc) {
			pagerAdapter.featureActivity.finish();
		}
	}

}
