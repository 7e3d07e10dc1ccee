/*
 * Shows the current user's appointment history in a pull-to-refresh list with a progress footer.
 * onCreate looks up the title bar. init then builds the list and a MakeHistoryAdapter over the
 * items list, creates a HistoryLoadHandler with a page size of 10, and requests page 1 when items
 * is empty. callHandleResult replaces or extends items and updates pageNo according to the result
 * category. The Back key returns to the "new" sub-activity.
 */
package com.bralevex.sdk.ui.repair;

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
import com.bralevex.sdk.common.ResourceItem;
import com.bralevex.sdk.common.ResourceList;
import com.bralevex.sdk.device.request.HistoryListRequest;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.repair.adapter.MakeHistoryAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief :预约历史记录
 */
public class HistoryMakeAppointmentActivity extends AbsSubActivity {

	public static String TAG = "ChildGroupActivity";

	/**
	 * The adapter built in initListView is backed by this list; callHandleResult either clears and
	 * refills it or appends to it.
	 */
	List<ResourceItem> items = new ArrayList<ResourceItem>();

	PullToRefreshListView listView;
	private MakeHistoryAdapter adapter;
	View footerView;
	ProgressBar footerProgress;
	TextView footerMoreText;

	/**
	 * Category 3 adds pn to this value, and every other handled category sets it to pn; e.g. a
	 * pageNo of 1 plus an appended pn of 1 gives 2.
	 */
	int pageNo;
	Handler loadHandler;
	private HistoryListRequest dataRequester;
	boolean isLoading = false;
	private int currentPage = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.deparment_history_make);

		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);

		setTitleText("预约历史");

		// init() runs before setBackButton(), so the first history request is sent before the back
		// button is wired.
		init();
		setBackButton();
	}

	protected void setBackButton() {

		setLeftButton("返回", new HistoryNewAppointmentClickListener(this));

	}

	public void init() {

		initListView();
		
		// The page size of 10 matches the fixed "10" that requestData sends.
		loadHandler = createHandler(listView, adapter, footerMoreText,
				footerProgress, 10);

		// loadHandler must be assigned before this call, because requestData binds the new request
		// to it.
		loadIfEmpty();
		

	}

	private void initListView() {
		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
		
		adapter =new  MakeHistoryAdapter(this,items);

		footerView = this.getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.Id.listview_foot_more);

		listView.addFooterView(footerView);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new HistoryItemClickListener(this));
		listView.setOnScrollListener(new HistoryScrollListener(this));
		listView.setOnRefreshListener(new HistoryRefreshListener(this));
	}

	private Handler createHandler(PullToRefreshListView listview,
			BaseAdapter adapter, TextView footerText,
			ProgressBar footerProgress, int initPageSize) {
		return new HistoryLoadHandler(this,footerProgress,listview,footerText,initPageSize,adapter);
	}

	/**
	 * newItems is cast to ResourceList, so any other type throws ClassCastException. Categories 1,
	 * 2, 4 and 5 replace the whole list, category 3 appends the next page, and any other value
	 * leaves items and pageNo unchanged.
	 */
	void callHandleResult(int pn, Object newItems, int cat) {

		switch (cat) {
		case 1:

			ResourceList rsl2 = (ResourceList) newItems;
			pageNo = pn;

			items.clear();
			items.addAll(rsl2.getItems());

			break;
		case 2:
			ResourceList rsl = (ResourceList) newItems;

			pageNo = pn;
			items.clear();
	
			items.addAll(rsl.getItems());

			break;
		// 追加下一页
		case 3:
			
			ResourceList rsl3 = (ResourceList) newItems;



			pageNo += pn;
			if (this.items.size() > 0) {
				this.items.addAll(rsl3.getItems());
			} else {
				this.items.addAll(rsl3.getItems());
			}
			break;
		case 4:
			
			ResourceList rsl4 = (ResourceList) newItems;

			pageNo = pn;
			items.clear();
			items.addAll(rsl4.getItems());

			break;
		case 5:
			ResourceList rsl5 = (ResourceList) newItems;

			pageNo = pn;
			items.clear();
			items.addAll(rsl5.getItems());
			break;
		}
	}
	
	final void requestData(int pn, Handler handler, int cat,
			String resourceClassId, boolean bookmarks, String q) {
		
			// Each call builds a new HistoryListRequest bound to the given handler and drops the
			// previous one. The page number is sent as a decimal string, with a fixed page size of
			// 10.
			dataRequester = new HistoryListRequest(handler);
		
		dataRequester.loadHistory(pn+"", "10", SdkApplication.getUserId(),
				cat, bookmarks,SdkApplication.getInstance().appId);
	}
	
	private void loadIfEmpty(){
		
		// Only an empty list triggers the request, which asks for page 1 with category 1.
		if (items.isEmpty()){
			requestData(1, loadHandler, 1, "", false, "");
		}
		
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 按下返回键时
		boolean result=false;
		// Only the key-down of Back is consumed here; its key-up and every other key go to the
		// superclass.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() ==  KeyEvent.KEYCODE_BACK) {

			backToSubActivity("new");

			result=true;
		}else{
			result= super.dispatchKeyEvent(event);
		}

		return result;
	}

	
}
