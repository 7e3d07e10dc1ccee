package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter2;
import com.bralevex.sdk.utils.ContactExport;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's address book as the server keeps it: on the first visit (default preference
 * "contact" not "1") the phone's contacts are read, zipped and uploaded (uploadcontact); the list
 * is the server's copy (GetBaseGroupByParentID under LOCALCONTACT).
 */
public class LocalContanctsActivity extends AbsSubActivity {

	final String localContactType = "LOCALCONTACT";
	String screenTitle = "本地通讯录";
	PullToRefreshListView listView;
	private GroupListAdapter2 adapter;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	AutoSelectEditText searchEdit;
	List<ItemInfo> contacts = new ArrayList<ItemInfo>();
	int pageNum;
	boolean isLoading = false;
	Handler loadHandler;
	/** The upload: {"userid": .., "contacts": [{"name": .., "phone": ..}]}. */
	JSONObject requestJson = new JSONObject();
	Handler loadFinishedHandler = new LocalContactsExportHandler(this);
	Handler syncHandler = new LocalContactsSyncHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.talkcontainer_group_local_contact);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		setTitleText(screenTitle);
		setLeftButton("返回", new LocalContactsClickListener(this));
		setRightButton("上传", new LocalContactsLoadListener(this));
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);
		findViewById(ResourceIds.Id.btn_search).setOnClickListener(new LocalContactsSearchListener(this));

		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
		adapter = new GroupListAdapter2(this, contacts, listView);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new LocalContactsItemClickListener(this));
		listView.setOnScrollListener(new LocalContactsScrollListener(this));
		listView.setOnRefreshListener(new LocalContactsRefreshListener(this));
		loadHandler = new LoadResultHandler(this, footerProgress, listView, footerMoreText, 10, adapter);

		if ("1".equals(PreferenceManager.getDefaultSharedPreferences(this).getString("contact", ""))) {
			loadContactsIfEmpty();
		} else {
			showProgress("正在加载...");
			new LocalContactsTask().execute(loadFinishedHandler);
		}
	}

	/** Asks for the server's copy when nothing is shown yet. */
	final void loadContactsIfEmpty() {
		if (contacts.isEmpty()) {
			requestContacts(1, loadHandler, 1, localContactType, false, "");
		}
	}

	final void requestContacts(int page, Handler handler, int mode, String parentCode, boolean refresh, String search) {
		new GroupListLoader(handler).load(String.valueOf(page), "10", SdkApplication.getUserId(), mode, refresh,
				parentCode, SdkApplication.getInstance().appId, search);
	}

	/** Mode 3 appends the next page; the others replace the list. */
	final void applyResult(int count, Object data, int mode) {
		ItemListResult result = (ItemListResult) data;
		if (mode == 3) {
			pageNum += count;
		} else {
			pageNum = count;
			contacts.clear();
		}
		contacts.addAll(result.getItems());
	}

	/**
	 * Reads the phone's contacts (numbers longer than four characters) into requestJson, then
	 * tells the handler given to execute, which uploads them.
	 */
	class LocalContactsTask extends AsyncTask<Handler, Void, Handler> {

		@Override
		protected Handler doInBackground(Handler... handlers) {
			requestJson = ContactExport.read(LocalContanctsActivity.this);
			return handlers[0];
		}

		@Override
		protected void onPostExecute(Handler handler) {
			handler.sendEmptyMessage(0);
		}
	}
}
