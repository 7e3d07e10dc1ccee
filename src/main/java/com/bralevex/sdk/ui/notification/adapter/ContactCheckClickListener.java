/*
 * Flips the selected flag of the CompanyItem2 stored in the clicked view's tag, then sets the
 * bound check box to match that flag.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.bralevex.sdk.model.CompanyItem2;

class ContactCheckClickListener implements View.OnClickListener {
    final ContactListAdapter adapter;

    private final CheckBox checkBox;
    ContactCheckClickListener(ContactListAdapter adapter, CheckBox checkBox){
        this.adapter = adapter;
        this.checkBox = checkBox;
    }
    @Override
    public void onClick(View v) {
        CompanyItem2 companyItem = (CompanyItem2) v.getTag();
        companyItem.setSelected(!companyItem.isSelected());
        // The box has already toggled itself on click, so this makes it show the model's new state
        // whatever it was before.
        checkBox.setChecked(companyItem.isSelected());
    }
}
