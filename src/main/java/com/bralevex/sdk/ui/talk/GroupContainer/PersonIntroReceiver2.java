/*
 * Reloads the person intro for the user id from SdkApplication when the person-intro action
 * arrives and personResultHandler exists. Any other action is ignored.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.IntroDetailLoader;

class PersonIntroReceiver2 extends BroadcastReceiver {
	final LookCompanyIntroActivity2 activity;
	PersonIntroReceiver2(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	
		if ("com.bralevex.sdk.ui.talk.GroupContainer.Person.LookCompanyIntroActivity".equals(intent.getAction())) {
		   if(activity.personResultHandler!=null)
		   {
			   // The loader is built on the first such broadcast and kept in personRequest, so
			   // later broadcasts reuse it.
			   if(activity.personRequest==null)
				{
					activity.personRequest=new IntroDetailLoader(activity, activity.personResultHandler);
				}
	           activity.personRequest.load(SdkApplication.getUserId(),"PERSONS",2,false);		   
		    }	
		}		    		
	}
		

}
