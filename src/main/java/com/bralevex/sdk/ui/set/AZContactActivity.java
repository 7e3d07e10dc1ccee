package com.bralevex.sdk.ui.set;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.set.adapter.ContactAdapter;
import com.bralevex.sdk.utils.PinyinUtil;
import com.bralevex.sdk.widget.MySideBar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Picks a phone contact, listed A-Z by pinyin with a letter side bar and a search box. The choice
 * goes back with result RESULT_FIRST_USER as "contact" (name) and "contactphone".
 */
public class AZContactActivity extends AbsSubActivity implements MySideBar.OnTouchingLetterChangedListener,
		View.OnClickListener {
	List<CompanyItem2> contacts = new ArrayList<CompanyItem2>();
	ContactAdapter<CompanyItem2> contactAdapter;
	ListView contactListView;
	AutoCompleteTextView searchInput;
	View clearButton;
	private ProgressBar loadingProgress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_az_contact);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		contactListView = (ListView) findViewById(R.id.contact_list);
		searchInput = (AutoCompleteTextView) findViewById(R.id.search_edit);
		clearButton = findViewById(R.id.searchBtn);
		loadingProgress = (ProgressBar) findViewById(R.id.listview_foot_progress);
		setTitleText("选择联系人");
		setLeftButton("返回", this);
		searchInput.addTextChangedListener(new ContactSearchWatcher(this));
		((MySideBar) findViewById(R.id.myView)).setOnTouchingLetterChangedListener(this);
		new Thread(new AZContactSortTask(this)).start();
	}

	/** Reads the phone's contacts, one per number (runs off the main thread). */
	void loadContacts() {
		Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
						ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
		if (phones == null) {
			return;
		}
		List<CompanyItem2> loaded = new ArrayList<CompanyItem2>();
		while (phones.moveToNext()) {
			CompanyItem2 contact = new CompanyItem2();
			contact.setId(phones.getString(0));
			contact.setName(phones.getString(1));
			contact.setPhone(phones.getString(2).replace(" ", "").replace("-", ""));
			contact.setPinyin(PinyinUtil.toPinyinWithTone(contact.getName()));
			loaded.add(contact);
		}
		phones.close();
		synchronized (contacts) {
			contacts.addAll(loaded);
		}
	}

	void refreshData() {
		loadingProgress.setVisibility(View.GONE);
		contactAdapter.notifyDataSetChanged();
	}

	/** Returns the chosen contact to the screen that opened this one. */
	public void onItemSelected(String id, String name) {
		synchronized (contacts) {
			for (CompanyItem2 contact : contacts) {
				if (contact.getId().equals(id)) {
					getIntent().putExtra("contact", name);
					getIntent().putExtra("contactphone", contact.getPhone());
					finishWithResult(RESULT_FIRST_USER, getIntent());
					return;
				}
			}
		}
	}

	/** Back button: returns to the calling screen. */
	@Override
	public void onClick(View v) {
		backToSubActivity(null);
	}

	@Override
	public void onLetterChanged(String letter) {
		synchronized (contacts) {
			for (int i = 0; i < contacts.size(); i++) {
				if (PinyinUtil.toPinyinSimple(contacts.get(i).getName()).startsWith(letter)) {
					contactListView.setSelection(i);
					return;
				}
			}
		}
	}

	/** Orders contacts by their pinyin. */
	class ContactComparator implements Comparator<CompanyItem2> {
		@Override
		public int compare(CompanyItem2 a, CompanyItem2 b) {
			return a.getPinyin().compareTo(b.getPinyin());
		}
	}
}
