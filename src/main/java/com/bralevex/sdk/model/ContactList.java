package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of yellow-pages companies.
 */
public class ContactList extends BaseBean {
	private List<ContactInfo> contacts = new ArrayList<ContactInfo>();
	private int count;

	public List<ContactInfo> getContacts() {
		return contacts;
	}

	public int getCount() {
		return count;
	}
}
