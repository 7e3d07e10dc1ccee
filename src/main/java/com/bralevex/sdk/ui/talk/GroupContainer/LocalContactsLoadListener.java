package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.view.View;

class LocalContactsLoadListener implements View.OnClickListener
{

	final LocalContanctsActivity activity;

	LocalContactsLoadListener(LocalContanctsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		activity.showProgress((new StringBuilder(
				String.valueOf("正在加载")))
				.append("...").toString());
		// The task gets exactly one handler, which receives the loaded contacts.
		Handler handlers[] = new Handler[1];
		Handler handler = activity.loadFinishedHandler;
		handlers[0] = handler;
		activity.new LocalContactsTask()
				.execute(handlers);
	}
}
