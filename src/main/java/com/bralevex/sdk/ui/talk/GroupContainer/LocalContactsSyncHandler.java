package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

class LocalContactsSyncHandler extends Handler
{

	final LocalContanctsActivity activity;

	LocalContactsSyncHandler(LocalContanctsActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * On a successful sync, records it in preferences and reloads the contacts.
	 */
	public void handleMessage(Message message)
	{
		SharedPreferences prefs = null;
		SharedPreferences.Editor editor = null;
		activity.dismissProgress();
		switch (message.what)
		{
		default:
			return;

		case 0: // '\0'
			// Here arg1 0 means success; anything else is ignored.
			if (message.arg1 != 0)
				return;
			prefs = PreferenceManager
					.getDefaultSharedPreferences(activity);
			editor = prefs.edit();
			editor.putString("contact", "1");
			// commit writes at once, so the flag is stored before the reload reads it.
			editor.commit();
			activity.loadContactsIfEmpty();
			return;
		}
	}
}
