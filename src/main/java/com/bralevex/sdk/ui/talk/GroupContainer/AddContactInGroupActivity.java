/*
 * Lets the user pick phone contacts to add to a group. onCreate builds the list screen, shows a
 * progress dialog and starts a background thread. That thread reads every visible contact and its
 * phone numbers into the shared contacts list, then posts a message to contactHandler. The done
 * button copies the items marked selected into selectedContacts and returns them to the caller
 * under the GET_CONTACT extra with RESULT_OK; with nothing selected it only shows a toast. The
 * contacts list also serves as the lock between the loader thread and onDestroy.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.notification.adapter.ContactListAdapter;

import java.util.ArrayList;

/**
 * 
 * 从通讯录中选择联系人加入群组
 * 
 */

public class AddContactInGroupActivity extends AbsSubActivity implements View.OnClickListener{

    //地址列表
    private ArrayList<CompanyItem2> contacts  ;
    /**
     * Filled only when the done button is pressed; entries are appended on each press, never
     * replaced.
     */
    private ArrayList<CompanyItem2> selectedContacts  ;
        //列表
        private ListView contactList;

        private Button doneButton;
        private Button backButton;

    private Intent resultIntent;

    /**
     * Message code used both by the loader's send and by onDestroy's removeMessages, so both sides
     * must use this same value.
     */
    private final int loadedMessageWhat = 1;

    /**
     * Kept so onDestroy can interrupt the load; the loader checks the interrupt flag between
     * contacts.
     */
    Thread loadThread;

    @Override
	public void onClick(View v) {

		if (v.getId() == ResourceIds.Id.contacts_done_button){
            new Intent();
            // Selection state lives on each CompanyItem2, so the scan walks the whole loaded list;
            // e.g. with three contacts where only the second is selected, selectedContacts
            // receives just that one.
            for (int i=0 ;i<contacts.size();i++) {
                boolean as = contacts.get(i).isSelected();
                if (as)
                    selectedContacts.add(contacts.get(i));
            }
            if (selectedContacts!=null && selectedContacts.size()>0) {
                // A fresh intent replaces the launching intent stored in onCreate, so only the
                // GET_CONTACT extra goes back to the caller.
                resultIntent = new Intent();
                resultIntent.putExtra("GET_CONTACT", selectedContacts);
                this.setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                showToast("您还没有选择要加入群组的联系人！");
            }
		} else if (v.getId() == ResourceIds.Id.contact_back_button){
			finish();
		}

	}

    //页面创建
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.talkcontainer_group_add_contact);
        titleText = (TextView)findViewById(ResourceIds.Id.title);
        leftButton = (ImageButton)findViewById(ResourceIds.Id.top_left);
        rightButton = (Button)findViewById(ResourceIds.Id.top_right);
        setTitleText("添加群组人员");
        resultIntent = getIntent();
        setLeftButton("返回", new AddContactInGroupCloseListener(this));
        contacts = new ArrayList<CompanyItem2>();
        selectedContacts = new ArrayList<CompanyItem2>();
            contactList = (ListView) findViewById(ResourceIds.Id.contact_list);
            // Rows must not take focus so taps reach the list itself, which keeps several rows
            // checked at once in multiple-choice mode.
            contactList.setItemsCanFocus(false);
            contactList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            doneButton = (Button) findViewById(ResourceIds.Id.contacts_done_button);
            backButton = (Button) findViewById(ResourceIds.Id.contact_back_button);
            doneButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
            showProgressDialog("正在读取数据...");

        // Loading runs off the UI thread because each contact costs a second content provider
        // query.
        loadThread = new Thread(new ContactLoader());
        loadThread.start();
    }

    //添加数据
    void initList

            ()
    {
                if (contacts != null) {
                    // Wraps the shared list directly, so the adapter sees whatever the loader has
                    // added by the time it draws.
                    contactList.setAdapter(new ContactListAdapter(this,contacts));
                }
    }

    class ContactLoader implements Runnable {

        @Override
        public void run() {
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            String[] projection = {
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_ID,
            };
            // Restricts the query to contacts flagged as in a visible group; the value is written
            // into the clause, so selectionArgs stays null.
            String selection = ContactsContract.Contacts.IN_VISIBLE_GROUP + " = '" + ("1") + "'";
            String[] selectionArgs = null;
            // COLLATE LOCALIZED orders names by the device locale's rules rather than by raw
            // character codes.
            String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC";

            Cursor c = getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
            if(null != c){
                // Stops at the end of the cursor, or early once onDestroy has interrupted this
                // thread, keeping whatever was already added.
                while (!c.isClosed() && !Thread.currentThread().isInterrupted() && c.moveToNext()) {
                    String displayName = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));

                    // One phone query per contact, matched on its _ID; each number row becomes its
                    // own item, so a contact with two numbers appears twice under the same name.
                    Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    if (null == phone) return;
                    while (phone.moveToNext()) {
                        String number = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        // Numbers of four characters or fewer are skipped: "1234" is dropped,
                        // "12345" is kept.
                        if (number.length() > 4) {
                            CompanyItem2 item = new CompanyItem2();
                            item.setName(displayName);
                            item.setPhone(number);
                            // Each add holds the same lock that onDestroy takes before clearing
                            // the list.
                            synchronized (contacts) {
                                contacts.add(item);
                            }
                        }
                    }
                    if (phone != null) {
                        phone.close();
                    }
                }
                c.close();
                Message msg = new Message();
                msg.what = loadedMessageWhat;
                // Checking the interrupt flag under the lock settles the race with onDestroy.
                // Either this send happens first and onDestroy's removeMessages drops it, or
                // onDestroy has already interrupted the thread and nothing is sent.
                synchronized (contacts) {
                    if (!Thread.currentThread().isInterrupted()) {
                        contactHandler.sendMessage(msg);
                    }
                }
            }
        }
    }

    /**
     * Created with the instance, before onCreate runs, so it exists by the time the loader thread
     * sends.
     */
    Handler contactHandler = new AddContactInGroupHandler(this);


    @Override
    protected void onDestroy() {
        // Interrupt, message removal and clearing happen as one step under the list's lock,
        // matching the loader's guarded send.
        synchronized (contacts) {
            loadThread.interrupt();
            contactHandler.removeMessages(loadedMessageWhat);
            contacts.clear();
        }
        selectedContacts.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



}
