/*
 * Click handler that shows a short toast through the application context, hinting that tapping
 * outside the window closes it.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.Toast;

class PhotoHintClickListener implements View.OnClickListener {

	final SelfInformationPhoto photoActivity;

	PhotoHintClickListener(SelfInformationPhoto photo) {
		this.photoActivity = photo;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(photoActivity.getApplicationContext(),
				"提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
	}
}
