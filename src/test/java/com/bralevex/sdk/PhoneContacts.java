package com.bralevex.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test helper: the phone's contacts (a device store), as the contacts provider answers the two
 * queries the screens make (visible contacts by name, and phone numbers, all or one contact's).
 */
public final class PhoneContacts extends ContentProvider {

	private final List<Object[]> people = new ArrayList<Object[]>();

	/** Puts the contacts on the phone; each is a name and its numbers. */
	public static void set(String[]... contacts) {
		PhoneContacts provider = Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY).get();
		for (String[] contact : contacts) {
			provider.people.add(contact);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
		MatrixCursor cursor = new MatrixCursor(phones
				? new String[] { ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
						ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER }
				: new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_ID });
		for (int id = 0; id < people.size(); id++) {
			String[] person = (String[]) people.get(id);
			if (!phones) {
				cursor.addRow(new Object[] { id, person[0], 0 });
			} else if (selection == null || selection.replace(" ", "").endsWith("=" + id)) {
				for (int i = 1; i < person.length; i++) {
					cursor.addRow(new Object[] { cursor.getCount(), id, person[0], person[i] });
				}
			}
		}
		if (projection == null) {
			return cursor;
		}
		MatrixCursor projected = new MatrixCursor(projection);
		while (cursor.moveToNext()) {
			Object[] row = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) {
				row[i] = cursor.getString(cursor.getColumnIndexOrThrow(projection[i]));
			}
			projected.addRow(row);
		}
		return projected;
	}

	@Override
	public boolean onCreate() {
		return true;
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
