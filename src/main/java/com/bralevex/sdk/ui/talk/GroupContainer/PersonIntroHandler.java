/*
 * Main-thread handler for the result of loading the person introduction, doing what
 * CompanyIntroHandler2 does but on the person views. Every message first closes the progress
 * dialog. For what 0, arg2 of 1 marks success and any other arg2 shows msg.obj as a toast; what 1
 * or 2 hide the person intro views and show a network error. A non-null intro is sent in a Bundle
 * to companyListHandler, the same handler the company path feeds.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.model.CompanyInfo2;

class PersonIntroHandler extends Handler {
	  final LookCompanyIntroActivity2 activity;
	  PersonIntroHandler(LookCompanyIntroActivity2 activity)
	    {
	    	this.activity=activity;
	    } 
			
			

              @Override
              public void handleMessage(Message msg) {          
                         
              	// The dialog is closed before the switch, so it closes whatever what value
              	// arrives, even one no case handles.
              	activity.dismissProgress();
                 switch (msg.what) {
                 case 0:  
                 	// When arg2 is not 1, the else branch leaves the views unchanged and shows
                 	// msg.obj's string form as a toast.
                 	if(msg.arg2==1)
                 	{
                 		CompanyInfo2 obj =(CompanyInfo2) msg.obj;
                 		// Null means no intro exists. The person views are cleared and hidden;
                 		// contactLayout is the same view the company handler hides.
                 		if(obj==null)
                 		{
                 			// personButtonLayout is made visible here and again after the prompt
                 			// is set, while the refresh, comment and delete buttons stay hidden.
                 			activity.personButtonLayout.setVisibility(View.VISIBLE);
                 			activity.personRefreshButton.setVisibility(View.GONE);
                 			activity.personCommentButton.setVisibility(View.GONE);
                 			activity.personDeleteButton.setVisibility(View.GONE);
                 			activity.contactLayout.setVisibility(View.GONE);
                 			activity.personGallery.setVisibility(View.GONE);
                 			activity.personAuthText.setText("");
                 			activity.personAuthText.setVisibility(View.GONE);
                 			activity.personAuthLayout.setVisibility(View.GONE);
                 			activity.personTitleView.setText("");
                 			activity.personTitleView.setVisibility(View.GONE);
                 			activity.personContentView.setText("");
                 			activity.personContentView.setVisibility(View.GONE);
                 			activity.personAddressView.setText("");
                 			activity.personAddressView.setVisibility(View.GONE);
                 			
                 			
                 			
              				// The title that was cleared and hidden above is reused for the
              				// not-yet-created prompt. These lines must therefore stay after the
              				// reset.
              				activity.personTitleView.setText("您还未创建个人简介");
              				activity.personTitleView.setVisibility(View.VISIBLE);
              				activity.personButtonLayout.setVisibility(View.VISIBLE);
              				
                 	    }else
                 		{
                 	    try {
                 		       // The intro goes under the key memberBusiness with what 0 to
                 		       // companyListHandler, the same handler the company path uses, so
                 		       // that handler receives both company and person intros. Any
                 		       // exception is only printed.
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
                 // Cases 1 and 2 reset the same person views as the empty case but leave the title
                 // blank and hidden, keep personButtonLayout visible and show a network toast.
                 case 1:                     
                	 activity.personButtonLayout.setVisibility(View.VISIBLE);
         			activity.personRefreshButton.setVisibility(View.GONE);
         			activity.personCommentButton.setVisibility(View.GONE);
        			activity.personDeleteButton.setVisibility(View.GONE);
        			activity.contactLayout.setVisibility(View.GONE);
        			activity.personGallery.setVisibility(View.GONE);
        			activity.personAuthText.setText("");
        			activity.personAuthText.setVisibility(View.GONE);
        			activity.personAuthLayout.setVisibility(View.GONE);
        			activity.personTitleView.setText("");
        			activity.personTitleView.setVisibility(View.GONE);
        			activity.personContentView.setText("");
        			activity.personContentView.setVisibility(View.GONE);
        			activity.personAddressView.setText("");
        			activity.personAddressView.setVisibility(View.GONE);
                 	activity.showToast("网络状况不好，请稍后再试!");                     
                     break;
                 case 2:  
                	 activity.personButtonLayout.setVisibility(View.VISIBLE);
         			activity.personRefreshButton.setVisibility(View.GONE);
        			activity.personCommentButton.setVisibility(View.GONE);
        			activity.personDeleteButton.setVisibility(View.GONE);
        			activity.contactLayout.setVisibility(View.GONE);
        			activity.personGallery.setVisibility(View.GONE);
        			activity.personAuthText.setText("");
        			activity.personAuthText.setVisibility(View.GONE);
        			activity.personAuthLayout.setVisibility(View.GONE);
        			activity.personTitleView.setText("");
        			activity.personTitleView.setVisibility(View.GONE);
        			activity.personContentView.setText("");
        			activity.personContentView.setVisibility(View.GONE);
        			activity.personAddressView.setText("");
        			activity.personAddressView.setVisibility(View.GONE);
                 	activity.showToast("网络状况不好，请稍后再试!");
                    
                     break;
                 }
             }
	}
