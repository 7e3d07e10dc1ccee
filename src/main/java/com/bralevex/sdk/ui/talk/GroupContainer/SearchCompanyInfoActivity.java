/*
 * Shows a paged, pull-to-refresh list of either company or personal introductions for a search
 * key, the mode being the "dataType" extra, "COMPANY" or "PERSON". onCreate registers the mode's
 * broadcast receiver, then initViews sets up the matching list, footer, adapter and listeners and
 * calls loadData, which builds the list handler and requests the first page of 10 items. loadPage
 * asks for later pages through the same presenter, and handleListMessage puts a received
 * ListResult into the adapter's backing list, replacing or appending by flag. Every branch tests
 * dataType the same way, so with any other value no receiver, list or request is set up and
 * onDestroy unregisters nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.IntroListPresenter;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.model.ListResult;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.CompanyListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SearchCompanyInfoActivity extends AbsSubActivity {
	
	private RelativeLayout topHeader;//顶部条
	private LinearLayout personHeader,companyHeader;//搜索条
	PullToRefreshListView personList,companyList;//搜索到的列表
	/**
	 * totalCount is overwritten by replacing messages and increased by appending ones in
	 * handleListMessage.
	 */
	int totalCount,currentPage = 1;//总数,当前页
	View footerView;//列表底部
	ProgressBar footerProgress;//底部加载进度
	TextView footerMoreText;

	private Intent intent;
	private String dataType;//数据类型COMPANY PERSON
	String key;//搜索关键字
	
	/**
	 * Created in loadData; null until then.
	 */
	Handler personHandler,companyHandler;
	
	private IntroListPresenter personTask,companyTask;
	List<CompanyInfo2> personItems = new ArrayList<CompanyInfo2>();
	List<CompanyInfo2> companyItems = new ArrayList<CompanyInfo2>();
	private CompanyListAdapter personAdapter,companyAdapter;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		intent = this.getIntent();
		dataType = intent.getStringExtra("dataType");
		key = intent.getStringExtra("key");
		
		// Only the mode's receiver is registered, and onDestroy repeats the same test so that
		// exactly that one is unregistered.
		if ("COMPANY".equals(dataType)) {//查看企业公司
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.bralevex.sdk.ui.talk.GroupContainer.CompanyList.LookCompanyIntroActivity");
			this.registerReceiver(this.companyReceiver, filter);
		} else if ("PERSON".equals(dataType)) {//查看个人简介
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.bralevex.sdk.ui.talk.GroupContainer.PersonList.LookCompanyIntroActivity");
			this.registerReceiver(this.personReceiver, filter);
		}
		
		// The layout is set before initViews, which looks up its views.
		setContentView(ResourceIds.Layout.activity_company_list);
		initViews();
	}
	

	private void initViews() {
		//标题栏
		topHeader = (RelativeLayout) findViewById(ResourceIds.Id.group_header_top);
		topHeader.setVisibility(View.VISIBLE);
		
		// titleText and leftButton are inherited fields, not declared in this class.
		titleText = ((TextView) findViewById(ResourceIds.Id.title));
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		
		if ("COMPANY".equals(dataType)) {//查看企业公司
			titleText.setText("企业简介");
			
			companyHeader = (LinearLayout) findViewById(ResourceIds.Id.search_group_header_top);
			companyHeader.setVisibility(View.GONE);//不显示搜索条
			
			// Both modes use the same list view id; only the mode's own fields are filled, so the
			// other mode's list and adapter stay null.
			companyList = (PullToRefreshListView) findViewById(ResourceIds.Id.list_company);//搜索到的列表
			companyAdapter = new CompanyListAdapter(this,companyItems,"COMPANY");
			//添加加载更多按钮
			footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
			footerProgress = (ProgressBar)footerView.findViewById(ResourceIds.Id.listview_foot_progress);
			footerMoreText = (TextView)footerView.findViewById(ResourceIds.Id.listview_foot_more);
			// The footer is added before setAdapter, an order ListView requires on older Android
			// versions.
			companyList.addFooterView(footerView);
			companyList.setAdapter(companyAdapter);
			
			companyList.setOnItemClickListener(new SearchCompanyItemClickListener(this));//点击单项
			companyList.setOnScrollListener(new SearchCompanyScrollListener(this));//设置监听手势、滚动条
			//设置下拉刷新事件监听器
			companyList.setOnRefreshListener(new SearchCompanyRefreshListener(this));

		} else if ("PERSON".equals(dataType)) {//查看个人简介
			titleText.setText("个人简介");
			
			personHeader = (LinearLayout) findViewById(ResourceIds.Id.search_group_header_top);
			personHeader.setVisibility(View.GONE);//不显示搜索条
			
			personList = (PullToRefreshListView) findViewById(ResourceIds.Id.list_company);//搜索到的人员列表
			personAdapter = new CompanyListAdapter(this,personItems,"PERSON");
			//添加加载更多按钮
			footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
			footerProgress = (ProgressBar)footerView.findViewById(ResourceIds.Id.listview_foot_progress);
			footerMoreText = (TextView)footerView.findViewById(ResourceIds.Id.listview_foot_more);
			personList.addFooterView(footerView);
			
			personList.setAdapter(personAdapter);
			
			personList.setOnItemClickListener(new SearchPersonItemClickListener(this));//点击单项
			personList.setOnScrollListener(new SearchPersonScrollListener(this));//设置监听手势、滚动条
			//设置下拉刷新事件监听器
			personList.setOnRefreshListener(new SearchPersonRefreshListener(this));

		} 
		
		loadData();
	}


	//加载初始数据
	private void loadData(){
		// The back button is set here, after initViews has looked up leftButton.
		super.setLeftButton("返回", new SearchButtonClickListener(this));
		
		
		Logger2.logInfo("dataType", dataType);
		if ("COMPANY".equals(dataType)) {//查看企业公司
			// The handler's limit of 10 matches the page size requested below.
			companyHandler = createLoadHandler(companyList,companyAdapter,
					footerMoreText,footerProgress,10);
			if(companyTask == null){
				companyTask = new IntroListPresenter(companyHandler);
			}
			// The first request asks for page "1" with 10 items, passes true where loadPage passes
			// false, and uses "PAGE" as the category for companies and "PERSON" for people.
			companyTask.loadIntroList("1",10+"",1, true,SdkApplication.getInstance().appId,"PAGE",key);
			Logger2.logInfo("数据更新", "刷新群组列表数据");
		} else if ("PERSON".equals(dataType)) {//查看个人简介
			personHandler = createLoadHandler(personList,personAdapter,
					footerMoreText,footerProgress,10);
			if(personTask == null){
				personTask =  new IntroListPresenter(personHandler);
			}
			personTask.loadIntroList("1",10+"",1, true,SdkApplication.getInstance().appId,"PERSON",key);
			Logger2.logInfo("数据更新", "刷新群组列表数据");
		}
	}
	
	//按页加载数据
	public void loadPage(int what, int page,Handler handler,
			int totalCount,String title,boolean isRefresh,String key){
		// Only page, totalCount and key reach the presenter, with the page number sent as a string
		// and the size fixed at "10".
		if ("COMPANY".equals(dataType)) {//查看企业公司
			// If no task exists yet, one is built here with the mode's handler field.
			if(companyTask == null){
				companyTask = new IntroListPresenter(companyHandler);
			}
			companyTask.loadIntroList(page+"","10",totalCount,false,SdkApplication.getInstance().appId,"PAGE",key);
		}else if ("PERSON".equals(dataType)) {//查看个人简介
			if(personTask == null){
				personTask = new IntroListPresenter(personHandler);
			}
			personTask.loadIntroList(page+"","10",totalCount,false,SdkApplication.getInstance().appId,"PERSON",key);
		}
	}

	
	
	//构建 list 数据加载 handler
		private Handler createLoadHandler(final PullToRefreshListView lstView,
				final BaseAdapter adapter, final TextView moreText,
				final ProgressBar progressBar,final int limit) {
			// lstView, adapter, moreText, progressBar and limit are handed straight to
			// PullRefreshHandler.
			return new PullRefreshHandler(this,progressBar,limit,lstView,adapter,moreText);
		}

		// list message 处理
		void handleListMessage(int total, Object obj, int flag) {
			// Flags 1, 2, 4 and 5 replace the list and 3 appends to it; any other flag changes
			// nothing. For the handled flags obj must be a ListResult, or the cast throws.
			switch (flag) {
			default:
				break;
			case 1:
			case 2:
			case 4:
			case 5: {
				ListResult result = (ListResult)obj;
				System.out.println("list: "+result.getPageCount());
				// Replacing also resets the running total to this message's total.
				totalCount = total;
				
				if ("COMPANY".equals(dataType)) {//查看企业公司
					// These lists were handed to the adapters in initViews, so they are changed in
					// place rather than reassigned.
					companyItems.clear();
					companyItems.addAll(result.getItems());
				}else if ("PERSON".equals(dataType)) {//查看个人简介
					personItems.clear();
					personItems.addAll(result.getItems());
				}
				break;
			}
			case 3: {
				Logger2.logInfo("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
				ListResult result = (ListResult)obj;
				// Appending adds to the running total: a replacing message with total 10 followed
				// by an appending one with total 10 leaves totalCount at 20.
				totalCount += total;
				
				if ("COMPANY".equals(dataType)) {//查看企业公司
					if (companyItems.size()>0) {
						companyItems.addAll(result.getItems());
					}else {
						companyItems.addAll(result.getItems());
					}
					
				}else if ("PERSON".equals(dataType)) {//查看个人简介
					if (personItems.size()>0) {
						personItems.addAll(result.getItems());
					}else {
						personItems.addAll(result.getItems());
					}
				}
				break;
			}
			}

		}
		
		
		
		/********************接收广播*************************/
		private BroadcastReceiver personReceiver = new LookCompanyIntroReceiver(this);
		private BroadcastReceiver companyReceiver = new SearchCompanyIntroReceiver(this);
		
		@Override
		public void onBackPressed() {
			// Back is handled by the inherited backToSubActivity instead of the default finish.
			backToSubActivity(null);
		}
		@Override
		protected void onDestroy() {
			// unregisterReceiver throws for a receiver that was never registered, so the test
			// mirrors the one in onCreate.
			super.onDestroy();
			if ("COMPANY".equals(dataType)) {//查看企业公司
				if(this.companyReceiver != null) {
					this.unregisterReceiver(this.companyReceiver);
				}
			} else if ("PERSON".equals(dataType)) {//查看个人简介
				if(this.personReceiver != null) {
					this.unregisterReceiver(this.personReceiver);
				}
			} 
		}
}
