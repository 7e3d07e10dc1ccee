/*
 * Shows a pull-to-refresh list of companies that can be searched by keyword and is loaded in pages
 * of ten through NewsListTask. handleResult applies results to the companies list that backs the
 * adapter, replacing it or, for action 3, appending to it. initList builds the views before
 * loadData runs, since the load handler is made from the list, adapter and footer views.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ContactInfo;
import com.bralevex.sdk.model.ContactList;
import com.bralevex.sdk.net.NewsListTask;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.helpself.adapter.ProductAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.NewDataToast;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyActivity extends AbsSubActivity {

	/**
	 * Launch intent; its "registerFrom" extra decides how the back key leaves.
	 */
	Intent intent;
	private NewsListTask request;
	private TextView searchButton;
	PullToRefreshListView companyList;
	AutoSelectEditText searchEdit;
	private ProductAdapter companyAdapter;
	View footerView;
	ProgressBar footerProgress;
	TextView footerMoreText;
	/**
	 * Item count of the data shown. A replace sets it from headPage and each append adds to it.
	 */
	int newCount;
	Handler refreshHandler;
	List<ContactInfo> companies = new ArrayList<ContactInfo>();
	/**
	 * Passed as currentPage on the first load; the page actually requested is the pageNo argument.
	 */
	int page = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_select_company);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);
		intent = getIntent();
		setTitleText("选择单位");
		setLeftButton("", new SelectCompanyCloseClickListener(this));
		setRightButton("", null);
		initSearch();
		initViews();
	}
	
	private void initSearch() {
		
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchButton.setOnClickListener(new SearchClickListener(this));
	}
	
	private void initViews() {

		initList();
		loadData();
	}
	
	private void initList() {
		
		// 初始化单位列表
		companyAdapter = new ProductAdapter(this, companies, ResourceIds.Layout.company_adapter_item);
		
		//添加ListView Footer
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		
		companyList = (PullToRefreshListView) findViewById(ResourceIds.Id.list_select_company);
		// The footer is added before setAdapter, which older Android list views require for a
		// footer to appear.
		companyList.addFooterView(footerView);
		companyList.setAdapter(companyAdapter);
		companyList.setOnItemClickListener(new CompanyItemClickListener(this));
		companyList.setOnScrollListener(new CompanyScrollListener(this));
		companyList.setOnRefreshListener(new CompanyRefreshListener(this));		
	}
	
	private void loadData() {
		
		// The 10 passed here matches the page size of "10" sent with each request.
		refreshHandler = createHandler(companyList, companyAdapter, footerMoreText, footerProgress, 10);
		// Only an empty list triggers the first load. It asks for page 1 with action 1 (replace),
		// the current search text and no pull.
		if(companies.isEmpty()) {
			requestCompanies(page, 1, refreshHandler, 1, searchEdit.getText().toString(), false);
		}
	}

	private Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView moreText, ProgressBar progress, final int modCount) {
		return new CompanyLoadHandler(this, progress, modCount, listView, adapter, moreText);
	}

	
	/**
	 * 解析请求返回的结果，更新到数据集合
	 * @param actionType 操作类型：3为滚动加载追加数据，其余替换数据，2时提示新数据条数
	 */
	final void handleResult(int headPage, Object items, int actionType) {

		// Actions 1, 2, 4 and 5 replace the list and 3 appends; any other action changes nothing.
		switch (actionType) {
		case 1:
		case 2:
		case 4:
		case 5:
			
			ContactList contactList = (ContactList) items;
			newCount = headPage;
			companies.clear();
			companies.addAll(contactList.getContacts());

			// Only action 2 shows a toast. With headPage 7 it reports 7 new items; with 0 or less
			// it shows a no-new-data message that never vibrates.
			if(actionType == 2) {
				if(headPage > 0) {
					String toastMessage = getString(ResourceIds.StringRes.new_data_toast_message, newCount) + "单位数据";
					NewDataToast.makeDataToast(this, toastMessage, SdkApplication.getInstance().shouldVibrate()).show();
				}
				else {
					String toastMessage = getString(ResourceIds.StringRes.new_data_toast_none) + "单位数据";
					NewDataToast.makeDataToast(this, toastMessage, false).show();
				}
			}
			break;
		case 3:

			Logger2.logInfo("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
			contactList = (ContactList) items;
			// After a replace with headPage 10, one append of 10 makes newCount 20.
			newCount += headPage;
			if (companies.size() > 0) {
				companies.addAll(contactList.getContacts());
			} else {
				companies.addAll(contactList.getContacts());
			}
			break;
		}
	}

	final void requestCompanies(int currentPage, int pageNo, Handler handler, int actionType, String keyWords, boolean isPull) {
		
		// Each call replaces request, so only the newest task is held.
		request = new NewsListTask(handler);
		// The request carries pageNo as text, a fixed page size of "10", "0", the keywords, the
		// action and the pull flag.
		request.load(pageNo + "", "10", "0", keyWords, actionType, isPull);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// When "registerFrom" is "1", back just finishes and consumes the key. Otherwise
		// backToSubActivity(null) runs and the event still goes on to the base dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if(null != intent.getStringExtra("registerFrom") && intent.getStringExtra("registerFrom").equals("1")) {
				finish();
				return true;
			}
			backToSubActivity(null);
		}
		return super.dispatchKeyEvent(event);
	}
}
