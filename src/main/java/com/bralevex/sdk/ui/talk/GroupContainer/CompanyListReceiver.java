/*
 * Reloads page 1 of the company list through companyHandler when the company-list action arrives,
 * but only if that handler exists. Any other action is ignored.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CompanyListReceiver extends BroadcastReceiver {
	final LookCompanyIntroActivity2 activity;
	CompanyListReceiver(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	
		if ("com.bralevex.sdk.ui.talk.GroupContainer.CompanyList.LookCompanyIntroActivity".equals(intent.getAction())) {					
		   if(activity.companyHandler!=null)
	       {				   
	    	   // The arguments are the same as the ones CompanyRefreshListener passes, so the
	    	   // broadcast acts like a pull-to-refresh.
	    	   activity.requestPage(activity.pageNo, 1, activity.companyHandler, 2, "",false);	    	   
	       }		    		
		}		
	}

}
