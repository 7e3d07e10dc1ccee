/*
 * Main-thread handler for the result of loading the company introduction in
 * LookCompanyIntroActivity2. Every message first closes the progress dialog and then branches on
 * what. For what 0, arg2 of 1 marks success. A null intro resets the company views to an empty
 * state with a prompt title, and a non-null one is passed in a Bundle to the activity's
 * companyListHandler. For what 1 or 2, the intro views are hidden and a network error toast is
 * shown.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.model.CompanyInfo2;

class CompanyIntroHandler2 extends Handler {
	    final LookCompanyIntroActivity2 activity;
	    CompanyIntroHandler2(LookCompanyIntroActivity2 activity)
	    {
	    	this.activity=activity;
	    }
              @Override
              public void handleMessage(Message msg) {          
                         
              	// The dialog is closed before the switch, so it closes for every what value,
              	// including values that no case handles.
              	activity.dismissProgress();
                 switch (msg.what) {
                 case 0:  
                 	// When arg2 is not 1, the else branch leaves the views as they are and shows
                 	// msg.obj's toString as a toast.
                 	if(msg.arg2==1)
                 	{
                 		CompanyInfo2 obj=(CompanyInfo2) msg.obj;
                 		// A null intro clears and hides every detail view, including the map image
                 		// and gallery, while the button layout stays visible.
                 		if(obj==null)
                 		{
                 			activity.buttonLayout.setVisibility(View.VISIBLE);
                 			activity.refreshButton.setVisibility(View.GONE);
                			activity.commentButton.setVisibility(View.GONE);
                			activity.deleteButton.setVisibility(View.GONE);
                			activity.contactLayout.setVisibility(View.GONE);
                			activity.gallery.setVisibility(View.GONE);
                			activity.authText.setText("");
                			activity.authText.setVisibility(View.GONE);
                			activity.authLayout.setVisibility(View.GONE);
                			activity.titleView.setText("");
                			activity.titleView.setVisibility(View.GONE);
                			activity.contentView.setText("");
                			activity.contentView.setVisibility(View.GONE);
                			activity.addressView.setText("");
                			activity.addressView.setVisibility(View.GONE);
                			activity.mapImage.setVisibility(View.GONE);
              				// The title was cleared and hidden a few lines above; here it is
              				// reused for the not-yet-created prompt and shown again. These lines
              				// must therefore stay after the reset.
              				activity.titleView.setText("您还未创建企业简介");
              				activity.titleView.setVisibility(View.VISIBLE);
              				activity.buttonLayout.setVisibility(View.VISIBLE);
              				
                 		}else
                 		{
                 			try {
                 		       // The intro is stored under the key memberBusiness and queued with
                 		       // what 0 on companyListHandler. It is handled in a later
                 		       // main-thread message, not here, and any exception is only printed.
                 		       Message message = new Message();
                               message.what = 0;
                               Bundle data = new Bundle();
                               data.putSerializable("memberBusiness", obj);
                               message.setData(data);	                                             
                               activity.companyListHandler.sendMessage(message);               
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                 		}                 		
            	   }else
            	   {
            		    activity.showToast(msg.obj.toString());
            	   }   
                   break;
                 // Cases 1 and 2 do the same thing. They reset the views as in the empty case but
                 // leave the title blank and hidden, then show a network toast.
                 case 1:                     
                	 activity.buttonLayout.setVisibility(View.VISIBLE);
         			activity.refreshButton.setVisibility(View.GONE);
        			activity.commentButton.setVisibility(View.GONE);
        			activity.deleteButton.setVisibility(View.GONE);
        			activity.contactLayout.setVisibility(View.GONE);
        			activity.gallery.setVisibility(View.GONE);
        			activity.authText.setText("");
        			activity.authText.setVisibility(View.GONE);
        			activity.authLayout.setVisibility(View.GONE);
        			activity.titleView.setText("");
        			activity.titleView.setVisibility(View.GONE);
        			activity.contentView.setText("");
        			activity.contentView.setVisibility(View.GONE);
        			activity.addressView.setText("");
        			activity.addressView.setVisibility(View.GONE);
        			activity.mapImage.setVisibility(View.GONE);
                 	activity.showToast("网络状况不好，请稍后再试!");                     
                     break;
                 case 2:  
                	 activity.buttonLayout.setVisibility(View.VISIBLE);
         			activity.refreshButton.setVisibility(View.GONE);
        			activity.commentButton.setVisibility(View.GONE);
        			activity.deleteButton.setVisibility(View.GONE);
        			activity.contactLayout.setVisibility(View.GONE);
        			activity.gallery.setVisibility(View.GONE);
        			activity.authText.setText("");
        			activity.authText.setVisibility(View.GONE);
        			activity.authLayout.setVisibility(View.GONE);
        			activity.titleView.setText("");
        			activity.titleView.setVisibility(View.GONE);
        			activity.contentView.setText("");
        			activity.contentView.setVisibility(View.GONE);
        			activity.addressView.setText("");
        			activity.addressView.setVisibility(View.GONE);
        			activity.mapImage.setVisibility(View.GONE);
                 	activity.showToast("网络状况不好，请稍后再试!");                    
                     break;
                 }
             }
	}
