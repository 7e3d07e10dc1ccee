/*
 * Opens the SMS composer with share text. It first starts a contact sync unless the "contact"
 * preference is already "1".
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.bralevex.sdk.ResourceIds;

class ShareSmsClickListener implements View.OnClickListener {

	final MovieDetailActivity activity;

	ShareSmsClickListener(MovieDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
		// A missing preference counts as "0", so the sync starts in that case too.
		if (!sharedPreferences.getString("contact", "0").equals("1"))
			this.activity.new ContactSyncTask().execute(this.activity.syncHandler);
		// Any failure to start the SMS screen, such as no app handling smsto:, is silently
		// dropped.
		try {
			Uri smsToUri = Uri.parse("smsto:");
			Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
			// The body is the share text and the download address, each followed by a space.
			intent.putExtra("sms_body", this.activity.getResources().getString(ResourceIds.StringRes.share_content) + " " + this.activity.getResources().getString(ResourceIds.StringRes.share_downaddress) + " ");
			this.activity.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
