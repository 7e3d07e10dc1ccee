/*
 * Lets the user pick several phone contacts and hands them back to the calling activity. onCreate
 * shows a loading notice and starts ContactLoader on a worker thread. ContactLoader fills contacts
 * from the contacts provider and then posts what = 1 to uiHandler; showContacts binds the list
 * once the data is there. The done button gathers the selected entries into the caller's intent
 * under GET_CONTACT. contacts is guarded by its own lock, because the loader writes to it while
 * onDestroy clears it.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.notification.adapter.ContactListAdapter;

import java.util.ArrayList;

public class MulSelectContactActivity extends AbsSubActivity implements View.OnClickListener {

	private ArrayList<CompanyItem2> contacts;
	
	private ArrayList<CompanyItem2> selectedContacts;
	private ListView contactList;
	private Button doneButton;
	private Button backButton;

	/**
	 * Used as the result code when the launching intent has no "requestCode" extra.
	 */
	private final int requestCode = 1;
	private Intent intent;

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.contacts_done_button) {
			Intent mIntent = new Intent();

			for (int j = 0; j < contacts.size(); j++) {
				if (contacts.get(j).isSelected()) {
					selectedContacts.add(contacts.get(j));
				}
			}

			// With nothing selected, the screen stays open and shows a toast.
			if (selectedContacts != null && selectedContacts.size() > 0) {
				// The result goes back inside the launching intent itself, not in the unused
				// mIntent.
				intent.putExtra("GET_CONTACT", selectedContacts);
				finishWithResultAndUuid(intent.getIntExtra("requestCode", requestCode), intent,
						"new");
			} else {
				showToast("您还没有选择联系人！");
			}

		} else if (i == R.id.contact_back_button) {
			backToSubActivity("new");

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mul_contact);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		setTitleText("选择联系人");
		intent = this.getIntent();
		setLeftButton("返回", new NewContactClickListener(this));
		contacts = new ArrayList<CompanyItem2>();
		selectedContacts = new ArrayList<CompanyItem2>();
		contactList = (ListView) findViewById(R.id.contact_list);
		contactList.setItemsCanFocus(false);
		contactList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

		doneButton = (Button) findViewById(R.id.contacts_done_button);
		backButton = (Button) findViewById(R.id.contact_back_button);
		doneButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		showLoading("正在读取数据...");
		// Contacts are read off the UI thread. The list is shown only after MulSelectHandler
		// gets what = 1.
		loaderThread = new Thread(new ContactLoader());
		loaderThread.start();

	}

	Thread loaderThread;
	// 当前联系加载的时候用到这个线程

	class ContactLoader implements Runnable {
		/**
		 * Reads visible contacts sorted by display name, then queries each contact's phone rows.
		 * It adds one CompanyItem2 per number longer than 4 characters, so a contact with two
		 * numbers appears twice. It stops early on interrupt.
		 */
		@Override
		public void run() {
			Uri uri = ContactsContract.Contacts.CONTENT_URI;
			String[] projection = { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
					ContactsContract.Contacts.PHOTO_ID };
			String selection = ContactsContract.Contacts.IN_VISIBLE_GROUP + " = '1'";
			String[] selectionArgs = null;
			String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
			Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
			while (!cursor.isClosed() && !Thread.currentThread().isInterrupted() && cursor.moveToNext()) {
				String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
				String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
				Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
						ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
				while (phones.moveToNext()) {
					String phoneNumber = phones.getString(phones
							.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					if (phoneNumber.length() > 4) {
						CompanyItem2 ci2 = new CompanyItem2();
						ci2.setName(name);
						ci2.setPhone(phoneNumber);
						synchronized (contacts) {
							// Checked again under the lock, so once onDestroy has interrupted and
							// cleared the list, no entry is added after the clear.
							if (!Thread.currentThread().isInterrupted()) {
								contacts.add(ci2);
							}
						}
					}
				}
				phones.close();
			}
			cursor.close();
			Message msg = new Message();
			msg.what = 1;
			// Posted even after an interrupt, so the handler must cope with a partial or cleared
			// list.
			uiHandler.sendMessage(msg);
		}
	}

	/**
	 * Created as a field, so it exists before onCreate starts the loader.
	 */
	Handler uiHandler = new MulSelectHandler(this);

	void showContacts() {
		if (contacts != null) {
			contactList.setAdapter(new ContactListAdapter(this, contacts));
		}

	}

	@Override
	protected void onDestroy() {
		// The interrupt comes before the clear; together with the check under the lock, this keeps
		// the list empty once destroyed.
		loaderThread.interrupt();
		synchronized (contacts) {
			contacts.clear();
		}
		selectedContacts.clear();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		// Back on key-down returns to the previous sub-activity, just like the back button.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			result = true;
			backToSubActivity("new");
		}

		if (!result) {
			result = super.dispatchKeyEvent(event);
		}
		return result;
	}
}
