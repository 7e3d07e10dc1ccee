/*
 * Feeds a list view one row per CompanyItem2, showing its name, its phone number with spaces
 * removed and a check box for its selected flag. Rows reuse recycled views through a holder kept
 * in each view's tag. Every bind installs a fresh ContactCheckClickListener, which toggles the
 * item and its box together. The contact list is held by reference, so the caller owns it and must
 * notify the adapter after changing it.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyItem2;

import java.util.List;

public class ContactListAdapter extends BaseAdapter{
	private Context context;
    private List<CompanyItem2> contacts;
    private LayoutInflater inflater;

    public ContactListAdapter(Context context, List<CompanyItem2> contacts) {
            this.context = context;
            this.contacts = contacts;
            this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
            return contacts.size();
    }

    public Object getItem(int position) {
            return null;
    }

    public long getItemId(int position) {
            return 0;
    }

    /**
     * The three child views are inflated and looked up only when no recycled view is given;
     * otherwise they come from the tag. All fields are then rebound, because a recycled row still
     * shows an earlier item.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
            ContactViewHolder contactViewHolder = null;
            if (convertView == null) {
                    contactViewHolder = new ContactViewHolder();
                    convertView = inflater.inflate(ResourceIds.Layout.activity_contact_item, null);
                    contactViewHolder.nameText = (TextView) convertView.findViewById(ResourceIds.Id.passenger_name);
                    contactViewHolder.phoneText = (TextView) convertView.findViewById(ResourceIds.Id.passenger_phone);
                    contactViewHolder.selectBox = (CheckBox)convertView.findViewById(ResourceIds.Id.select_cb);
                    convertView.setTag(contactViewHolder);
            } else {
                    contactViewHolder = (ContactViewHolder) convertView.getTag();
            }
			
			CompanyItem2 contact = contacts.get(position);
            contactViewHolder.nameText.setText(contact.getName());
            // Removes every space, e.g. "138 0000 0000" becomes "13800000000"; a null phone throws
            // NullPointerException here.
            contactViewHolder.phoneText.setText(contact.getPhone().replaceAll(" ", ""));
            contactViewHolder.phoneText.setTag(contact);
		
			contactViewHolder.selectBox.setChecked(contact.isSelected());
            // The click listener reads the item back from this tag, so it is refreshed on every
            // bind to point at this row's contact.
            contactViewHolder.selectBox.setTag(contact);
            CheckBox checkBox = contactViewHolder.selectBox;
            contactViewHolder.selectBox.setOnClickListener(new ContactCheckClickListener(this,checkBox));

            return convertView;
    }

    static class ContactViewHolder {
            public TextView nameText;
            public TextView phoneText;
            public CheckBox selectBox;
    }
}
