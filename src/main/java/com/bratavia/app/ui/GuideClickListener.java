/*
 * Click handler bound to a GuidemodefyActivity; each click calls its backToSubActivity with null
 * as the argument.
 */
package com.bratavia.app.ui;

import android.view.View;

import com.bralevex.sdk.ui.set.GuidemodefyActivity;

class GuideClickListener implements View.OnClickListener {

	final GuidemodefyActivity activity;

	GuideClickListener(GuidemodefyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Back button: returns to the calling screen.
		activity.backToSubActivity(null);
	}

}
