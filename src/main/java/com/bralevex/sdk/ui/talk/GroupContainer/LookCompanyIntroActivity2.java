/*
 * Shows one of two tabbed screens, a company profile or a personal card, chosen once in onCreate
 * from the "dataType" intent extra and used by every later branch. Each screen is a two-page
 * ViewPager. Page 0 is the user's own detail view, fetched through an IntroDetailLoader that
 * reports to a result handler. Page 1 is a searchable, pull-to-refresh list fetched ten items per
 * page through an IntroListLoader and a ListLoadHandler. Tab clicks, page swipes and an edit
 * result with request code 3 all lead into loadData; handleResult replaces or extends the backing
 * list, depending on the action code. Receivers registered in initViews are unregistered in
 * onDestroy under the same dataType test.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.intro.ContextSingleStringTaskRelay;
import com.bralevex.sdk.intro.IntroDetailLoader;
import com.bralevex.sdk.intro.IntroListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.model.ListResult;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.absactivitygroup.SlidingOnPagerChangeListener;
import com.bralevex.sdk.ui.helpself.adapter.NoticeImageAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.CompanyListAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.GalleryFlow;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Most fields come in company and person pairs, and initViews assigns only the set that matches
 * dataType. The other set stays null, so shared code has to check dataType before it touches
 * either set.
 */
public class LookCompanyIntroActivity2 extends AbsSubActivity {

	public static String TAG = "LookCompanyIntroActivity2";

	TextView titleView;
	TextView addressView;
	ImageView mapImage;
	TextView contentView;
	Button refreshButton;
	Button commentButton;
	Button deleteButton;
	private Button addButton;
	LinearLayout buttonLayout;
	LinearLayout contactLayout;
	GalleryFlow gallery;
	private LinearLayout galleryPointLayout;
	/**
	 * Backs the company gallery adapter. initViews and LoadDataTask both reassign it, so after any
	 * reassignment the adapter has to be given the new list through setImageUrls.
	 */
	List<String> companyImageUrls = new ArrayList<String>();

	private ArrayList<CompanyItem2> companyItems;
	IntroDetailLoader companyRequest;

	CompanyInfo2 companyInfo;
	String statusCode;
	String statusText;
	String companyHeadline;
	String companyLocation;
	String platformType;
	String authStatus;

	String companyName;
	String companyAddress;
	String phone;
	String companyIntro;
	String website;
	String fax;
	String email;
	String legalPerson;
	double latitude;
	double longitude;
	String extraText;
	String photoUrls;
	String tagText;
	String categoryText;
	String keywordText;

	ContextSingleStringTaskRelay introRequest;

	private LinearLayout companyListTab;
	private TextView companyListTabText;

	PullToRefreshListView companyListView;
	private TextView companySearchButton;
	AutoSelectEditText companySearchEdit;
	/**
	 * Rows for the company list page. handleResult clears and refills it in place or appends to
	 * it, and never reassigns it. loadData treats an empty list as "not fetched yet" and asks for
	 * the first page.
	 */
	List<CompanyInfo2> companyList = new ArrayList<CompanyInfo2>();
	private IntroListLoader companyPageRequest;

	CompanyListAdapter companyAdapterView;
	Handler companyHandler;

	/**
	 * Static, so one adapter is shared across instances. It is replaced each time a COMPANY
	 * instance runs initViews, and LoadDataTask reaches it through this field.
	 */
	public static NoticeImageAdapter companyAdapter;

	private LinearLayout personListTab;
	private TextView personListTabText;
	private TextView personSearchButton;
	AutoSelectEditText personSearchEdit;
	PullToRefreshListView personListView;
	List<CompanyInfo2> personList = new ArrayList<CompanyInfo2>();
	private IntroListLoader personPageRequest;
	CompanyListAdapter personAdapterView;
	Handler personHandler;

	private Intent intent;
	String dataType;
	String companyImages;

	private LinearLayout personTab;
	private TextView personTabText;

	LinearLayout personAuthLayout;
	TextView personAuthText;
	TextView personTitleView;
	TextView personAddressView;

	TextView personContentView;
	Button personRefreshButton;
	Button personCommentButton;
	Button personDeleteButton;
	private Button personAddButton;
	LinearLayout personButtonLayout;
	GalleryFlow personGallery;
	private int personGalleryIndex = 0;
	private LinearLayout personGalleryPointLayout;
	private int personPointIndex = 0;
	List<String> personImageUrls = new ArrayList<String>();

	private ArrayList<CompanyItem2> personItems;
	IntroDetailLoader personRequest;
	CompanyInfo2 personInfo;
	String personStatusCode;
	String personStatusText;
	String personHeadline;
	String personLocation;
	String personDuty;
	String personPlatformType;
	String personAuthStatus;
	String personCompanyName;
	String personAddress;
	String personPhone;
	String personIntro;
	String personTag;
	String personImages;

	private ImageLoader2 imageHelper;
	List<View> pageViews;
	private ViewPager pager;
	public static NoticeImageAdapter personAdapter;

	View footerView;
	TextView footerMore;
	ProgressBar footerProgress;
	/**
	 * Set by handleResult: a full load stores its first argument here, and a scroll load adds that
	 * argument to the stored value.
	 */
	int loadType;
	/**
	 * Never reassigned in this class, so every first-page request from loadData and
	 * onActivityResult passes 1 as pageIndex.
	 */
	int pageNo = 1;

	private LinearLayout companyTab;
	private TextView companyTabText;
	/**
	 * 是否认证
	 */
	LinearLayout authLayout;
	TextView authText;

	/**
	 * Index of the pager page treated as current, 0 for the detail page and 1 for the list.
	 * onPageChosen and onActivityResult write it, and TabClickListener compares against it to
	 * ignore clicks on the current tab.
	 */
	int dataTab = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.loaded = true;
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_intro_main);
		intent = this.getIntent();
		// This must be "COMPANY" or "PERSON". Only those branches of initViews assign pager, which
		// initPager uses, and every later branch keys on this value.
		dataType = intent.getStringExtra("dataType");
		// initViews must run first. It assigns the buttons, gallery and rightButton that
		// bindClickListeners attaches listeners to.
		initViews();
		bindClickListeners();
	}


	/**
	 * Wires the detail-page controls for the active screen only. rightButton is wired in both
	 * cases because initViews assigns it before any dataType test.
	 */
	private void bindClickListeners() {
		if ("COMPANY".equals(dataType)) {

			commentButton.setOnClickListener(new CommentListClickListener(this));
			deleteButton.setOnClickListener(new FirstTabClickListener(this));
			gallery.setOnItemClickListener(new CompanyPhotoClickListener(this));
			addButton.setOnClickListener(new CreateCompanyClickListener(this));

			refreshButton.setOnClickListener(new RefreshCompanyClickListener(this));
			mapImage.setOnClickListener(new LocationClickListener(this));

		} else if ("PERSON".equals(dataType)) {

			personCommentButton
					.setOnClickListener(new SecondPersonCommentClickListener(this));
			personDeleteButton
					.setOnClickListener(new SecondTabClickListener(this));
			personGallery
					.setOnItemClickListener(new PersonPhotoClickListener(this));
			personAddButton.setOnClickListener(new CreatePersonCardClickListener(this));
			personRefreshButton
					.setOnClickListener(new RefreshPersonClickListener(this));

		}
		//编辑
		this.rightButton.setOnClickListener(new EditIntroClickListener2(this));
	}

	/**
	 * type 0 asks about the company profile and type 1 about the personal card. The same type is
	 * passed to DeleteConfirmListener2. Any other value still shows the dialog, but with no
	 * message.
	 */
	protected void showDeleteDialog(int type) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(ResourceIds.Drawable2.icon);
		builder.setTitle(ResourceIds.StringRes.app_name);
		if (type == 0) {
			builder.setMessage("您确定删除企业简介？");
		} else if (type == 1) {
			builder.setMessage("您确定删除个人简介？");
		}
		builder.setPositiveButton("确定", new DeleteConfirmListener2(this, type));
		builder.setNegativeButton("取消", new DialogDismissListener(this));
		builder.create().show();

	}



	/**
	 * Finds the shared title bar controls, then inflates and binds the two pager pages for the
	 * active screen, and ends by calling initPager. initPager uses pager, which only the COMPANY
	 * and PERSON branches assign.
	 */
	private void initViews() {
		titleText = (TextView)findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setText("编辑");
		// Stays hidden until onActivityResult shows it after an edit returns to page 0. Moving to
		// page 1 hides it again.
		rightButton.setVisibility(View.GONE);

		imageHelper = new ImageLoader2(BitmapFactory.decodeResource(getResources(), ResourceIds.Drawable2.product_loading));
		if ("COMPANY".equals(dataType)) {

			// Each screen registers two receivers with their own action strings. onDestroy
			// unregisters exactly these two under the same dataType test.
			IntentFilter itnentFilter = new IntentFilter();
			itnentFilter
					.addAction("com.bralevex.sdk.ui.talk.GroupContainer.Company.LookCompanyIntroActivity");
			registerReceiver(companyReceiver, itnentFilter);// 注册广播接收器

			IntentFilter itnentFI = new IntentFilter();
			itnentFI.addAction("com.bralevex.sdk.ui.talk.GroupContainer.CompanyList.LookCompanyIntroActivity");
			registerReceiver(companyListReceiver, itnentFI);// 注册广播接收器

			this.setTitleText("企业简介");

			companyTab = (LinearLayout) findViewById(ResourceIds.Id.layout_company_title);
			companyTab.setOnClickListener(new TabClickListener(0));
			companyTabText = (TextView) findViewById(ResourceIds.Id.text_company_title);
			companyTabText.setText("我的企业");

			companyListTab = (LinearLayout) findViewById(ResourceIds.Id.layout_company_list);
			companyListTab.setOnClickListener(new TabClickListener(1));
			// Both screens inflate the same activity_intro_main layout, so the list tab's label is
			// found through the text_person_title id here as well as in the PERSON branch.
			companyListTabText = (TextView) findViewById(ResourceIds.Id.text_person_title);
			companyListTabText.setText("所有企业");

			// The order of pageViews is the page order: index 0 is the detail page and index 1 is
			// the list page. Every lookup below depends on that.
			pageViews = new ArrayList<View>();

			pager = (ViewPager) findViewById(ResourceIds.Id.tabpager);
			LayoutInflater laf = LayoutInflater.from(this);
			View introView = laf.inflate(
					ResourceIds.Layout.activity_companyintro_detail, null);
			View listView = laf.inflate(ResourceIds.Layout.activity_company_list,null);

			pageViews.add(introView);
			pageViews.add(listView);

			authLayout = (LinearLayout) pageViews.get(0).findViewById(ResourceIds.Id.lay_auth);
			authText = (TextView) pageViews.get(0).findViewById(ResourceIds.Id.text_auth);

			titleView = (TextView) pageViews.get(0).findViewById(
					ResourceIds.Id.text_title);
			contentView = (TextView) pageViews.get(0).findViewById(
					ResourceIds.Id.text_content);
			addressView = (TextView) pageViews.get(0).findViewById(
					ResourceIds.Id.text_address);

			refreshButton = (Button) pageViews.get(0).findViewById(
					ResourceIds.Id.btn_refresh);
			commentButton = (Button) pageViews.get(0).findViewById(
					ResourceIds.Id.btn_comment);
			commentButton.setText("评价");
			deleteButton = (Button) pageViews.get(0).findViewById(
					ResourceIds.Id.btn_delete);
			addButton = (Button) pageViews.get(0).findViewById(
					ResourceIds.Id.btn_add);
			buttonLayout = (LinearLayout) pageViews.get(0).findViewById(
					ResourceIds.Id.layout_button2);
			contactLayout = (LinearLayout) pageViews.get(0).findViewById(ResourceIds.Id.layout_button1);

			mapImage = (ImageView) pageViews.get(0).findViewById(
					ResourceIds.Id.img_map);
			galleryPointLayout = (LinearLayout) pageViews.get(0)
					.findViewById(ResourceIds.Id.recreation_gallery_point_linear);
			gallery = (GalleryFlow) pageViews.get(0).findViewById(
					ResourceIds.Id.recreation_gallery);

			// pager was assigned just above. Calling this before that assignment would hand the
			// gallery a null pager.
			gallery.setmPager(pager);
			companyItems = new ArrayList<CompanyItem2>();

			// A new, empty list is handed to the new adapter. LoadDataTask later swaps in the
			// parsed image URLs.
			companyImageUrls = new ArrayList<String>();
			companyAdapter = new NoticeImageAdapter(this);
			companyAdapter.setImageUrls(companyImageUrls);
			gallery.setFadingEdgeLength(1);
			gallery.setSpacing(-80);
			gallery.setAdapter(companyAdapter);

			companyListView = (PullToRefreshListView) pageViews.get(1).findViewById(

					ResourceIds.Id.list_company);
			companySearchButton = (TextView) pageViews.get(1).findViewById(

					ResourceIds.Id.btn_search);
			companySearchEdit = (AutoSelectEditText) pageViews.get(1).findViewById(

					ResourceIds.Id.search_edit);
			companySearchEdit.setHint("请输入单位名称搜索");
			companySearchButton.setOnClickListener(new CompanySearchClickListener(this));
			companyListView = (PullToRefreshListView) pageViews.get(1).findViewById(

					ResourceIds.Id.list_company);
			companyAdapterView = new CompanyListAdapter(LookCompanyIntroActivity2.this, companyList,"COMPANY");
			// footerView, footerMore and footerProgress are shared by both screens. Only one
			// branch runs, so they always refer to this screen's list footer.
			footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
			footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
			footerMore = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
			companyListView.addFooterView(footerView);
			companyListView.setAdapter(companyAdapterView);
			// Row taps, scroll-to-bottom and pull-to-refresh each go to their own listener object,
			// which receives this activity.
			companyListView.setOnItemClickListener(new CompanyItemClickListener2(this));
			companyListView.setOnScrollListener(new CompanyListScrollListener(this));
			companyListView.setOnRefreshListener(new CompanyRefreshListener(this));

		}else if ("PERSON".equals(dataType)) {

			IntentFilter itntentFilter = new IntentFilter();
			itntentFilter
					.addAction("com.bralevex.sdk.ui.talk.GroupContainer.Person.LookCompanyIntroActivity");
			// Registers the person-card receiver. Its partner for the list is registered just
			// below.
			registerReceiver(personReceiver, itntentFilter);// 注册广播接收器

			IntentFilter itnentFilter = new IntentFilter();
			itnentFilter.addAction("com.bralevex.sdk.ui.talk.GroupContainer.PersonList.LookCompanyIntroActivity");
			registerReceiver(personListReceiver, itnentFilter);// 注册广播接收器

			this.setTitleText("个人简介");

			personTab = (LinearLayout) findViewById(ResourceIds.Id.layout_company_title);
			personTab.setOnClickListener(new TabClickListener(0));
			personTabText = (TextView) findViewById(ResourceIds.Id.text_company_title);
			personTabText.setText("我的名片");

			personListTab = (LinearLayout) findViewById(ResourceIds.Id.layout_company_list);
			personListTab.setOnClickListener(new TabClickListener(1));
			personListTabText = (TextView) findViewById(ResourceIds.Id.text_person_title);
			personListTabText.setText("所有名片");
			pageViews = new ArrayList<View>();

			pager = (ViewPager) findViewById(ResourceIds.Id.tabpager);
			LayoutInflater laf = LayoutInflater.from(this);
			// The detail page uses the person layout, but the list page reuses the company list
			// layout, with different search hints and adapter modes.
			View introView = laf.inflate(ResourceIds.Layout.activity_personintro_detail, null);
			View listView = laf.inflate(ResourceIds.Layout.activity_company_list, null);

			pageViews.add(introView);
			pageViews.add(listView);

			personAuthLayout = (LinearLayout) pageViews.get(0).findViewById(ResourceIds.Id.lay_auth);
			personAuthText = (TextView) pageViews.get(0).findViewById(ResourceIds.Id.text_auth);

			personTitleView = (TextView) pageViews.get(0).findViewById(ResourceIds.Id.text_title);
			personContentView = (TextView) pageViews.get(0).findViewById(ResourceIds.Id.text_content);
			personAddressView = (TextView) pageViews.get(0).findViewById(ResourceIds.Id.text_address);
			personRefreshButton = (Button) pageViews.get(0).findViewById(ResourceIds.Id.btn_refresh);
			personCommentButton = (Button) pageViews.get(0).findViewById(ResourceIds.Id.btn_comment);
			personCommentButton.setText("评价");
			personDeleteButton = (Button) pageViews.get(0).findViewById(ResourceIds.Id.btn_delete);
			personAddButton = (Button) pageViews.get(0).findViewById(ResourceIds.Id.btn_add);
			personButtonLayout = (LinearLayout) pageViews.get(0).findViewById(ResourceIds.Id.layout_button2);
			contactLayout = (LinearLayout) pageViews.get(0).findViewById(ResourceIds.Id.layout_button1);
			personGalleryPointLayout = (LinearLayout) pageViews.get(0).findViewById(ResourceIds.Id.recreation_gallery_point_linear);
			personGallery = (GalleryFlow) pageViews.get(0).findViewById(ResourceIds.Id.recreation_gallery);

			personGallery.setmPager(pager);
			personItems = new ArrayList<CompanyItem2>();

			personImageUrls = new ArrayList<String>();
			personAdapter = new NoticeImageAdapter(this);
			personAdapter.setImageUrls(personImageUrls);
			personGallery.setFadingEdgeLength(1);
			personGallery.setSpacing(-80);
			personGallery.setAdapter(personAdapter);


			personSearchButton = (TextView) pageViews.get(1).findViewById(

					ResourceIds.Id.btn_search);
			personSearchEdit = (AutoSelectEditText) pageViews.get(1).findViewById(ResourceIds.Id.search_edit);
			personSearchEdit.setHint("请输入人名搜索");
			personSearchButton.setOnClickListener(new PersonSearchClickListener(this));
			personListView = (PullToRefreshListView) pageViews.get(1).findViewById(ResourceIds.Id.list_company);
			// The "PERSON" mode string is what distinguishes this adapter from the company one
			// built over the same layout.
			personAdapterView = new CompanyListAdapter(LookCompanyIntroActivity2.this, personList,"PERSON");
			footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
			footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
			footerMore = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
			personListView.addFooterView(footerView);
			personListView.setAdapter(personAdapterView);
			personListView.setOnItemClickListener(new PersonItemClickListener(this));
			personListView.setOnScrollListener(new PersonListScrollListener(this));
			personListView.setOnRefreshListener(new PersonRefreshListener(this));

		}
		// Runs once, after pager and pageViews are ready.
		this.initPager();
	}

	/**
	 * Installs the page listener and adapter, selects page 0, and then loads page 0 explicitly, so
	 * the first fetch does not depend on a page-change callback.
	 */
	public void initPager() {
		setLeftButton("", null);
		pager.setOnPageChangeListener(new MyOnPageChangeListener(this, pager));
		IntroPagerAdapter2 pagerAdapter = new IntroPagerAdapter2(this);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);
		loadTab(0);
	}


	/**
	 * Maps a page index to an initial load, using loadType 1. An index other than 0 or 1 does
	 * nothing.
	 */
	private void loadTab(int index) {
		if (index == 0) {
			loadData(1, 0);
		} else if (index == 1) {
			loadData(1, 1);
		}
	}

	private boolean companyLoaded = false;
	private boolean personLoaded = false;
	private boolean companyListLoaded = false;
	private boolean personListLoaded = false;

	/**
	 * loadType is 1 for an initial load and 2 after an edit returns. On tab 0 it is forwarded to
	 * the detail loader. On tab 1 the list path ignores it and fetches with action 1.
	 */
	void loadData(int loadType, int tab) {
		if (tab == 0) {
			if ("COMPANY".equals(dataType)) {
				// The detail loader is created lazily, once, bound to the matching result handler.
				// Later calls reuse it.
				if (companyRequest == null) {
					companyRequest = new IntroDetailLoader(this, companyResultHandler);
				}
				showLoading("读取数据...");
				// The company detail is requested with "MOB_YEL_PAGES" and the person detail with
				// "PERSONS", both keyed by the current user id.
				companyRequest.load(SdkApplication.getUserId(),
						"MOB_YEL_PAGES", loadType, false);
			} else if ("PERSON".equals(dataType)) {
				if (personRequest == null) {
					personRequest = new IntroDetailLoader(this, personResultHandler);
				}
				showLoading("读取数据...");
				personRequest.load(SdkApplication.getUserId(),
						"PERSONS", loadType, false);
			}
		} else if (1 == tab) {
			if ("COMPANY".equals(dataType)){
				// A new ListLoadHandler is built each time the list page is loaded. It always uses
				// the shared footer views and a page size of 10.
				companyHandler = createHandler(companyListView, companyAdapterView,footerMore,footerProgress,10);
				if (companyList.isEmpty()) {
					requestPage(pageNo, 1, companyHandler, 1,"",false);
				}else{
					companyListView.onRefreshComplete();
					companyListView.setSelection(0);
					footerMore.setText(ResourceIds.StringRes.load_full);
					footerProgress.setVisibility(View.GONE);
				}
			}else if ("PERSON".equals(dataType)) {
				personHandler = createHandler(personListView, personAdapterView, footerMore, footerProgress, 10);
				if (personList.isEmpty()) {
					requestPage(pageNo, 1, personHandler, 1, "", false);
				} else {
					personListView.onRefreshComplete();
					personListView.setSelection(0);
					footerMore.setText(ResourceIds.StringRes.load_full);
					footerProgress.setVisibility(View.GONE);
				}
			}
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if ("COMPANY".equals(dataType)){
			if (companyReceiver != null) {
				unregisterReceiver(companyReceiver);
			}
			if (companyListReceiver != null) {
				unregisterReceiver(companyListReceiver);
			}
		}else if ("PERSON".equals(dataType)){
			if (personReceiver != null) {
				unregisterReceiver(personReceiver);
			}
			if (personListReceiver != null) {
				unregisterReceiver(personListReceiver);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 1) {
			if (resultCode == 1) {
			}
		} else if (requestCode == 3) {
			if (resultCode == 3) {
				if (data != null) {
					// Defaults to 0, the detail page, when the extra is absent.
					dataTab = data.getIntExtra("data_type", 0);
					pager.setCurrentItem(dataTab);
					if (dataTab == 0) {
						if ("COMPANY".equals(dataType)){
							// After an edit the detail page shows its refresh, comment and delete
							// buttons and the edit button, and hides the layout_button2 group.
							buttonLayout.setVisibility(View.GONE);
							refreshButton.setVisibility(View.VISIBLE);
							commentButton.setVisibility(View.VISIBLE);
							deleteButton.setVisibility(View.VISIBLE);
							rightButton.setVisibility(View.VISIBLE);
							// Reloads the detail with loadType 2, then makes sure a list handler
							// exists before asking for list page 1 with action 2, so both pages
							// are refetched.
							loadData(2, dataTab);
							if (companyHandler == null) {
								companyHandler = createHandler(companyListView, companyAdapterView, footerMore, footerProgress, 10);
							}
							requestPage(pageNo, 1, companyHandler, 2, "", false);
						} else if ("PERSON".equals(dataType)){
							personButtonLayout.setVisibility(View.GONE);
							personRefreshButton.setVisibility(View.VISIBLE);
							personCommentButton.setVisibility(View.VISIBLE);
							personDeleteButton.setVisibility(View.VISIBLE);
							rightButton.setVisibility(View.VISIBLE);
							loadData(2, dataTab);
							if (personHandler == null) {
								personHandler = createHandler(personListView, personAdapterView, footerMore, footerProgress, 10);
							}
							requestPage(pageNo, 1, personHandler, 2, "", false);
						}

					}
				}

			}
		}

	}

	/**
	 * Only page and action reach the loader. The page number goes as a string, the page size is
	 * fixed at "10", and the account and list kind follow.
	 */
	public void requestPage(int pageIndex, int page, Handler handler, int action, String keyword, boolean refresh) {
		// the loaders are bound to the activity's own list handlers
		if ("COMPANY".equals(dataType)) {
			// The list loader is built on the first call from whatever companyHandler holds then.
			// Later reassignments of companyHandler do not change the handler this loader holds.
			if (companyPageRequest == null) {
				companyPageRequest = new IntroListLoader(companyHandler);
			}
			// For example, page 1 becomes the string "1".
			companyPageRequest.load(new StringBuilder(String.valueOf(page)).toString(), "10", action, false,
					SdkApplication.getInstance().getAccount(), "PAGE");
		} else if ("PERSON".equals(dataType)) {
			if (personPageRequest == null) {
				personPageRequest = new IntroListLoader(personHandler);
			}
			// Person lists are requested with the "PERSON" kind, company lists with "PAGE".
			personPageRequest.load(new StringBuilder(String.valueOf(page)).toString(), "10", action, false,
					SdkApplication.getInstance().getAccount(), "PERSON");
		}
	}

	/**
	 * Wraps the list view, its adapter, the footer views and the page size into a ListLoadHandler
	 * bound to this activity.
	 */
	final Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView moreView, ProgressBar progress, int pageSize) {
		return new ListLoadHandler(this, progress, pageSize, listView, adapter, moreView);
	}


	/**
	 * Handles clicks on the two tab headers. tabIndex is 0 for the detail tab and 1 for the list
	 * tab.
	 */
	public class TabClickListener implements View.OnClickListener {
		private int tabIndex = 0;

		public TabClickListener(int tb) {
			tabIndex = tb;
		}

		@Override
		public void onClick(View v) {
			// A click on the tab already recorded in dataTab does nothing. dataTab itself is not
			// updated here but in onPageChosen.
			if (dataTab != tabIndex) {
				pager.setCurrentItem(tabIndex);
				// Highlights the chosen header with tabclick and the down text colour, and resets
				// the other header to tabunclick and the up colour.
				switch (tabIndex) {
					case 0:
						if ("COMPANY".equals(dataType)) {
							companyTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
							companyTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));

							companyListTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
							companyListTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));
						} else if ("PERSON".equals(dataType)){
							personTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
							personTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));

							personListTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
							personListTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));
						}
						break;
					case 1:
						if ("COMPANY".equals(dataType)) {
							companyTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
							companyTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));

							companyListTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
							companyListTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));
						}else if ("PERSON".equals(dataType)) {
							personTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
							personTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));

							personListTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
							personListTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));
						}
						// The edit button is hidden whenever the list tab is chosen.
						rightButton.setVisibility(View.GONE);
						break;
				}
			}
		}
	}

	/**
	 * Restyles the headers and triggers a load when a page is chosen.
	 */
	public class MyOnPageChangeListener extends SlidingOnPagerChangeListener {

		public MyOnPageChangeListener(AbsSubActivity activity, ViewPager pager) {
			super(activity, pager);
		}

		/**
		 * Overridden with empty bodies, so nothing runs on scroll or scroll-state callbacks here.
		 */
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageChosen(int index) {
			switch (index) {
				case 0:
					if ("COMPANY".equals(dataType)){
						companyTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
						companyTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));

						companyListTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
						companyListTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));
					} else if ("PERSON".equals(dataType)){
						personTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
						personTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));

						personListTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
						personListTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));
					}
					break;
				case 1:
					if ("COMPANY".equals(dataType)){
						companyTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
						companyTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));

						companyListTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
						companyListTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));
					}else if ("PERSON".equals(dataType)) {
						personTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
						personTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));

						personListTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
						personListTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));
					}
					rightButton.setVisibility(View.GONE);
					break;
			}
			dataTab = index;
			// On page 1 this only fetches when the list is empty. On page 0 the detail is fetched
			// again with loadType 1 every time.
			loadTab(dataTab);
		}
	}

	 /**
	  * These are created when the instance is constructed, before onCreate. So they already exist
	  * when initViews registers them.
	  */
	 private BroadcastReceiver companyReceiver = new IntroBroadcastReceiver(this);
	 private BroadcastReceiver companyListReceiver = new CompanyListReceiver(this);
	 private BroadcastReceiver personReceiver = new PersonIntroReceiver2(this);
	 private BroadcastReceiver personListReceiver = new PersonListReceiver(this);

	 /**
	  * Passed to the detail loaders created in loadData.
	  */
	 Handler companyResultHandler = new CompanyIntroHandler2(this);
	 Handler personResultHandler = new PersonIntroHandler(this);
	 Handler companyListHandler = new IntroInfoHandler(this);
	 Handler personListHandler = new IntroLoadHandler(this);

	/**
	 * Turns the semicolon-separated image string for one screen into the gallery's URL list off
	 * the main thread, then pushes it to the static adapter. tabType 0 means company and 1 means
	 * person.
	 */
	class LoadDataTask extends AsyncTask {
		private int tabType;

		public LoadDataTask(int tabType) {
			this.tabType = tabType;
		}

		@Override
		protected ArrayList<String> doInBackground(Object... params) {
			if (tabType == 0) {
				// The null check must come before split. "".equals(null) is false, so the null
				// check is what protects split. "a.jpg;b.jpg" gives two URLs, and ";" gives an
				// empty array, so the list is left as it was.
				if (!"".equals(companyImages) && companyImages != null && companyImages.split(";").length > 0) {
					// Arrays.asList returns a fixed-size list backed by the split array.
					companyImageUrls = Arrays.asList(companyImages.split(";"));
				}
			} else if (tabType == 1) {
				if (!"".equals(personImages) && personImages != null && personImages.split(";").length > 0) {
					personImageUrls = Arrays.asList(personImages.split(";"));
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			// doInBackground always returns null, so result is null here.
			onLoaded((ArrayList<String>) result);
		}

		protected void onLoaded(ArrayList<String> result) {
			if (tabType == 0) {
				// An empty list leaves the adapter as it was. A non-empty one is set again,
				// because the field was reassigned in doInBackground.
				if (companyImageUrls.size() > 0) {
					companyAdapter.setImageUrls(companyImageUrls);
					companyAdapter.notifyDataSetChanged();
				}
			} else if (tabType == 1) {
				if (personImageUrls.size() > 0) {
					personAdapter.setImageUrls(personImageUrls);
					personAdapter.notifyDataSetChanged();
				}
			}
			super.onPostExecute(result);
		}
	}
	/**
	 * i is the load amount, data must be a ListResult, and what is the action code. Codes 1, 2, 4
	 * and 5 replace the active list and store i in loadType. Code 3 appends the list and adds i to
	 * loadType. Any other code is ignored.
	 */
	void handleResult(int i,Object data, int what) {
			switch (what) {
				case 1:
				case 2:
				case 4:
				case 5: {
					ListResult result = (ListResult) data;
					// Prints the page count to standard output.
					System.out.println("list: " + result.getPageCount());
					this.loadType = i;

					if ("COMPANY".equals(dataType)) {
						companyList.clear();
						companyList.addAll(result.getItems());
						// Breaking here skips the PERSON check, since dataType can match only one
						// of the two.
						break;
					}
					if ("PERSON".equals(dataType)) {
						personList.clear();
						personList.addAll(result.getItems());
					}
					break;
				}
				case 3: {
					Logger2.logInfo("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
					ListResult result = (ListResult)data;
					// For example, loadType 1 followed by a scroll result with i = 1 leaves
					// loadType at 2.
					this.loadType += i;
					if ("COMPANY".equals(dataType)) {
						// Both branches append the new items, whether or not the list already had
						// rows.
						if (companyList.size() > 0) {
							companyList.addAll(result.getItems());
							break;
						}
						companyList.addAll(result.getItems());
						break;
					}
					if ("PERSON".equals(dataType)) {
						if (personList.size() > 0) {
							personList.addAll(result.getItems());
							break;
						}
						personList.addAll(result.getItems());
					}
					break;
				}
				default:
					break;
			}

	}
}
