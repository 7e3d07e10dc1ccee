/*
 * Closes the QR car activity when the clicked view is tapped.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class QrCarFinishClickListener implements View.OnClickListener{

    final QrCarActivity activity;
    
    QrCarFinishClickListener(QrCarActivity activity){
	    this.activity = activity;
    }

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
