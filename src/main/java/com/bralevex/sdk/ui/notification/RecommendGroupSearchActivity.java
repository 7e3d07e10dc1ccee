/*
 * Lists groups under one parent group code, filtered by a search name; both come from the
 * launching intent, along with the groups already chosen. onCreate sets up the header, then
 * initSearch builds the list, adapter and load handler and requests page 1. handleResult appends a
 * page for operation 3, and for operations 1, 2, 4 and 5 it replaces the list and re-matches the
 * selection the same way RecommendGroupActivity does. When a child screen returns with "close"
 * set, the selection is passed back with result code 5 and this screen finishes; otherwise the
 * adapter's selection is updated and the screen stays.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 群组中查找删选
 */
public class RecommendGroupSearchActivity extends ShareActivity {
	
	public static String TAG = "ChildGroupActivity";
	private GroupListLoader requester;
	List<ItemInfo> groups;
	int currentPage;
	Intent intent;
	PullToRefreshListView searchListView;
	protected String _tag = "";
	Handler loadHandler;
	GroupAdapter searchAdapter;
	List<ItemInfo> serverGroups = new ArrayList<ItemInfo>();
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	protected TextView titleView;
	protected ImageButton backButton;
	protected Button confirmButton;
	boolean loading = false;  
	private int pageIndex = 1;
	String searchName = "";
	private String groupName = "";
	 /**
	  * Sent as the loader's id argument, while searchName is sent as the search key.
	  */
	 String groupCode = "";
	private List<ItemInfo> checkedGroups = new ArrayList<ItemInfo>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.recommend_search_group);
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		backButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		;
		confirmButton = (Button) findViewById(ResourceIds.Id.top_right);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText("确定");
		groupCode=getIntent().getStringExtra("groupCode");
		groupName = getIntent().getStringExtra("groupName");
		searchName = getIntent().getStringExtra("searchName");
		// When StringUtils.isEmpty reports groupName empty, a fixed search title is shown instead.
		titleView.setText(StringUtils.isEmpty(groupName) ? "查找人员"
				: groupName);
		// initSearch must run before setListeners, because the listeners there are set on
		// searchListView, which initSearchViews assigns.
		initSearch();
		setListeners();
	}

	protected void setListeners() {
		backButton.setOnClickListener(new SearchConfirmClickListener(this));
		
		confirmButton.setOnClickListener(new SearchCloseClickListener(this));
		searchListView
				.setOnItemClickListener(new SearchItemClickListener(this));
		searchListView.setOnScrollListener(new SearchScrollListener(this));
		searchListView.setOnRefreshListener(new SearchRefreshListener(this));
	}

	public void initSearch() {
		intent = getIntent();
		Bundle bundle = intent.getBundleExtra("offer_people");
		if (bundle != null) {
			// Without an "offer_people" bundle, groups keeps its default value.
			groups = (List<ItemInfo>) bundle.get("mGroups");
		}
		initSearchViews();
		// createLoadHandler runs after initSearchViews because it takes searchListView,
		// searchAdapter and the footer views that initSearchViews assigns.
		loadHandler = createLoadHandler(searchListView, searchAdapter,
				footerMoreText, footerProgress, 10);

		requestFirstPage();
	}

	private void initSearchViews() {
		searchListView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
		searchAdapter = new GroupAdapter(this, serverGroups, groups);
		
		footerView = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.Id.listview_foot_more);
		// The footer is added before setAdapter on the next line, the order older ListView
		// versions require.
		searchListView.addFooterView(footerView);
		searchListView.setAdapter(searchAdapter); 
		  	
	}

	private Handler createLoadHandler(PullToRefreshListView listview,
			BaseAdapter adapter, TextView textView, ProgressBar progressBar,
			int pageSize) {
		return new SearchLoadHandler(this, progressBar,
				listview, textView, pageSize, adapter);
	}

	final void handleResult(int page, Object data, int which) {
		
		switch (which) {
		case 3:
			ItemListResult moreResult = (ItemListResult) data;
	        // Adds rather than assigns, so with currentPage 1 and page 1 the count becomes 2.
	        currentPage 	+= page;
	        //加载更多的处理逻辑
	        if (serverGroups.size()>0) {
	        	serverGroups.addAll(moreResult.getItems());
			}else{
				serverGroups.addAll(moreResult.getItems());
			}
	            
			break;
		case 1:
		case 2:
		case 4:
		case 5:
					ItemListResult result = (ItemListResult) data;
			        currentPage 	= page;
			        // Clearing and refilling the same list keeps the adapter's reference valid.
			        serverGroups.clear();
			        serverGroups.addAll(result.getItems());
			        // Last refresh's matches go back into groups first, so a chosen group stays
			        // chosen even when it matches no row this time.
			        groups.addAll(checkedGroups);
			        checkedGroups.clear();
			        // Each row whose code equals a chosen group's code is marked checked, and that
			        // group moves to checkedGroups; j steps back after each removal so the entry
			        // shifted into slot j is also checked.
			        for(int i=0;i<serverGroups.size();i++){
			        	for(int j=0;j<groups.size();j++ ){
			        		if(groups.get(j).getCode().equals(serverGroups.get(i).getCode())){
			        			serverGroups.get(i).setChecked(true);
			        			checkedGroups.add(groups.get(j));
			        			groups.remove(j);
			        			j--;
			        		}
			        	}
			        }
			       break;
		default:
			break;
		}
		
	}

	
	/**
	 * A new loader is bound to the handler each time; the page is sent as a string and the page
	 * size is fixed at "10".
	 */
	final void requestGroups(int page,Handler handler,int messageId,String groupCode,boolean loading,String searchName){
			requester = new GroupListLoader(handler);
			requester.load(String.valueOf(page),"10",SdkApplication.getUserId(),messageId,loading,groupCode,SdkApplication.getInstance().appId,searchName);
	}
	private void requestFirstPage() {
		// With the loading flag true, the loader receives ("1", "10", user id, 1, true, groupCode,
		// app id, searchName).
		requestGroups(1,loadHandler, 1, groupCode,
				true, searchName);
		Logger2.logInfo("数据更新", "刷新群组列表数据");

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		boolean close  = false; 
		Bundle bundle = null;
		// Request code 2 is only logged.
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		} else if (requestCode == 4) {
			 
			if (data != null) {
				close = data.getBooleanExtra("close", false);
				bundle = data.getBundleExtra("offer_people");
				// The returned "mGroups" list replaces groups.
				groups = (List<ItemInfo>) bundle.getSerializable("mGroups");

				if (close) {
					// The selection is written into the intent that launched this screen and
					// returned with result code 5, whatever request code came in, so the parent
					// can finish in turn.
					Bundle bd = new Bundle();
					bd.putSerializable("mGroups", (Serializable) groups);
					intent.putExtra("offer_people", bd);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				} else {
					
				   // Without "close", the returned selection replaces the adapter's and the user
				   // keeps browsing.
				   searchAdapter.setSelectedItems(groups);
					

				}
			}

		} else if (requestCode == 5) {
			 
			if (data != null) {
				close = data.getBooleanExtra("close", false);
				bundle = data.getBundleExtra("offer_people");
				groups = (List<ItemInfo>) bundle.getSerializable("mGroups");

				if (close) {
					Bundle bd = new Bundle();
					bd.putSerializable("mGroups", (Serializable) groups);
					intent.putExtra("offer_people", bd);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				} else {
					searchAdapter.setSelectedItems(groups);
				}
			}

		} else if (requestCode == 6) {
			 
			if (data != null) {
				close = data.getBooleanExtra("close", false);
				bundle = data.getBundleExtra("offer_people");
				groups = (List<ItemInfo>) bundle.getSerializable("mGroups");

				if (close) {
					Bundle bd = new Bundle();
					bd.putSerializable("mGroups", (Serializable) groups);
					intent.putExtra("offer_people", bd);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				} else {
					searchAdapter.setSelectedItems(groups);
				}
			}

		}else if (requestCode == 7) {
			 
			if (data != null) {
				close = data.getBooleanExtra("close", false);
				bundle = data.getBundleExtra("offer_people");
				groups = (List<ItemInfo>) bundle.getSerializable("mGroups");

				if (close) {
					Bundle bd = new Bundle();
					bd.putSerializable("mGroups", (Serializable) groups);
					intent.putExtra("offer_people", bd);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				} else {
					searchAdapter.setSelectedItems(groups);
				}
			}

		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so pressing back does not close the screen by itself;
		// the adapter's confirmSelection gets a callback built on this activity.
		searchAdapter.confirmSelection(new SearchResultCallback(this));
	}

}
