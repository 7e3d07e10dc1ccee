/*
 * Collects menu names from LeftMenuDao, dropping entries of type 1 and entries with empty names.
 * It then opens the activity named by CarApplication.featureActivityName, passing the names under
 * leftMenu and showProductDesc as true.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.LeftMenuDao;
import com.bralevex.sdk.model.CategoryItem;
import com.bratavia.app.CarApplication;

import java.util.ArrayList;
import java.util.List;

class MySetLeftMenuListener implements View.OnClickListener {
    final MySetActivity host;

    MySetLeftMenuListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> leftmenu = new ArrayList<>();
        LeftMenuDao dao = new LeftMenuDao(host);
        List<CategoryItem> categoryList = dao.getMenus();
        for (int i = 0; i < categoryList.size(); i++) {
            // Example: entries (type 0, "A"), (type 1, "B") and (type 2, "") give the list ["A"].
            if ((categoryList.get(i).getType() != 1)
                    && (!StringUtils
                    .isEmpty(categoryList.get(i).getName()))) {
                leftmenu.add(categoryList.get(i).getName());
            }
        }
        // featureActivityName is used as the action of an implicit intent, not as a class.
        Intent intent = new Intent(CarApplication.getInstance().featureActivityName);
        intent.putExtra("showProductDesc", true);
        // The cast works because leftmenu was built as an ArrayList, which putStringArrayListExtra
        // needs.
        intent.putStringArrayListExtra("leftMenu",
                (ArrayList<String>) leftmenu);
        host.startActivity(intent);
    }
}
