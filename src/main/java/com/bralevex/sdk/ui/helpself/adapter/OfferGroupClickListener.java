/*
 * Opens the sub-screen for a tapped group row, choosing it by the ItemInfo stored in the view's
 * tag. A group without a creator id goes to the phone-contact screen when its code is LOCALCONTACT
 * (request code 4), otherwise to the child group screen (5). A group with a creator goes to the
 * self-built group screen (6). Every launch carries the adapter's current selectedGroups under
 * mGroups inside the offer_people bundle, so the started screen sees what is already chosen.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.helpself.OfferChildGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferChildSelfGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferContactPhoneActivity;

import java.io.Serializable;

class OfferGroupClickListener implements View.OnClickListener {

	final OfferGroupAdapter adapter;
	
	OfferGroupClickListener(OfferGroupAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an ItemInfo or null; a null tag does nothing.
		ItemInfo item = (ItemInfo) v.getTag();
    	if(item != null){
    		String strs[];
    		if(StringUtils.isEmpty(item.getName()))
    			strs = "".split("-");
    		else
    			strs=item.getName().split("-");
    		// groupName is the part after the first '-' when there is one, else the whole name:
    		// 'Dept-Sales' gives 'Sales', and 'Sales' gives 'Sales'.
    		String groupName="";
    		if(strs.length==1)
    			groupName = strs[0];
    		else if(strs.length>1)
    			groupName = strs[1];
    		if(StringUtils.isEmpty(item.getCreateUserId())){
    			// getGroupCode must be non-null here, since equals is called on it.
    			if(item.getGroupCode().equals("LOCALCONTACT")){
    				Intent it = new Intent(adapter.activity,OfferContactPhoneActivity.class);
	    			Bundle bundle = new Bundle();
	                bundle.putSerializable("mGroups",(Serializable) adapter.selectedGroups);
	                it.putExtra("offer_people", bundle);
	                adapter.activity.startActivityForResult(it, 4);
    			} else {
    				Intent intent = new Intent();
	    			intent.setClass(adapter.activity, OfferChildGroupActivity.class);
	    			intent.putExtra("groupCode", item.getGroupCode());
					intent.putExtra("uuid", item.getGroupCode());
					intent.putExtra("groupName", groupName);
					Bundle bundle = new Bundle();
	                bundle.putSerializable("mGroups",(Serializable) adapter.selectedGroups);
	                intent.putExtra("offer_people", bundle);
					adapter.activity.startActivityForResult(intent, 5);
    			}
    		}else{
    			Intent intent = new Intent();
    			intent.setClass(adapter.activity, OfferChildSelfGroupActivity.class);
    			intent.putExtra("groupCode", item.getGroupCode());
				intent.putExtra("uuid", item.getGroupCode());
				intent.putExtra("groupName", groupName);
				intent.putExtra("createUserId", item.getCreateUserId());
				Bundle bundle = new Bundle();
                bundle.putSerializable("mGroups",(Serializable) adapter.selectedGroups);
                intent.putExtra("offer_people", bundle);
				adapter.activity.startActivityForResult(intent, 6);
    		}
		}
	}

}
