/*
 * Loads the activity's contacts and sorts them with the activity's comparator while holding the
 * list's lock. It then wraps the list in a new adapter and passes adapter setup to the UI thread
 * through AdapterSetupRunnable.
 */
package com.bralevex.sdk.ui.set;

import java.util.Collections;

import com.bralevex.sdk.ui.set.adapter.ContactAdapter;

class AZContactSortTask implements Runnable {
	final AZContactActivity contactActivity;

	AZContactSortTask(AZContactActivity activity) {
		contactActivity = activity;
	}

	@Override
	public void run() {
		contactActivity.loadContacts();
		synchronized (contactActivity.contacts) {
			Collections.sort(contactActivity.contacts,
					contactActivity.new ContactComparator());
		}
		contactActivity.contactAdapter = new ContactAdapter<>(
				contactActivity, android.R.layout.simple_dropdown_item_1line,
				contactActivity.contacts, contactActivity);
		contactActivity.runOnUiThread(new AdapterSetupRunnable(this));
	}

}
