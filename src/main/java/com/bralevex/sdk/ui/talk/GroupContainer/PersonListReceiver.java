/*
 * Reloads page 1 of the person list through personHandler when the person-list action arrives, but
 * only if that handler exists.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PersonListReceiver extends BroadcastReceiver {
	final LookCompanyIntroActivity2 activity;
	PersonListReceiver(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	
		if ("com.bralevex.sdk.ui.talk.GroupContainer.PersonList.LookCompanyIntroActivity".equals(intent.getAction())) {
		   if(activity.personHandler!=null)
		   {
			   // This is the same request PersonRefreshListener makes on a pull-to-refresh.
			   activity.requestPage(activity.pageNo, 1, activity.personHandler, 2, "",false);
		   }					
		}		    		 
	}

}
