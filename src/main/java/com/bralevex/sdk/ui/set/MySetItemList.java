/*
 * Holds a list of ItemInfo entries and a selected index that starts at 0. getItems returns the
 * same list object as the public items field, so changes made through either are shared.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.common.BaseBean;
import com.bralevex.sdk.common.ItemInfo;

import java.util.ArrayList;
import java.util.List;

public class MySetItemList extends BaseBean {
    public List<ItemInfo> items = new ArrayList<ItemInfo>();
    private int selectedIndex;

    
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public List<ItemInfo> getItems() {
        return items;
    }
}
