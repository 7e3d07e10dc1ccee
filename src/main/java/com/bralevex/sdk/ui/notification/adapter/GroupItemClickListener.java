/*
 * Opens a follow-up screen for the ItemInfo stored in the clicked view's tag, choosing the target
 * from the item's creator id and group code. Every target gets the adapter's selectedItems list as
 * a Serializable under "mGroups", wrapped in a bundle under "offer_people". Each is started for a
 * result from the adapter's activity. A view with no tag is ignored.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.helpself.OfferChildGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferChildSelfGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferContactPhoneActivity;

import java.io.Serializable;

//所有item点击时间
class GroupItemClickListener implements View.OnClickListener {
    final GroupAdapter adapter;

    GroupItemClickListener(GroupAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        ItemInfo groupObj = (ItemInfo) v.getTag();
        if (groupObj != null) {
            String[] temp;
            // One segment becomes the title as a whole. Two or more use the second, e.g.
            // "Team-Sales" gives "Sales". "-" splits into zero segments and gives an empty title.
            if(StringUtils.isEmpty( groupObj.getGroupInfo())){
                temp = "".split("-");
            }else{
                temp = groupObj.getGroupInfo().split("-");
            }
            String title ;
            if(temp.length == 1) {
            	title = temp[0];
            } else if(temp.length > 1) {
            	title = temp[1];//分组名称
            } else {
            	title = "";
            }
            // Items with no creator id open the phone-contact screen when the code is
            // "LOCALCONTACT" (request 4) and the child group screen otherwise (request 5). Items
            // with a creator id open the self-built group screen (request 6). Android hands the
            // request code back to onActivityResult, which can tell the three results apart by it.
            if(StringUtils.isEmpty(groupObj.getCreateUserId())){
                 if(groupObj.getGroupCode().equals("LOCALCONTACT")){
                     Intent intent = new Intent(adapter.activity, OfferContactPhoneActivity.class);
                     Bundle bundle = new Bundle();
                     bundle.putSerializable("mGroups", (Serializable) adapter.selectedItems);
                     intent.putExtra("offer_people", bundle);
                     adapter.activity.startActivityForResult(intent, 4);
                 }else{
                     Intent intent = new Intent();
                     intent.setClass(adapter.activity, OfferChildGroupActivity.class);

                     intent.putExtra("groupCode",groupObj.getGroupCode());
                     // The same group code is sent under both keys.
                     intent.putExtra("uuid",groupObj.getGroupCode());
                     intent.putExtra("groupName",title);
                     Bundle bundle = new Bundle();
                     bundle.putSerializable("mGroups", (Serializable) adapter.selectedItems);
                     intent.putExtra("offer_people", bundle);
                     adapter.activity.startActivityForResult(intent, 5);
                 }
             } else{
            	//若是内部 自建 分组群操作
	             Intent intent = new Intent();
    	        intent.setClass(adapter.activity, OfferChildSelfGroupActivity.class);
                intent.putExtra("groupCode",groupObj.getGroupCode());
        		intent.putExtra("uuid",groupObj.getGroupCode());
        		
        		intent.putExtra("groupName",title);
        		// Only this target also receives the creator id.
        		intent.putExtra("createUserId",groupObj.getCreateUserId());

        		Bundle bundle = new Bundle();
                bundle.putSerializable("mGroups", (Serializable) adapter.selectedItems);
                intent.putExtra("offer_people", bundle);              
                adapter.activity.startActivityForResult(intent, 6);
            }
        }
    }
}
