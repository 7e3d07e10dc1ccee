package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * Test helper: the phone's address book (a device store), a contacts provider holding the given
 * people, answering the two queries the talk screens make (the contacts, and the phone numbers of
 * all or of one contact).
 */
public class PhoneContacts extends ContentProvider {

	private static String[][] people = {};

	/** Installs the address book with the people given as name, number pairs. */
	static void install(String... namesAndNumbers) {
		people = new String[namesAndNumbers.length / 2][];
		for (int i = 0; i < people.length; i++) {
			people[i] = new String[]{namesAndNumbers[2 * i], namesAndNumbers[2 * i + 1]};
		}
		ProviderInfo info = new ProviderInfo();
		info.authority = ContactsContract.AUTHORITY;
		Robolectric.buildContentProvider(PhoneContacts.class).create(info);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
			MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
					ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_ID});
			for (int i = 0; i < people.length; i++) {
				contacts.addRow(new Object[]{i + 1, people[i][0], 0});
			}
			return contacts;
		}
		String[] columns = projection != null ? projection : new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
				ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
		MatrixCursor phones = new MatrixCursor(columns);
		for (int i = 0; i < people.length; i++) {
			if (selection == null || selection.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + (i + 1))) {
				MatrixCursor.RowBuilder row = phones.newRow();
				for (String column : columns) {
					row.add(column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? people[i][1]
							: column.equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? people[i][0] : (Object) (i + 1));
				}
			}
		}
		return phones;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
