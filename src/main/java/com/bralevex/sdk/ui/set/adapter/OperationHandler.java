/*
 * Handles results of the plan state requests started by WorkPlanListAdapter.onClick. Every message
 * first dismisses the tip dialog and re-enables adapter.clickedView, so onClick must have set that
 * view before a message arrives.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class OperationHandler extends Handler {
	final WorkPlanListAdapter adapter;
	OperationHandler(WorkPlanListAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
    public void handleMessage(Message msg) {
        adapter.activity.dismissTipDialog();
        adapter.clickedView.setClickable(true);
        switch(msg.what){
            case 0:
                // An arg1 of 1 shows the text in obj and skips the refresh. Otherwise a toast
                // shows and message 0 goes to the handler given to setHandler, which must not be
                // null.
                if(msg.arg1 == 1){
                     adapter.activity.showMessage(msg.obj.toString());
                     return;
                }else{
                	  Bundle bundle = msg.getData();
                	  String operation = bundle.getString("operation");
                	  boolean isOver = "".equals(operation);
                      adapter.activity.showToast("");
                      adapter.handler.sendEmptyMessage(0);
                }
                break;
            case 1:
            // Both codes show the same failure message; any other code does only the two opening
            // steps.
            case 2:
            	 adapter.activity.showMessage("\u64cd\u4f5c\u5931\u8d25,\u53ef\u80fd\u662f\u7f51\u7edc\u539f\u56e0!");
            default:

        }
    }
}
