/*
 * A search screen lists groups page by page and lets the user mark groups, carrying a selection
 * list between screens through the "offer_people" bundle under the "mGroups" key. onCreate reads
 * the group code, group name and search name from the intent, builds the list and footer, creates
 * the load handler and requests page 1. Loaded pages come back into handleResult, which replaces
 * or extends searchResults and flags rows whose group code is in the selection. Results from child
 * screens either update the adapter's selection or pass it back and finish, and the back key hands
 * the selection to the adapter.
 */
package com.bralevex.sdk.ui.helpself;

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
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfferGroupSearchActivity extends ShareActivity {
    
	public static String TAG = "ChildGroupActivity";
	
	protected TextView titleView;
	protected ImageButton leftButton;
	protected Button rightButton;
	protected String keyword = "";
    //查询结果
	List<ItemInfo> searchResults = new ArrayList<ItemInfo>();
	PullToRefreshListView listView;
	OfferGroupAdapter adapter;
	View footerView;
	TextView footerMore;
	ProgressBar footerProgress;
	boolean isLoading = false;
	/**
	 * Page number of the last loaded result. A full reload sets it to the returned page, while an
	 * appended page adds its number to it.
	 */
	int currentPage = 0;
	private int startPage = 1;

	/**
	 * Built in initList after initViews, because it needs the list view, adapter and footer
	 * widgets that initViews assigns.
	 */
	Handler loadHandler;
	private GroupListLoader groupLoader; // 缓存群组列表对象
	
	/**查询名称*/
	String searchName = "";
	/**群组名称*/
	private String groupName = "";
	
	/**
	 * Groups the caller had already chosen, taken from the intent. Entries that appear in the
	 * current results are moved out of this list into matchedGroups by handleResult, so the full
	 * selection is the two lists together.
	 */
	List<ItemInfo> selectedGroups;
	
	/**
	 * Group to list, read from the intent and passed unchanged to every load request.
	 */
	String groupCode = "";
	
	/**已选群组列表 **/
	private List<ItemInfo> matchedGroups = new ArrayList<ItemInfo>();
	
	/**
	 * Launching intent, kept so the selection can be written back into it before the result is
	 * returned.
	 */
	Intent currentIntent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.talkcontainer_search_group);
		this.titleView = (TextView) this.findViewById(ResourceIds.Id.title);
		this.leftButton = (ImageButton) this.findViewById(ResourceIds.Id.top_left);
		this.rightButton = (Button) this.findViewById(ResourceIds.Id.top_right);
		this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setText("确定");
		
        groupCode = getIntent().getStringExtra("groupCode");
        groupName = getIntent().getStringExtra("groupName");
        searchName = getIntent().getStringExtra("searchName");
        // With no group name in the intent, the title falls back to a fixed search caption.
        this.titleView.setText(StringUtils.isEmpty(groupName) ? "查找人员" : groupName);

		initList();

		// Listeners are bound after initList because listView is assigned in initViews.
		bindListeners();
	}

    protected void bindListeners(){
		this.leftButton.setOnClickListener(new OfferSearchConfirmClickListener(this));
		this.rightButton.setOnClickListener(new OfferSearchCloseClickListener(this));
		this.listView.setOnItemClickListener(new OfferSearchItemClickListener(this));
		this.listView.setOnScrollListener(new OfferSearchScrollListener(this));
		this.listView.setOnRefreshListener(new OfferSearchRefreshListener(this));
	}
 
	public void initList(){
		currentIntent = getIntent();
		Bundle b = currentIntent.getBundleExtra("offer_people");
		if(b != null){
			// The value is cast without a check, so the bundle must hold a List of ItemInfo under
			// "mGroups".
			selectedGroups = (List<ItemInfo>) b.get("mGroups");
		}
		// selectedGroups starts empty when the intent carries no offer_people bundle.
		if(selectedGroups == null){
			selectedGroups = new ArrayList<ItemInfo>();
		}
		this.initViews();
		this.loadHandler = this.createLoadHandler(this.listView,
		        this.adapter, this.footerMore, this.footerProgress, 10);
		
		this.refreshGroupList();
	}

	/**
	 * 初始化列表视图和尾栏
	 */
	private void initViews() {
		this.listView = (PullToRefreshListView) this.findViewById(ResourceIds.Id.frame_listview_child_group);
		// The adapter is given the same searchResults and selectedGroups objects, so changes made
		// later in handleResult show through it without a new list.
		this.adapter = new OfferGroupAdapter(this,this.searchResults,selectedGroups);
		this.footerView = this.getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		this.footerProgress = (ProgressBar) this.footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		this.footerMore = (TextView) this.footerView.findViewById(ResourceIds.Id.listview_foot_more);
		this.listView.addFooterView(this.footerView);
		this.listView.setAdapter(this.adapter);
	}

	/**
	 * 创建列表视图的数据加载处理器
	 * 
	 * @param listView 要加载内容的列表视图
	 * @param adapter 列表数据适配器
	 * @param footerMore 尾栏中的“更多”文本
	 * @param footerProgress 尾栏中的进度条
	 * @param pageSize 分页大小
	 */
	private Handler createLoadHandler(PullToRefreshListView listView,
	        BaseAdapter adapter, TextView footerMore,
	        ProgressBar footerProgress, int pageSize) {
		// The page size of 10 given here matches the fixed "10" that loadGroups sends with each
		// request.
		return new OfferSearchLoadHandler(this,footerProgress, listView, footerMore,
		        pageSize, adapter);
	}

	/**
	 * 用获取到的数据更新列表
	 * 
	 * @param page 当前页号
	 * @param response 业务层返回的对象
	 * @param type 数据获取结果类型值
	 */
	final void handleResult(int page, Object response, int type) {
		switch (type) {
			case 1:
			case 2:
			case 4:
			case 5:
				// Types 1, 2, 4 and 5 replace the visible rows with the returned page.
				ItemListResult listResult = (ItemListResult) response;
				this.currentPage = page;
				this.searchResults.clear();
				this.searchResults.addAll(listResult.getItems());
				// Moves the previous page's matches back into the selection first, so each group
				// is compared against the full selection and none is lost across reloads.
				selectedGroups.addAll(matchedGroups);
				matchedGroups.clear();
				// 标记已选中的群组，并将其从已选列表移到匹配列表
				for(int i=0;i<searchResults.size();i++){
				    for(int j=0;j<selectedGroups.size();j++){
				    	if(selectedGroups.get(j).getGroupCode().equals(searchResults.get(i).getGroupCode())){
				    		searchResults.get(i).setSelected(true);
				    		matchedGroups.add(selectedGroups.get(j));
				    		selectedGroups.remove(j);
				    		j--;
				        }
				    }
				}
				break;
			// Type 3 appends the returned page to the rows already shown. New rows are not checked
			// against the selection.
			case 3:
				listResult = (ItemListResult) response;
				this.currentPage += page;
				if(this.searchResults.size()>0){
				    this.searchResults.addAll(listResult.getItems());
                } else {
                    this.searchResults.addAll(listResult.getItems());
              }
				break;
			default:
				break;
		}
	}

	/**
	 * 加载群组列表 *
	 */
	final void loadGroups(int page, Handler handler, int reqCode,
			String groupCode, boolean isGroup, String searchName) {
		// Each call builds a new loader bound to the given handler, replacing the reference kept
		// in groupLoader.
		groupLoader = new GroupListLoader(handler);
		groupLoader.load(page + "", "10", SdkApplication.getUserId(), reqCode,
				isGroup, groupCode, SdkApplication.getInstance().appId, searchName);
	}

	/**
	 * 刷新群组列表
	 * 
	 */
	private void refreshGroupList() {
		// Always asks for page 1 with request code 1 and group mode on, using the group code and
		// search name from the intent.
		loadGroups(1, this.loadHandler, 1,
				groupCode, true, searchName);
		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Request code 2 is only logged. Codes 4 to 7 share the same handling.
    	if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		} else if (requestCode == 4) {
			if (data != null) {
			    boolean close = data.getBooleanExtra("close", false);
			    Bundle b = data.getBundleExtra("offer_people");
				// The child screen's selection replaces the local list. It is then either written
				// back into the launching intent with "close" and returned with result code 5, or
				// passed to the adapter while this screen stays open.
				selectedGroups = (List<ItemInfo>) b.getSerializable("mGroups");
				if (close) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",
							(Serializable) selectedGroups);
				    currentIntent.putExtra("offer_people", bundle);
				    currentIntent.putExtra("close", true);
					// 处理人员、群组
					this.setResult(5, currentIntent);
					this.finish();
				} else {
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		} else if (requestCode == 5) {
			if (data != null) {
				boolean close = data.getBooleanExtra("close", false);
				Bundle b = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) b.getSerializable("mGroups");
				if (close) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",
							(Serializable) selectedGroups);
				    currentIntent.putExtra("offer_people", bundle);
				    currentIntent.putExtra("close", true);
					// 处理人员、群组
					setResult(5, currentIntent);
					finish();
				} else {
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		} else if (requestCode == 6) {
			if (data != null) {
				boolean close = data.getBooleanExtra("close", false);
				Bundle b = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) b.getSerializable("mGroups");
				if (close) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",
							(Serializable) selectedGroups);
				    currentIntent.putExtra("offer_people", bundle);
				    currentIntent.putExtra("close", true);
					// 处理人员、群组
					setResult(5, currentIntent);
					finish();
				} else {
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		} else if (requestCode == 7) {
			if (data != null) {
				boolean close = data.getBooleanExtra("close", false);
				Bundle b = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) b.getSerializable("mGroups");
				if (close) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",
							(Serializable) selectedGroups);
				    currentIntent.putExtra("offer_people", bundle);
				    currentIntent.putExtra("close", true);
					// 处理人员、群组
					setResult(5, currentIntent);
					finish();
				} else {
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		}
	}

	@Override
    public void onBackPressed() {
	    // The back key does not call the superclass, so the activity is not finished here. The
	    // adapter hands the selection to this callback, and what follows depends on that callback.
	    adapter.submitSelection(new OfferSearchResultCallback(this));
	}
	
}
