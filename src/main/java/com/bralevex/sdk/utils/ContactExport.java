package com.bralevex.sdk.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.bralevex.sdk.SdkApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The phone's contacts as the contacts export sends them: userid and the contacts, each a name
 * and a phone number longer than 4 characters.
 */
public final class ContactExport {

	private ContactExport() {
	}

	public static JSONObject read(Context context) {
		JSONObject contacts = new JSONObject();
		Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER },
				null, null, null);
		try {
			JSONArray list = new JSONArray();
			while (phones != null && phones.moveToNext()) {
				if (phones.getString(1) != null && phones.getString(1).length() > 4) {
					list.put(new JSONObject().put("name", phones.getString(0)).put("phone", phones.getString(1)));
				}
			}
			contacts.put("userid", SdkApplication.getUserId()).put("contacts", list);
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			if (phones != null) {
				phones.close();
			}
		}
		return contacts;
	}
}
