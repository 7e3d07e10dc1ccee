/*
 * Forwards a contact row click to the adapter's activity as onItemSelected, passing the id and
 * name of the CompanyItem2 captured when the listener was created.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.View;

import com.bralevex.sdk.model.CompanyItem2;

class ItemClickListener implements View.OnClickListener {
    final ContactAdapter holder;
    private final CompanyItem2 item;

    ItemClickListener(ContactAdapter contactAdapter, CompanyItem2 item) {
        holder = contactAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.activity.onItemSelected(item.getId(), item.getName());
    }
}
