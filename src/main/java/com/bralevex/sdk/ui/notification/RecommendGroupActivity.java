/*
 * Shows a pageable, pull-to-refresh list of groups loaded from the server and lets the user tick
 * groups to recommend a notice to. onCreate sets the layout, then initViews binds the header, list
 * and footer, and loadData reads the notice id and any already chosen groups from the launching
 * intent, builds the adapter and asks GroupListLoader for page 1. handleResult takes a loaded page
 * and either replaces or extends serverGroups, moving each chosen group that matches a displayed
 * row from groups into checkedGroups and marking that row checked. A child screen returning with
 * request code 4, 5, 6 or 7 sends its group list on to RecommendPeopleActivity, and this screen
 * finishes.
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
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择群组
 */
public class RecommendGroupActivity extends ShareActivity{

	private TextView titleView;
	private ImageButton backButton;
	private Button confirmButton;
	private TextView searchButton;
	AutoSelectEditText searchEdit;
	PullToRefreshListView groupListView;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	private Intent intent;
	/**
	 * Groups chosen so far, read from the launching intent or from a child screen's result; during
	 * a refresh the entries that match a displayed row move from here into checkedGroups.
	 */
	List<ItemInfo> groups;
	/**
	 * Rows shown by the adapter; only cleared and refilled in place, never reassigned, so the list
	 * object given to GroupAdapter stays the one being updated.
	 */
	List<ItemInfo> serverGroups = new ArrayList<ItemInfo>();
	GroupAdapter groupAdapter;
	Handler loadHandler;
	/**
	 * Set to the page number on a refresh and increased by the page argument on a load-more.
	 */
	int currentPage;
	String noticeId;
	/**
	 * Replaced by a new GroupListLoader, bound to the given handler, on every request.
	 */
	private GroupListLoader requester;


	/**
	 * The layout has to be set before initViews, which looks up its views with findViewById.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.recommend_group);
		initViews(); 
	}
	private void initViews() {
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		backButton = (ImageButton) findViewById(ResourceIds.Id.top_left);

		confirmButton = (Button) findViewById(ResourceIds.Id.top_right);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText("确定");
		titleView.setText("群组");
		
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);
		groupListView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_group);
		footerView = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.Id.listview_foot_more);
		// The footer is added here, before loadData calls setAdapter; on older Android versions
		// ListView accepts footers only when they are added before the adapter is set.
		groupListView.addFooterView(footerView);
		loadData();
		setListeners();
	};
	private void setListeners() {
		
		groupListView.setOnItemClickListener(new RecommendGroupItemClickListener(this));
		groupListView.setOnScrollListener(new RecommendGroupScrollListener(this));
		groupListView.setOnRefreshListener(new RecommendGroupRefreshListener(this));
		backButton.setOnClickListener(new RecommendGroupLoadClickListener(this));
		confirmButton.setOnClickListener(new GroupConfirmClickListener2(this));
		searchButton.setOnClickListener(new GroupSearchClickListener2(this));
		
	}
	
	
    private void loadData(){
    	
    	intent = getIntent();
    	// Kept so it can be forwarded under the same "notice_id" key when this screen hands off to
    	// RecommendPeopleActivity.
    	noticeId =	intent.getStringExtra("notice_id");
    	Bundle bundle = intent.getBundleExtra("offer_people");
		if(bundle != null){
			groups = (List<ItemInfo>) bundle.get("mGroups");  //将选中的群组放到群组列表里
		}else{
			groups = new ArrayList<ItemInfo>();
		}
		groupAdapter = new GroupAdapter(this, serverGroups, groups);
		groupListView.setAdapter(groupAdapter);
		// The page size of 10 matches the fixed "10" that requestGroups sends to the loader.
		loadHandler = createLoadHandler(groupListView, groupAdapter, footerMoreText, footerProgress, 10);
		    if(serverGroups.isEmpty()){
		        	if (!hasRequested) {
		        		// The first page is asked for with message type 1, parent id "0", the
		        		// loading flag false and an empty search key, so the loader receives ("1",
		        		// "10", user id, 1, false, "0", app id, "").
		        		requestGroups(1, loadHandler, 1, "0", false, "");
		            }
		    }
		        Logger2.logInfo("数据更新", "刷新群组列表数据");
    	
    }

	 boolean hasRequested = false;
	 private Handler createLoadHandler(PullToRefreshListView listview,
				BaseAdapter adapter, TextView textView, ProgressBar progressBar,
				int pageSize) {
			return new GroupLoadHandler2(this, progressBar, listview, textView, pageSize, adapter);
		}
	/**
	 * Chosen groups that matched a row in the latest refresh; they are put back into groups at the
	 * start of the next refresh so matching starts again from the full selection.
	 */
	List<ItemInfo> checkedGroups = new ArrayList<ItemInfo>();
	/**
	 * Sends the page number as a string and a fixed page size of "10", with the user id and app id
	 * taken from SdkApplication; the given handler is handed to the loader.
	 */
	final void requestGroups(int page,Handler handler,int messageType,String id,boolean loading,String searchKey){
		 requester = new GroupListLoader(handler);
		 requester.load(String.valueOf(page),"10",SdkApplication.getUserId(),messageType,loading,id,SdkApplication.getInstance().appId,searchKey);
	}
	
	/**
	 * Operation 3 appends a page; operations 1, 2, 4 and 5 replace the whole list; any other code
	 * changes nothing.
	 */
	final void handleResult(int page,Object data,int operation){
		switch (operation) {
		case 3:
			ItemListResult moreResult = (ItemListResult) data;
	        // Adds rather than assigns, so with currentPage 1 and page 1 the count becomes 2.
	        currentPage 	+= page;
	        //加载更多的处理逻辑
	        List<ItemInfo> morelist = moreResult.getItems();
	        // Entries with code "BRALEVEX" are dropped. After each removal i steps back, so the
	        // element that shifts into slot i is checked too, such as two adjacent matches at 3
	        // and 4.
	        for (int i = 0; i < morelist.size(); i++) {
	            if (morelist.get(i).getCode().equals("BRALEVEX")) {
	                morelist.remove(i);
	                i--;
	            }
	        }
	        // Appended rows are not matched against groups, so only the rows of the latest full
	        // refresh get marked checked here.
	        serverGroups.addAll(morelist);
	        
			break;

		case 1:
		case 2:
		case 4:
		case 5:
				 
			        ItemListResult result = (ItemListResult)data;
			        currentPage 	= page;
			        // Clearing and refilling the same list keeps the adapter's reference valid.
			        serverGroups.clear();
			        List<ItemInfo> list = result.getItems();
			        // Same filter as the load-more branch: entries with code "BRALEVEX" are
			        // dropped and i steps back after each removal.
			        for(int i=0;i<list.size();i++){
			        	if(list.get(i).getCode().equals("BRALEVEX")){
			        		list.remove(i);
							i--;
			        	}
			        }
			        serverGroups.addAll(list);
			        // Returning last refresh's matches first lets them match again; with a
			        // selection {A, B} and A shown, groups is {B} and checkedGroups {A}, and the
			        // next refresh starts from groups {B, A} with checkedGroups empty.
			        groups.addAll(checkedGroups);
			        checkedGroups.clear();
			        // Each row whose code equals a chosen group's code is marked checked, and that
			        // group moves to checkedGroups; j steps back after each removal so the entry
			        // shifted into slot j is checked too, and duplicates with the same code all
			        // move.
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
	
	//返回接受数据
		@Override
		protected void onActivityResult(int request, int result, Intent intent) {
			super.onActivityResult(request, result, intent);
			Bundle bd=null;
			// Request codes 4 to 7 are handled the same way.
			if(request==4){
				if (intent != null) {
					intent.getBooleanExtra("close", false);
					bd = intent.getBundleExtra("offer_people");
					// The returned "mGroups" list replaces groups entirely rather than being
					// merged into it.
					groups  = (List<ItemInfo>) bd.getSerializable("mGroups");
					// The people screen reads the same "notice_id", "offer_people" and "mGroups"
					// keys written below.
					Intent peopleIntent=new Intent(this,RecommendPeopleActivity.class);
					
					peopleIntent.putExtra("notice_id", noticeId);
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) groups); 
					peopleIntent.putExtra("offer_people", bundle);
					startActivity(peopleIntent);
					// finish removes this screen from the back stack, so back from the people
					// screen does not return here.
					finish();
				}
				
			}else if(request==5){
				if (intent != null) {
					 intent.getBooleanExtra("close", false);
					 bd = intent.getBundleExtra("offer_people");
					groups  = (List<ItemInfo>) bd.getSerializable("mGroups");
					Intent peopleIntent=new Intent(this,RecommendPeopleActivity.class);
                    
					peopleIntent.putExtra("notice_id", noticeId);
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) groups); 
					peopleIntent.putExtra("offer_people", bundle);
					startActivity(peopleIntent);
					finish();
				}
				
		    }else if(request==6){
		    	if (intent != null) {
					 intent.getBooleanExtra("close", false);
					 bd = intent.getBundleExtra("offer_people");
					groups  = (List<ItemInfo>) bd.getSerializable("mGroups");
					Intent peopleIntent=new Intent(this,RecommendPeopleActivity.class);
					peopleIntent.putExtra("notice_id", noticeId);
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) groups); 
					peopleIntent.putExtra("offer_people", bundle);
					startActivity(peopleIntent);
					finish();
				}	
		    
		    	
			    }else if(request==7){
			    	if (intent != null) {
							 intent.getBooleanExtra("close", false);
							 bd = intent.getBundleExtra("offer_people");
							groups  = (List<ItemInfo>) bd.getSerializable("mGroups");
							Intent peopleIntent=new Intent(this,RecommendPeopleActivity.class);
							peopleIntent.putExtra("notice_id", noticeId);
							Bundle bundle = new Bundle();
							bundle.putSerializable("mGroups", (Serializable) groups); 
							peopleIntent.putExtra("offer_people", bundle);
							startActivity(peopleIntent);
							finish();
						}
			    	
			    	
			    }
			
				
			
			
			}
		
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so pressing back does not close the screen by itself;
		// the adapter's confirmSelection gets a callback built on this activity.
		groupAdapter.confirmSelection(new GroupDataCallback(this));
	}

	



}
