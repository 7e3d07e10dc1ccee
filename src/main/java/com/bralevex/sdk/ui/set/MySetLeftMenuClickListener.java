package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.LeftMenuDao;
import com.bralevex.sdk.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
* 查看功能介绍
*/
class MySetLeftMenuClickListener implements View.OnClickListener {
  final MySetActivity activity;
  MySetLeftMenuClickListener(MySetActivity activity){this.activity=activity;}
  
	@Override
	public void onClick(View v) {
		// Entries of type 1 and entries with empty names are skipped. The rest keep the order the
		// DAO returned.
		ArrayList<String> leftMenuInit = new ArrayList<String>();
        LeftMenuDao dao = new LeftMenuDao(activity);
        List<CategoryItem> list = dao.getMenus();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                continue;
            }
            if (!StringUtils.isEmpty(list.get(i).getName())) {
                leftMenuInit.add(list.get(i).getName());
            }
        }

        // The intent is built from featureActivityName as an action string, not a class, so the
        // target is resolved by intent matching. The intent also carries showProductDesc set to
        // true.
        String packetName = SdkApplication.getInstance().featureActivityName;
        Intent intent = new Intent(packetName);
        intent.putExtra("showProductDesc", true);
        intent.putStringArrayListExtra("leftMenu", leftMenuInit);
        activity.startActivity(intent);
 
	}
}
