/*
 * Shows a two-page find-friends screen: the first outer page lists new friends under a search
 * header, and the second holds two auto-complete search boxes, a group result area and an inner
 * pager with a hot-groups list and a newest-groups list. onCreate builds one Handler per list. The
 * request methods start a loader for a list, and the handle...Result methods take a page, data and
 * action and apply them to that list's backing items. Selecting a page in either pager fires a
 * fresh first-page request for it. Recently picked contacts are read from storage under a per-user
 * key at start, seed the first box's suggestions, and are written back in onDestroy.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.common.ListResult;
import com.bralevex.sdk.intro.FeatureListLoader;
import com.bralevex.sdk.intro.FeatureListParser;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.intro.GroupListParser;
import com.bralevex.sdk.intro.HandlerFiveStringTaskRelay;
import com.bralevex.sdk.intro.HandlerFourStringTaskRelay;
import com.bralevex.sdk.intro.HandlerThreeStringTaskRelay;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.absactivitygroup.SlidingOnPagerChangeListener;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FindFriendAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter2;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.MyAutoCompleteTextView;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FindFriendsActivity extends AbsSubActivity {
	public static String TAG = "FindFriendsActivity";
	PullToRefreshListView hotListView;
	private GroupAdapter hotAdapter;
	View hotFooter;
	TextView hotFooterText;
	ProgressBar hotFooterProgress;
	int hotPage;
	Handler hotHandler;
	private GroupListParser hotRequest, newRequest;

	private GroupListLoader newFriendsRequest;
	PullToRefreshListView newListView;
	private GroupListAdapter2 newAdapter;
	View newFooter;
	TextView newFooterText;
	ProgressBar newFooterProgress;
	int newPage;
	Handler newHandler;

	PullToRefreshListView searchListView;
	private GroupAdapter searchAdapter;
	View searchFooter;
	private LinearLayout searchHeaderLayout;
	private TextView searchButton;
	AutoSelectEditText searchEdit;
	TextView searchFooterText;
	ProgressBar searchFooterProgress;
	int searchPage;
	Handler searchHandler;

	MyAutoCompleteTextView firstSearchBox, secondSearchBox;
	ImageView parentImage;
	FindFriendAdapter firstSuggestAdapter, secondSuggestAdapter;
	private FeatureListLoader searchUserRequest;
	FeatureListParser userInfoRequest;
	HandlerFiveStringTaskRelay groupJoinRequest;
	HandlerFourStringTaskRelay groupInviteRequest;
	HandlerThreeStringTaskRelay applyJoinRequest;

	View secondLayout, createLayout;
	private View groupLayout;
	private TextView joinText, groupNameText, createText;

	private ViewPager topPager;
	/**
	 * Current outer page, 0 for the list page and 1 for the group page; BottomTabClickListener
	 * compares against it.
	 */
	private int tabIndex = 0;
	private LinearLayout sessionTab, groupTab;
	private TextView sessionTabText, groupTabText;
	List<View> bottomPages;

	private ViewPager searchPager;
	private TextView newestTabText, hottestTabText;
	List<View> searchPages;
	/**
	 * Current inner page, 0 for hottest and 1 for newest; TopTabClickListener compares against it.
	 */
	private int searchTabIndex = 0;

	boolean hotLoaded = false;

	/**
	 * Backing list handed to hotAdapter; handleHotResult clears and refills it in place, so the
	 * adapter keeps seeing the same list object.
	 */
	List<DeviceEntry> hotItems = new ArrayList<DeviceEntry>();
	boolean hotHasMore = false;

	/**
	 * Backing list of newAdapter, refilled in place by handleNewFriendsResult for the same reason
	 * as hotItems.
	 */
	List<ItemInfo> newItems = new ArrayList<ItemInfo>();
	boolean newHasMore = false;

	/**
	 * Backs the list on the inner pager's second page, which requestNewGroups fills with the
	 * newest groups.
	 */
	List<DeviceEntry> searchItems = new ArrayList<DeviceEntry>();
	/**
	 * Shared with firstSuggestAdapter, so the first box's suggestions are read from this list.
	 */
	List<DeviceEntry> firstSuggestItems = new ArrayList<DeviceEntry>();
	List<DeviceEntry> secondSuggestItems = new ArrayList<DeviceEntry>();

	/** Whether typing in the first (second) search box asks for suggestions, and whether the box
	 * is being filled by a picked suggestion, whose entry then stays its tag. */
	boolean firstSearchEnabled = true, firstSelectionApplied = false;
	boolean secondSearchEnabled = true, secondSelectionApplied = false;
	TextView hintView;
	boolean searchFirstFlag = true;
	boolean searchResetFlag = true;
	boolean secondSearchFlag = false;
	boolean thirdSearchFlag = false;

	/**
	 * Given to both group adapters in onCreate.
	 */
	private Handler searchUserHandler = new FriendSearchHandler(this);
	Handler newFriendsHandler = new SearchResultHandler(this);
	Handler searchResultHandler = new GroupMembersResultHandler(this);

	Handler groupJoinHandler = new FindFriendsListHandler(this);
	Handler groupInviteHandler = new FindFriendsCreateHandler(this);
	Handler applyJoinHandler = new FindFriendsJoinHandler(this);
	Handler userInfoHandler = new FindFriendsIdleHandler(this);

	/**
	 * Set on the inner hot/newest pager in bindListeners; tabPagerAdapter goes to the outer
	 * two-page pager.
	 */
	protected PagerAdapter friendPagerAdapter = new FindFriendsPagerAdapter(this);
	protected PagerAdapter tabPagerAdapter = new FindFriendsTabPagerAdapter(this);

	/**
	 * Newest first; replaced by the stored list in onCreate when one exists.
	 */
	List<DeviceEntry> recentContacts = new ArrayList<DeviceEntry>();
	/**
	 * Built once at construction from the user id at that moment, so each user's recent contacts
	 * are stored under their own key.
	 */
	private String searchCookieKey = "FindFriends_" + SdkApplication.getUserId()
			+ "_serch_cookie";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_find_friends);
		// A null result means nothing has been stored yet, and the empty lists declared above are
		// kept.
		ListResult listResult = (ListResult) SdkApplication.getInstance()
				.loadObject(searchCookieKey);
		if (listResult != null) {
			recentContacts = listResult.getItems();
			// Only the elements are copied, so later edits to recentContacts do not change the
			// first box's suggestions.
			firstSuggestItems.addAll(recentContacts);
		}
		// The order matters. initViews finds the views that initAdapters and bindListeners use, the
		// list views must exist before the handlers are built around them, and loadTabPage needs
		// newHandler.
		initViews();
		initAdapters();
		bindListeners();
		initNewFriendsView();
		initHotView();
		initSearchView();
		// Both group adapters are created in initHotView and initSearchView, so these calls must
		// follow them.
		hotAdapter.setHandler(searchUserHandler);
		searchAdapter.setHandler(searchUserHandler);

		// The limit of 10 matches the page size requestNewFriends asks for.
		newHandler = createNewFriendsHandler(newListView, newAdapter, newFooterText, newFooterProgress,
				10);
		hotHandler = createHotHandler(hotListView, hotAdapter, hotFooterText, hotFooterProgress, 20);
		searchHandler = createSearchHandler(searchListView, searchAdapter, searchFooterText,
				searchFooterProgress, 20);

		// Starts with page 1 of new friends, the outer pager's first page.
		loadTabPage(0);
	}

	private void initViews() {
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setVisibility(View.GONE);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("我的圈子");
		setTitleText("找朋友");

		topPager = (ViewPager) findViewById(ResourceIds.Id.tabpager);
		sessionTab = (LinearLayout) findViewById(ResourceIds.Id.llyout_img_session);
		sessionTabText = (TextView) findViewById(ResourceIds.Id.order_read_tv);
		groupTab = (LinearLayout) findViewById(ResourceIds.Id.llyout_img_group);
		groupTabText = (TextView) findViewById(ResourceIds.Id.order_no_read_tv);

		bottomPages = new ArrayList<View>();
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View groupPage = layoutInflater.inflate(ResourceIds.Layout.find_friends_group, null);
		View listPage = layoutInflater.inflate(ResourceIds.Layout.repair_select_list, null);
		// listPage is added first on purpose: index 0 must be the list page and index 1 the group
		// page.
		bottomPages.add(listPage);
		bottomPages.add(groupPage);
		// Must run after both pages are inflated, since every lookup it makes goes into
		// bottomPages.get(1).
		initSearchViews();
	}

	private void initSearchViews() {
		firstSearchBox = (MyAutoCompleteTextView) bottomPages.get(1).findViewById(
				ResourceIds.Id.search_first);
		hottestTabText = (TextView) bottomPages.get(1).findViewById(ResourceIds.Id.text_zuire);
		newestTabText = (TextView) bottomPages.get(1).findViewById(ResourceIds.Id.text_zuixin);
		secondSearchBox = (MyAutoCompleteTextView) bottomPages.get(1).findViewById(
				ResourceIds.Id.search_second);
		// Suggestions start showing after a single typed character.
		firstSearchBox.setThreshold(1);
		secondLayout = bottomPages.get(1).findViewById(ResourceIds.Id.lay_second);
		parentImage = (ImageView) bottomPages.get(1).findViewById(ResourceIds.Id.img_parent);
		groupLayout = bottomPages.get(1).findViewById(ResourceIds.Id.lay_group);
		createLayout = bottomPages.get(1).findViewById(ResourceIds.Id.lay_create);
		joinText = (TextView) bottomPages.get(1).findViewById(ResourceIds.Id.tx_join);
		groupNameText = (TextView) bottomPages.get(1).findViewById(ResourceIds.Id.tx_groupname);
		createText = (TextView) bottomPages.get(1).findViewById(ResourceIds.Id.tx_create);
		hintView = (TextView) bottomPages.get(1).findViewById(ResourceIds.Id.text_hint);

		searchPages = new ArrayList<View>();
		// The lookup runs inside the group page, so it finds the inner pager, not the outer one
		// that initViews found under the same id.
		searchPager = (ViewPager) bottomPages.get(1).findViewById(ResourceIds.Id.tabpager);
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		// Two separate inflations of one list layout give the hot page (index 0) and the newest
		// page (index 1) their own list views.
		View view1 = layoutInflater.inflate(ResourceIds.Layout.repair_select_list, null);
		View view2 = layoutInflater.inflate(ResourceIds.Layout.repair_select_list, null);
		searchPages.add(view1);
		searchPages.add(view2);
	}

	private void bindListeners() {
		searchPager.setAdapter(friendPagerAdapter);
		topPager.setAdapter(tabPagerAdapter);
		// Hottest maps to inner page 0 and newest to page 1, matching MyOnTopPageChangeListener.
		hottestTabText.setOnClickListener(new TopTabClickListener(0));
		newestTabText.setOnClickListener(new TopTabClickListener(1));
		sessionTab.setOnClickListener(new BottomTabClickListener(0));
		groupTab.setOnClickListener(new BottomTabClickListener(1));
		searchPager.setOnPageChangeListener(new MyOnTopPageChangeListener());
		topPager.setOnPageChangeListener(new MyOnPageChangeListener(this, topPager));
		setLeftButton("返回", new NewFriendsClickListener(FindFriendsActivity.this));
		rightButton.setOnClickListener(new FindFriendsRelationClickListener(
				FindFriendsActivity.this));
		firstSearchBox.setOnClickListener(new ClearSearchClickListener(FindFriendsActivity.this));
		firstSearchBox.addTextChangedListener(new SearchTextWatcher(FindFriendsActivity.this));
		secondSearchBox.addTextChangedListener(new SecondSearchTextWatcher(FindFriendsActivity.this));
		firstSuggestAdapter.setListener(new FirstSuggestionSelectListener(FindFriendsActivity.this));
		secondSuggestAdapter
				.setListener(new SecondSuggestionSelectListener(FindFriendsActivity.this));
		joinText.setOnClickListener(new SearchSubmitClickListener(FindFriendsActivity.this));
		createText.setOnClickListener(new SearchQueryClickListener(FindFriendsActivity.this));
	}

	private void initAdapters() {
		firstSuggestAdapter = new FindFriendAdapter(this, firstSuggestItems);
		secondSuggestAdapter = new FindFriendAdapter(this, secondSuggestItems);
		firstSearchBox.setAdapter(firstSuggestAdapter);
		secondSearchBox.setAdapter(secondSuggestAdapter);
	}

	void requestSearchUser(String name, Handler handler) {
		// A new loader is made on each call, so the handler passed now receives this search's
		// result.
		searchUserRequest = new FeatureListLoader(handler);
		searchUserRequest.load(SdkApplication.getInstance().appId, name);
	}

	/** Removes the first entry whose id matches the given entry's id. */
	List<DeviceEntry> removeEntryById(List<DeviceEntry> list, DeviceEntry entry) {
		// Only the first entry with the same id is removed, and the list is changed in place and
		// returned. entry.getCode() must not be null.
		for (int i = 0; i < list.size(); i++) {
			if (entry.getCode().equals(list.get(i).getCode())) {
				list.remove(i);
				break;
			}
		}
		// With no matching id the list comes back unchanged.
		return list;
	}

	/** Hides the second search row and the group result views and clears its suggestions. */
	final void resetSearch() {
		searchResetFlag = true;
		secondLayout.setVisibility(View.GONE);
		parentImage.setVisibility(View.GONE);
		createLayout.setVisibility(View.GONE);
		groupLayout.setVisibility(View.GONE);
		// The adapter holds this same list, so it is cleared in place and then told to redraw.
		secondSuggestItems.clear();
		secondSuggestAdapter.notifyDataSetChanged();
		firstSearchBox.setTag(null);
		secondSearchBox.setText("");
	}

	/** Shows the found group, or the create option when there is none. */
	void showGroupResult(DeviceEntry entry) {
		// A region of "false" in any letter case counts as no group, so "FALSE" also shows the
		// create option; a null region does not match, and the group name is shown.
		if (entry == null) {
			createLayout.setVisibility(View.VISIBLE);
			groupLayout.setVisibility(View.GONE);
		} else if ("false".equalsIgnoreCase(entry.getRegion())) {
			createLayout.setVisibility(View.VISIBLE);
			groupLayout.setVisibility(View.GONE);
		} else {
			groupNameText.setText(entry.getTitle());
			groupLayout.setVisibility(View.VISIBLE);
			createLayout.setVisibility(View.GONE);
		}
	}

	private void initNewFriendsView() {
		// Every lookup here goes into bottomPages.get(0), the outer list page.
		searchHeaderLayout = (LinearLayout) bottomPages.get(0).findViewById(
				ResourceIds.Id.search_group_header_top);
		searchHeaderLayout.setVisibility(View.VISIBLE);
		searchButton = (TextView) bottomPages.get(0).findViewById(ResourceIds.Id.btn_search);
		searchEdit = (AutoSelectEditText) bottomPages.get(0).findViewById(ResourceIds.Id.search_edit);
		searchButton.setOnClickListener(new OpenSearchResultClickListener(FindFriendsActivity.this));
		newListView = (PullToRefreshListView) bottomPages.get(0)
				.findViewById(ResourceIds.Id.frame_listview_repair_item);
		newAdapter = new GroupListAdapter2(this, newItems, newListView);
		// The footer's progress bar and text are later handed to the page handler built in
		// onCreate.
		newFooter = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		newFooterProgress = (ProgressBar) newFooter
				.findViewById(ResourceIds.Id.listview_foot_progress);
		newFooterText = (TextView) newFooter.findViewById(ResourceIds.Id.listview_foot_more);
		newListView.addFooterView(newFooter);
		newListView.setAdapter(newAdapter);
		newAdapter.setShowNames(false);
		newListView.setOnItemClickListener(new SearchItemClickListener(FindFriendsActivity.this));
		newListView
				.setOnScrollListener(new FirstListLoadMoreScrollListener(FindFriendsActivity.this));
		newListView.setOnRefreshListener(new FirstListRefreshListener(FindFriendsActivity.this));
	}

	private Handler createNewFriendsHandler(PullToRefreshListView pullToRefreshListView,
			BaseAdapter baseAdapter, TextView footerText, ProgressBar progress, int limit) {
		return new FirstListPageHandler(this, progress, pullToRefreshListView, footerText, limit,
				baseAdapter);
	}

	/**
	 * LOAD, PULL_REFRESH, SEARCH and RELOAD replace newItems and set newPage to page. LOAD_MORE
	 * appends and adds page to newPage, so newPage 1 with page 1 gives 2. Any other action changes
	 * nothing. data must be an ItemListResult, or the cast fails.
	 */
	void handleNewFriendsResult(int page, Object data, int action) {
		switch (action) {
		case MultiMode.LOAD:
		case MultiMode.PULL_REFRESH:
		case MultiMode.SEARCH:
		case MultiMode.RELOAD: {
			ItemListResult newResult = (ItemListResult) data;
			newPage = page;
			newItems.clear();
			newItems.addAll(newResult.getItems());
			break;
		}
		case MultiMode.LOAD_MORE: {
			ItemListResult moreResult = (ItemListResult) data;
			newPage += page;
			if (newItems.size() > 0) {
				newItems.addAll(moreResult.getItems());
			} else {
				newItems.addAll(moreResult.getItems());
			}
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Page 0 asks for page 1 of new friends with action LOAD, page 1 loads the hot groups through
	 * loadTabData(0), and other positions do nothing.
	 */
	private void loadTabPage(int pos) {
		if (pos == 1) {
			loadTabData(0);
		} else if (pos == 0) {
			requestNewFriends(1, newHandler, 1, "0", false, "");
		}
	}

	/**
	 * Inner page 0 requests page 1 of hot groups and inner page 1 requests page 1 of newest
	 * groups, both with action LOAD.
	 */
	private void loadTabData(int pos) {
		if (pos == 1) {
			requestNewGroups(1, searchHandler, 1, "", false, "");
		} else if (pos == 0) {
			requestHotGroups(1, hotHandler, 1, "0", false, "");
		}
	}

	/**
	 * Asks for the given page of the NEWFRIENDS list for the current user, 10 per page, with a new
	 * loader per call that reports to handler.
	 */
	final void requestNewFriends(int page, Handler handler, int action, String nid, boolean popular,
			String categoryId) {
		newFriendsRequest = new GroupListLoader(handler);
		newFriendsRequest.load("" + page, "10", SdkApplication.getUserId(), action, popular,
				"NEWFRIENDS", SdkApplication.getInstance().appId, "");
	}

	/**
	 * Action codes sent with each request and switched on by the handle methods. LOAD,
	 * PULL_REFRESH, SEARCH and RELOAD replace a list, and LOAD_MORE appends to it.
	 */
	static interface MultiMode {
		int LOAD = 1;
		int PULL_REFRESH = 2;
		int LOAD_MORE = 3;
		int SEARCH = 4;
		int RELOAD = 5;
	}

	/**
	 * Builds a fresh parser per call that reports to handler, asking for 20 HOT groups per page.
	 */
	final void requestHotGroups(int page, Handler handler, int action, String nid, boolean popular,
			String categoryId) {
		hotRequest = new GroupListParser(handler);
		hotRequest.loadGroups("" + page, "20", action, popular, SdkApplication.getInstance().appId,
				"HOT");
	}

	/**
	 * The hot list sits on inner page 0.
	 */
	private void initHotView() {
		hotAdapter = new GroupAdapter(this, hotItems);
		hotFooter = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		hotFooterProgress = (ProgressBar) hotFooter
				.findViewById(ResourceIds.Id.listview_foot_progress);
		hotFooterText = (TextView) hotFooter.findViewById(ResourceIds.Id.listview_foot_more);
		hotListView = (PullToRefreshListView) searchPages.get(0).findViewById(
				ResourceIds.Id.frame_listview_repair_item);
		hotListView.addFooterView(hotFooter);
		hotListView.setAdapter(hotAdapter);
		hotListView.setOnScrollListener(new SecondListLoadMoreScrollListener(FindFriendsActivity.this));
		hotListView.setOnRefreshListener(new SecondListRefreshListener(FindFriendsActivity.this));
	}

	private Handler createHotHandler(PullToRefreshListView pullToRefreshListView,
			BaseAdapter baseAdapter, TextView footerText, ProgressBar progressBar, int limit) {
		return new SecondListPageHandler(this, progressBar, pullToRefreshListView, footerText,
				baseAdapter);
	}

	/**
	 * Follows the replace and append rules of handleNewFriendsResult, but on hotItems and hotPage
	 * with a ListResult.
	 */
	final void handleHotResult(int page, Object data, int action) {
		switch (action) {
		case MultiMode.LOAD:
		case MultiMode.PULL_REFRESH:
		case MultiMode.SEARCH:
		case MultiMode.RELOAD: {
			ListResult hotResult = (ListResult) data;
			hotPage = page;
			hotItems.clear();
			hotItems.addAll(hotResult.getItems());
			break;
		}
		case MultiMode.LOAD_MORE: {
			ListResult moreResult = (ListResult) data;
			hotPage += page;
			if (hotItems.size() > 0) {
				hotItems.addAll(moreResult.getItems());
			} else {
				hotItems.addAll(moreResult.getItems());
			}
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Unlike the hot request, the parser is built only once and then reused, so it keeps the
	 * handler from the first call and later handler arguments have no effect.
	 */
	final void requestNewGroups(int page, Handler handler, int action, String nid, boolean popular,
			String categoryId) {
		if (newRequest == null) {
			newRequest = new GroupListParser(handler);
		}
		newRequest.loadGroups("" + page, "20", action, popular, SdkApplication.getInstance().appId,
				"NEW");
	}

	/**
	 * This list sits on inner page 1 and shows the groups that requestNewGroups loads.
	 */
	private void initSearchView() {
		searchListView = (PullToRefreshListView) searchPages.get(1).findViewById(
				ResourceIds.Id.frame_listview_repair_item);
		searchAdapter = new GroupAdapter(this, searchItems);
		searchFooter = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		searchFooterProgress = (ProgressBar) searchFooter
				.findViewById(ResourceIds.Id.listview_foot_progress);
		searchFooterText = (TextView) searchFooter.findViewById(ResourceIds.Id.listview_foot_more);
		searchListView.addFooterView(searchFooter);
		searchListView.setAdapter(searchAdapter);
		searchListView.setOnScrollListener(new ThirdListLoadMoreScrollListener(FindFriendsActivity.this));
		searchListView.setOnRefreshListener(new ThirdListRefreshListener(FindFriendsActivity.this));
	}

	private Handler createSearchHandler(PullToRefreshListView pullToRefreshListView,
			BaseAdapter baseAdapter, TextView footerText, ProgressBar progressBar, int limit) {
		return new ThirdListPageHandler(this, progressBar, pullToRefreshListView, footerText,
				baseAdapter);
	}

	/**
	 * Follows the same rules on searchItems and searchPage; an action outside MultiMode leaves
	 * both unchanged.
	 */
	final void handleSearchResult(int page, Object data, int action) {
		switch (action) {
		case MultiMode.LOAD:
		case MultiMode.RELOAD:
		case MultiMode.PULL_REFRESH:
		case MultiMode.SEARCH:
			ListResult searchResult = (ListResult) data;
			searchPage = page;
			searchItems.clear();
			searchItems.addAll(searchResult.getItems());
			break;
		case MultiMode.LOAD_MORE:
			ListResult ListResult = (ListResult) data;
			searchPage += page;
			if (searchItems.size() > 0) {
				searchItems.addAll(ListResult.getItems());
			} else {
				searchItems.addAll(ListResult.getItems());
			}
			break;
		}
	}

	/**
	 * On a back-key press it hides the keyboard if the window's soft input mode is exactly
	 * SOFT_INPUT_STATE_VISIBLE, returns to the NEWFRIENDS sub-activity and consumes the event.
	 * Every other key goes to the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (this.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
				this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			}
			backToSubActivity("NEWFRIENDS");
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Moves the inner pager to a fixed page unless that page is already current; the page change
	 * listener then restyles the tabs and loads data.
	 */
	public class TopTabClickListener implements View.OnClickListener {
		private int position = 0;

		public TopTabClickListener(int i) {
			position = i;
		}

		@Override
		public void onClick(View v) {
			if (searchTabIndex != position) {
				searchPager.setCurrentItem(position);
			}
		}
	}

	/**
	 * Moves the outer pager to a fixed page unless that page is already current.
	 */
	public class BottomTabClickListener implements View.OnClickListener {
		private int position = 0;

		public BottomTabClickListener(int index) {
			position = index;
		}

		@Override
		public void onClick(View view) {
			if (tabIndex != position) {
				topPager.setCurrentItem(position);
			}
		}
	}

	public class MyOnPageChangeListener extends SlidingOnPagerChangeListener {
		public MyOnPageChangeListener(AbsSubActivity subActivity, ViewPager mViewPager) {
			super(subActivity, mViewPager);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		/**
		 * Restyles the outer tabs and shows the right button only on the group page. It then
		 * records tabIndex and reloads that page from page 1, so each switch fetches again.
		 */
		@Override
		public void onPageChosen(int position) {

			switch (position) {
			case 0:
				sessionTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				sessionTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_down));
				groupTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				groupTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_up));
				rightButton.setVisibility(View.GONE);
				break;
			case 1:
				sessionTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				sessionTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_up));
				groupTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				groupTabText.setTextColor(getResources().getColor(
						ResourceIds.ColorIds.tab_font_color_down));
				rightButton.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			tabIndex = position;
			loadTabPage(tabIndex);
		}
	}

	public class MyOnTopPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		/**
		 * Restyles the hottest and newest labels, records searchTabIndex and reloads that list
		 * from page 1.
		 */
		@Override
		public void onPageSelected(int position) {
			switch (position) {
			case 0:
				hottestTabText
						.setBackgroundResource(ResourceIds.Drawable2.shape_button_pressed);
				newestTabText.setBackgroundResource(ResourceIds.Drawable2.shape_button_normal);
				break;
			case 1:
				hottestTabText.setBackgroundResource(ResourceIds.Drawable2.shape_button_normal);
				newestTabText
						.setBackgroundResource(ResourceIds.Drawable2.shape_button_pressed);
				break;
			default:
				break;
			}
			searchTabIndex = position;
			loadTabData(searchTabIndex);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

	}

	/**
	 * Moves a contact to the front of recentContacts. A case-insensitive title match removes only
	 * the earliest duplicate, so adding "ann" to [Bob, Ann] gives [ann, Bob]. When the list then
	 * holds more than ten, the entry at index 10 is dropped, so ten entries plus a new one leave
	 * ten; only one entry is trimmed per call. newEntry's title must not be null.
	 */
	void addRecentContact(DeviceEntry newEntry) {
		List<Integer> matchIndexes = new ArrayList<Integer>();
		for (int i = 0; i < recentContacts.size(); i++) {
			DeviceEntry entry = recentContacts.get(i);
			if (newEntry.getTitle().equalsIgnoreCase(entry.getTitle())) {
				matchIndexes.add(i);
			}
		}
		if (matchIndexes.size() > 0) {
			// intValue() selects remove by index; passing the Integer itself would call
			// remove(Object) and match nothing.
			recentContacts.remove(matchIndexes.get(0).intValue());
		}
		recentContacts.add(0, newEntry);

		if (recentContacts.size() > 10) {
			recentContacts.remove(10);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// An empty list saves nothing and leaves any earlier stored file as it is.
		if (recentContacts.size() == 0)
			return;

		// deleteOldFiles receives the files directory, the current time and the key before the new
		// list is saved under that same key.
		SdkApplication
				.getInstance()
				.deleteOldFiles(SdkApplication.getInstance().getFilesDir(),
						System.currentTimeMillis(), searchCookieKey);
		ListResult saveCookie = new ListResult();
		saveCookie.setItems(recentContacts);
		SdkApplication.getInstance().saveObject(saveCookie, searchCookieKey);
	}

}
