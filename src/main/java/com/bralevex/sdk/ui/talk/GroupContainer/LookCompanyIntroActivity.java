/*
 * Shows a company intro page and a personal intro page in a ViewPager, with tab headers, a shared
 * edit button and per-page action buttons set from the launching intent's extras. onCreate
 * registers two broadcast receivers and runs initViews. initViews inflates both pages, binds their
 * widgets and gallery adapters, then calls initTabs, which reads the extras, sets each page's
 * buttons and loads page 0. Each page selection restyles the headers, applies that page's own edit
 * flag and calls showTab, so every visit starts a fresh load through loadData. LoadContentTask
 * turns a semicolon-separated photo string into one gallery's URL list. onBackPressed returns
 * result code 3 with an isRefresh flag built from the changed and edited flags.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.intro.ContextSingleStringTaskRelay;
import com.bralevex.sdk.intro.IntroDetailLoader;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.NoticeImageAdapter;
import com.bralevex.sdk.widget.GalleryFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LookCompanyIntroActivity extends ShareActivity {
	private TextView titleText;
	private ImageButton backButton;
	Button editButton;
	private LinearLayout companyTabTitleLayout;
	private TextView companyTabText;
	private LinearLayout companyTabLayout;
	private TextView personTabText;

	private ViewPager pager;
	/**
	 * Index 0 holds the company page view and index 1 the personal one; initViews binds each
	 * page's widgets by this order.
	 */
	List<View> tabViews;
	LinearLayout companyAuthLayout;
	TextView companyAuthText2;
	TextView companyTitleText;
	ImageView companyMapImage;

	TextView companyAddressText;
	TextView companyContentText;
	Button companyRefreshButton;
	Button companyCommentButton;
	Button companyDeleteButton;
	private Button companyAddButton;
	LinearLayout companyButtonLayout;
	private LinearLayout companyGalleryPointLayout;
	private ArrayList<CompanyItem2> companyPhotos;
	private int companyPageIndex = 0;
	private int personPageIndex = 0;
	private LinearLayout personGalleryPointLayout;
	private ArrayList<CompanyItem2> personPhotos;

	LinearLayout personAuthLayout;
	TextView personAuthText;
	TextView personTitleText;
	TextView personAddressText;

	TextView personContentText;
	Button personRefreshButton;
	Button personCommentButton;
	Button personDeleteButton;
	private Button personAddButton;
	LinearLayout personButtonLayout;
	// 图册
	GalleryFlow companyGallery;
	/**
	 * Replaced in initViews, and again by LoadContentTask with a fixed-size Arrays.asList list, so
	 * nothing may add to it after a load.
	 */
	List<String> companyPhotoUrls = new ArrayList<String>();
	private int companyGalleryIndex = 0;
	/**
	 * Static, so it outlives this instance; each new instance replaces it in initViews, and
	 * onDestroy clears it only under a condition.
	 */
	public static NoticeImageAdapter companyGalleryAdapter;

	GalleryFlow personGallery;
	List<String> personPhotoUrls = new ArrayList<String>();
	private int personGalleryIndex = 0;
	public static NoticeImageAdapter personGalleryAdapter;

	private ImageLoader2 defaultImage;

	private String userId;
	boolean companyChanged = false;
	boolean personChanged = false;
	boolean companyEdited = false;
	boolean personEdited = false;
	/**
	 * Whether the shared edit button shows while the company page is selected; set in initTabs and
	 * onActivityResult, read in onPageSelected.
	 */
	private boolean companyCanEdit = false;
	private boolean personCanEdit = false;

	private boolean companyLoaded = false;
	private boolean personLoaded = false;
	/**
	 * Index of the selected page. TabClickListener ignores clicks on this index, and
	 * onActivityResult sets it from the returned data_type.
	 */
	int currentTab = 0;
	public static String TAG = "LookCompanyIntroActivity2";
	IntroDetailLoader companyRequest;
	IntroDetailLoader personRequest;
	CompanyInfo2 personEntityCache;
	CompanyInfo2 personEntity;
	String companyInfoId;
	String companyEntityId;
	String personEntityId;
	boolean isSelf;
	ContextSingleStringTaskRelay profile;
	Intent intent;
	/**
	 * Created with the instance, registered in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver companyReceiver = new CompanyIntroReceiver(this);
	private BroadcastReceiver personReceiver = new PersonIntroReceiver(this);
	String companyId;
	String companySource;
	String personSource;
	String personSourceAuth;
	String companyIsAuth;
	String companyIntroTitle;
	String companyIntroContent;
	String companyIntroAddress;
	String companyIntroAuth;
	String personIntroTitle;
	String personIntroPhotos;
	String personCompanyName;
	String personLocation;
	String companyAuthStatus;
	String companyLabel;
	String companyAuthText;
	String personAuthStatus;
	String personIsAuth;
	double companyLatitude;
	double companyLongitude;

	String companyAddressRaw;
	String companyPhotoList;

	/**
	 * companyHandler and personHandler are handed to the loaders that loadData creates for pages 0
	 * and 1.
	 */
	Handler companyHandler = new IntroResultHandler(this);
	Handler personHandler = new MemberInfoHandler(this);
	Handler companyTabHandler = new MemberDetailHandler(this);
	Handler personTabHandler = new IntroSaveHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so it is already true while the parent's onCreate runs.
		loaded = true;
		super.onCreate(savedInstanceState);

		IntentFilter companyFilter = new IntentFilter();
		// Only a broadcast with exactly this joined action string reaches companyReceiver.
		companyFilter.addAction("com.bralevex.sdk.ui.talk.GroupContainer.Company" + ".LookCompanyIntroActivity");
		registerReceiver(companyReceiver, companyFilter);

		IntentFilter personFilter = new IntentFilter();
		personFilter.addAction("com.bralevex.sdk.ui.talk.GroupContainer.Person" + ".LookCompanyIntroActivity");
		registerReceiver(personReceiver, personFilter);

		// initViews must come before setListeners, because every widget that receives a listener
		// is bound there.
		setContentView(ResourceIds.Layout.activity_intro_main);
		initViews();
		setListeners();
	}

	private void setListeners() {
		backButton.setOnClickListener(new FinishWithRefreshListener(this));
		companyCommentButton.setOnClickListener(new CompanyCommentClickListener(this));
		personCommentButton.setOnClickListener(new PersonCommentClickListener(this));

		companyDeleteButton.setOnClickListener(new CompanyTabFirstClickListener(this));
		personDeleteButton.setOnClickListener(new CompanyTabSecondClickListener(this));
		companyGallery.setOnItemClickListener(new CompanyImageClickListener(this));
		personGallery.setOnItemClickListener(new PersonImageClickListener(this));
		editButton.setOnClickListener(new EditIntroClickListener(this));
		companyAddButton.setOnClickListener(new CreateCompanyIntroClickListener(this));
		personAddButton.setOnClickListener(new CreatePersonalIntroClickListener(this));
		companyRefreshButton.setOnClickListener(new SwitchTabZeroClickListener(this));
		personRefreshButton.setOnClickListener(new SwitchTabOneClickListener(this));
		companyMapImage.setOnClickListener(new OpenMapClickListener(this));
	}

	/**
	 * 确认删除简介（0 企业，1 个人）
	 */
	protected void showDeleteDialog(final int index) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setIcon(ResourceIds.Drawable2.icon);
		alert.setTitle(ResourceIds.StringRes.app_name);
		// An index other than 0 or 1 still shows the dialog, but with no message.
		if (index == 0) {
			alert.setMessage("您确定删除企业简介？");
		} else if (index == 1) {
			alert.setMessage("您确定删除个人简介？");
		}

		// The same index is passed on to DeleteConfirmListener with this activity.
		alert.setPositiveButton("确定", new DeleteConfirmListener(this, index));
		alert.setNegativeButton("取消", new DismissDialogListener(this));
		AlertDialog dialog = alert.create();
		dialog.show();
	}

	@SuppressWarnings({ "deprecation" })
	private void initViews() {
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		backButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		editButton = (Button) findViewById(ResourceIds.Id.top_right);
		editButton.setText("编辑");
		// Stays hidden until initTabs decides from the extras whether the current page can be
		// edited.
		editButton.setVisibility(View.GONE);
		titleText.setText("简介");
		companyTabTitleLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_company_title);
		companyTabText = (TextView) findViewById(ResourceIds.Id.text_company_title);
		companyTabText.setText("企业简介");

		companyTabLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_company_list);
		personTabText = (TextView) findViewById(ResourceIds.Id.text_person_title);
		personTabText.setText("个人简介");

		tabViews = new ArrayList<View>();

		pager = (ViewPager) findViewById(ResourceIds.Id.tabpager);
		// companyTabLayout selects page 1, the personal page; the styling code pairs it with
		// personTabText.
		companyTabTitleLayout.setOnClickListener(new TabClickListener(0));
		companyTabLayout.setOnClickListener(new TabClickListener(1));
		// 页面装载。
		LayoutInflater mLi = LayoutInflater.from(this);
		View companyView = mLi.inflate(ResourceIds.Layout.activity_companyintro_detail, null);
		View personView = mLi.inflate(ResourceIds.Layout.activity_personintro_detail, null);
		tabViews.add(companyView);
		tabViews.add(personView);
		// Both page layouts use the same view IDs, so each lookup is scoped to its page view
		// instead of the activity.
		companyAuthLayout = (LinearLayout) tabViews.get(0).findViewById(ResourceIds.Id.lay_auth);
		companyAuthText2 = (TextView) tabViews.get(0).findViewById(ResourceIds.Id.text_auth);
		companyTitleText = (TextView) tabViews.get(0).findViewById(ResourceIds.Id.text_title);
		companyContentText = (TextView) tabViews.get(0).findViewById(ResourceIds.Id.text_content);
		companyAddressText = (TextView) tabViews.get(0).findViewById(ResourceIds.Id.text_address);

		companyRefreshButton = (Button) tabViews.get(0).findViewById(ResourceIds.Id.btn_refresh);
		companyCommentButton = (Button) tabViews.get(0).findViewById(ResourceIds.Id.btn_comment);
		companyCommentButton.setText("评价");
		companyDeleteButton = (Button) tabViews.get(0).findViewById(ResourceIds.Id.btn_delete);
		companyAddButton = (Button) tabViews.get(0).findViewById(ResourceIds.Id.btn_add);
		companyButtonLayout = (LinearLayout) tabViews.get(0).findViewById(ResourceIds.Id.layout_button2);
		companyMapImage = (ImageView) tabViews.get(0).findViewById(ResourceIds.Id.img_map);

		personAuthLayout = (LinearLayout) tabViews.get(1).findViewById(ResourceIds.Id.lay_auth);
		personAuthText = (TextView) tabViews.get(1).findViewById(ResourceIds.Id.text_auth);
		personTitleText = (TextView) tabViews.get(1).findViewById(ResourceIds.Id.text_title);
		personContentText = (TextView) tabViews.get(1).findViewById(ResourceIds.Id.text_content);
		personAddressText = (TextView) tabViews.get(1).findViewById(ResourceIds.Id.text_address);

		personRefreshButton = (Button) tabViews.get(1).findViewById(ResourceIds.Id.btn_refresh);
		personCommentButton = (Button) tabViews.get(1).findViewById(ResourceIds.Id.btn_comment);
		personCommentButton.setText("评价");
		personDeleteButton = (Button) tabViews.get(1).findViewById(ResourceIds.Id.btn_delete);
		personAddButton = (Button) tabViews.get(1).findViewById(ResourceIds.Id.btn_add);
		personButtonLayout = (LinearLayout) tabViews.get(1).findViewById(ResourceIds.Id.layout_button2);

		defaultImage = new ImageLoader2(BitmapFactory.decodeResource(this.getResources(), ResourceIds.Drawable2.product_loading));
		// 企业图片墙
		companyGalleryPointLayout = (LinearLayout) tabViews.get(0).findViewById(ResourceIds.Id.recreation_gallery_point_linear);
		companyGallery = (GalleryFlow) tabViews.get(0).findViewById(ResourceIds.Id.recreation_gallery);
		companyGallery.setmPager(pager);
		companyPhotos = new ArrayList<CompanyItem2>();
		// This replaces the list from the field initialiser, and the adapter is given this new
		// instance.
		companyPhotoUrls = new ArrayList<String>();
		companyGalleryAdapter = new NoticeImageAdapter(LookCompanyIntroActivity.this);
		companyGalleryAdapter.setImageUrls(companyPhotoUrls);
		companyGallery.setFadingEdgeLength(1);
		companyGallery.setSpacing(-80);
		companyGallery.setAdapter(companyGalleryAdapter);

		// 个人图片墙
		personGalleryPointLayout = (LinearLayout) tabViews.get(1).findViewById(ResourceIds.Id.recreation_gallery_point_linear);
		personGallery = (GalleryFlow) tabViews.get(1).findViewById(ResourceIds.Id.recreation_gallery);
		personGallery.setmPager(pager);
		personPhotos = new ArrayList<CompanyItem2>();
		personPhotoUrls = new ArrayList<String>();
		personGalleryAdapter = new NoticeImageAdapter(LookCompanyIntroActivity.this);
		personGalleryAdapter.setImageUrls(personPhotoUrls);
		personGallery.setFadingEdgeLength(1);
		personGallery.setSpacing(-80);// gallery之间图片间隔
		personGallery.setAdapter(personGalleryAdapter);

		initTabs();
	}

	public void initTabs() {
		// Reads the extras, installs the page adapter, then sets up each page. In the isSelf
		// branch an entity id of "0" shows the create layout, and any other id shows refresh,
		// comment, delete and edit, with delete and edit hidden for source "PC". In the
		// other-member branch only refresh and comment can appear.
		intent = this.getIntent();
		companyEntityId = intent.getStringExtra("entity_company_id");
		personEntityId = intent.getStringExtra("entity_person_id");
		// A missing isSelf extra counts as true, so the own-intro branch is taken.
		isSelf = intent.getBooleanExtra("isSelf", true);
		companySource = intent.getStringExtra("source");
		personSource = intent.getStringExtra("source_P");
		userId = intent.getStringExtra("userid");
		companyIsAuth = intent.getStringExtra("isAuth");
		personSourceAuth = intent.getStringExtra("isAuth_P");
		pager.setOnPageChangeListener(new MyOnPageChangeListener());
		IntroPagerAdapter adapter = new IntroPagerAdapter(this);
		pager.setAdapter(adapter);
		System.out.println("entity_company_id: " +companyEntityId);
		System.out.println("isSelf: " + isSelf);
		if (isSelf) {
			// Example: isSelf, entity_company_id "12", source "PC" hides the create layout, shows
			// refresh and comment, and hides delete and edit, so companyCanEdit ends false. A null
			// id is not "0" and also takes the second branch.
			if ("0".equals(companyEntityId)) {
				companyButtonLayout.setVisibility(View.VISIBLE);
				companyRefreshButton.setVisibility(View.GONE);
				companyCommentButton.setVisibility(View.GONE);
				companyDeleteButton.setVisibility(View.GONE);

				editButton.setVisibility(View.GONE);
			} else {
				companyButtonLayout.setVisibility(View.GONE);
				companyRefreshButton.setVisibility(View.VISIBLE);
				companyCommentButton.setVisibility(View.VISIBLE);
				companyDeleteButton.setVisibility(View.VISIBLE);

				editButton.setVisibility(View.VISIBLE);
				// A source other than MOBILE or PC, including null, keeps edit and delete visible
				// from the lines above.
				if ("MOBILE".equals(companySource)) {
					editButton.setVisibility(View.VISIBLE);
					companyDeleteButton.setVisibility(View.VISIBLE);
				} else if ("PC".equals(companySource)) {
					editButton.setVisibility(View.GONE);
					companyDeleteButton.setVisibility(View.GONE);
				}
			}
			// Read at once, before the personal block below sets editButton again.
			companyCanEdit = editButton.getVisibility() == View.VISIBLE;

			if ("0".equals(personEntityId)) {
				personButtonLayout.setVisibility(View.VISIBLE);
				personRefreshButton.setVisibility(View.GONE);
				personCommentButton.setVisibility(View.GONE);
				personDeleteButton.setVisibility(View.GONE);

				editButton.setVisibility(View.GONE);
			} else {
				personButtonLayout.setVisibility(View.GONE);
				personRefreshButton.setVisibility(View.VISIBLE);
				personCommentButton.setVisibility(View.VISIBLE);
				personDeleteButton.setVisibility(View.VISIBLE);

				// editButton is shared by both tabs, so the visibility each block leaves is recorded
				// per tab and applied for the tab that is shown.
				editButton.setVisibility(View.VISIBLE);
				if ("MOBILE".equals(personSource)) {
					editButton.setVisibility(View.VISIBLE);
					personDeleteButton.setVisibility(View.VISIBLE);
				} else if ("PC".equals(personSource)) {
					editButton.setVisibility(View.GONE);
					personDeleteButton.setVisibility(View.GONE);
				}
			}
			personCanEdit = editButton.getVisibility() == View.VISIBLE;
		} else {
			/************************** 企业简介 **********************************************/

			if ("0".equals(companyEntityId)) {
				// When viewing another member, no create, delete or edit action is offered, and
				// both edit flags keep their false default.
				companyTitleText.setText("该成员还未创建企业简介");
				companyButtonLayout.setVisibility(View.GONE);
				companyRefreshButton.setVisibility(View.GONE);
				companyCommentButton.setVisibility(View.GONE);
				companyDeleteButton.setVisibility(View.GONE);
				editButton.setVisibility(View.GONE);
			} else {
				companyButtonLayout.setVisibility(View.GONE);
				companyRefreshButton.setVisibility(View.VISIBLE);
				companyCommentButton.setVisibility(View.VISIBLE);
				companyDeleteButton.setVisibility(View.GONE);
				editButton.setVisibility(View.GONE);
			}

			if ("0".equals(personEntityId)) {
				personTitleText.setText("该成员还未创建个人简介");
				personButtonLayout.setVisibility(View.GONE);
				personRefreshButton.setVisibility(View.GONE);
				personCommentButton.setVisibility(View.GONE);
				personDeleteButton.setVisibility(View.GONE);
				editButton.setVisibility(View.GONE);
			} else {
				personButtonLayout.setVisibility(View.GONE);
				personRefreshButton.setVisibility(View.VISIBLE);
				personCommentButton.setVisibility(View.VISIBLE);
				personDeleteButton.setVisibility(View.GONE);
				editButton.setVisibility(View.GONE);
			}

		}
		// Page 0 is shown first, so the button follows companyCanEdit, whatever state the personal
		// block left it in.
		editButton.setVisibility(companyCanEdit ? View.VISIBLE : View.GONE);
		pager.setCurrentItem(0);
		// Starts the first load directly instead of relying on a page-change callback.
		showTab(0);
	}

	/**
	 * page 0 loads the company intro ("MOB_YEL_PAGES") and page 1 the personal one ("PERSONS").
	 * Any other page still calls showLoading but starts no request. Each call replaces
	 * the previous loader reference.
	 */
	final void loadData(int index, int page) {
		showLoading("读取数据...");
		if (page == 0) {
			companyRequest  = new IntroDetailLoader(this, companyHandler);
			// index comes from the caller unchanged: showTab passes 1 and onActivityResult passes
			// 2.
			companyRequest.load(userId, "MOB_YEL_PAGES", index, false);
		} else if (page == 1) {
			personRequest = new IntroDetailLoader(this, personHandler);
			personRequest.load(userId, "PERSONS", index, false);
		} 
	}
	/**
	 * Maps page 0 or 1 to loadData(1, page); any other position loads nothing. Called from
	 * initTabs and onPageSelected.
	 */
	private void showTab(final int position) {
		if (position == 0) {
			loadData(1,0);
		} else if (position == 1) {
			loadData(1,1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request and result code 3 with data acts here. The page named by data_type (default
		// 0) is switched to its existing-intro buttons, made editable and reloaded with index 2.
		if (requestCode == 1 && resultCode == 1) {
		} else if (requestCode == 3 && resultCode == 3) {
			if (data != null) {
				companyChanged = true;
				currentTab = data.getIntExtra("data_type", 0);
				// If this page differs from the shown one, onPageSelected also runs and starts a
				// load with index 1 besides the index-2 load below.
				pager.setCurrentItem(currentTab);
				if (currentTab == 0) {
					companyButtonLayout.setVisibility(View.GONE);
					companyRefreshButton.setVisibility(View.VISIBLE);
					companyCommentButton.setVisibility(View.VISIBLE);
					companyDeleteButton.setVisibility(View.VISIBLE);
					companyCanEdit = true;
					editButton.setVisibility(View.VISIBLE);
					loadData(2,currentTab);
				} else if (currentTab == 1) {
					personButtonLayout.setVisibility(View.GONE);
					personRefreshButton.setVisibility(View.VISIBLE);
					personCommentButton.setVisibility(View.VISIBLE);
					personDeleteButton.setVisibility(View.VISIBLE);
					personCanEdit = true;
					editButton.setVisibility(View.VISIBLE);
					loadData(2,currentTab);
				}

			}
		}
	}

	@Override
	public void onBackPressed() {
		// Example: after onActivityResult handled code 3, companyChanged is true, so isRefresh is
		// true. The launching intent is reused as the result, and finish() closes the activity.
		boolean refresh = companyChanged || personChanged;
		boolean info_refresh = companyEdited || personEdited;
		boolean isRefresh = refresh || info_refresh;
		intent.putExtra("isRefresh", isRefresh);
		setResult(3, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both receivers are assigned when the instance is built and never reassigned, so each is
		// unregistered here, matching onCreate.
		if (companyReceiver != null) {
			unregisterReceiver(companyReceiver);
		}
		if (personReceiver != null) {
			unregisterReceiver(personReceiver);
		}
		// The static is cleared only if it still belongs to this instance's gallery; if a newer
		// instance has replaced it, that adapter is kept.
		if (companyGallery != null && companyGalleryAdapter == companyGallery.getAdapter()) {
			companyGalleryAdapter = null;
		}
		if (personGallery != null && personGalleryAdapter == personGallery.getAdapter()) {
			personGalleryAdapter = null;
		}
	}

	/**
	 * Clicking the header of the current page does nothing. Otherwise it selects the page and
	 * gives the chosen header the pressed style; the page change then also runs onPageSelected,
	 * which loads that page.
	 */
	public class TabClickListener implements View.OnClickListener {

		private int tabIndex = 0;

		public TabClickListener(int i) {
			this.tabIndex = i;
		}

		public void onClick(View view) {
			if (currentTab != tabIndex) {
				pager.setCurrentItem(tabIndex);
				if (tabIndex == 0) {
					companyTabTitleLayout.setBackgroundResource(ResourceIds.Drawable2.tabclick);
					companyTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));
					companyTabLayout.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
					personTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));
				} else if (tabIndex == 1) {
					companyTabTitleLayout.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
					companyTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));
					companyTabLayout.setBackgroundResource(ResourceIds.Drawable2.tabclick);
					personTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));
				}
			}
		}
	}

	/**
	 * 切换页面时更新导航条并加载对应简介
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			switch (position) {
			case 0:
				editButton.setVisibility(companyCanEdit ? View.VISIBLE : View.GONE);
				companyTabTitleLayout.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				companyTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));

				companyTabLayout.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				personTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));
				break;
			case 1:
				editButton.setVisibility(personCanEdit ? View.VISIBLE : View.GONE);
				companyTabTitleLayout.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				companyTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_up));
				companyTabLayout.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				personTabText.setTextColor(getResources().getColor(ResourceIds.ColorIds.tab_font_color_down));
				break;
			default:
				break;
			}
			currentTab = position;
			showTab(currentTab);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	// 图片加载
	class LoadContentTask extends AsyncTask<Object, Void, ArrayList<String>> {
		/**
		 * 0 targets the company gallery and 1 the personal gallery; any other value does nothing
		 * in either step.
		 */
		private int mode;

		public LoadContentTask(int i) {
			super();
			mode = i;
		}

		@Override
		protected ArrayList<String> doInBackground(Object... params) {
			// Runs off the main thread but only splits the stored photo string; adapter updates
			// happen in onPostExecute on the main thread.
			return loadContent(params);
		}

		@Override
		protected void onPostExecute(ArrayList<String> content) {
			showContent(content);
		}

		/**
		 * Example: "a.jpg;b.jpg" becomes [a.jpg, b.jpg]. Because split drops trailing empty
		 * strings, ";" gives length 0 and the old list is kept.
		 */
		protected ArrayList<String> loadContent(Object... params) {
			if (mode == 0) {
				if (!"".equals(companyPhotoList) && companyPhotoList != null && companyPhotoList.split(";").length > 0) {
					companyPhotoUrls = Arrays.asList(companyPhotoList.split(";"));
				}
			} else if (mode == 1) {
				if (!"".equals(personIntroPhotos) && personIntroPhotos != null && personIntroPhotos.split(";").length > 0) {
					personPhotoUrls = Arrays.asList(personIntroPhotos.split(";"));

				}
			}

			// The split result goes into the URL field, not the return value, so showContent
			// always receives null.
			return null;
		}

		protected void showContent(ArrayList<String> entity) {
			if (mode == 0) {
				// An empty list leaves the adapter untouched, so the gallery keeps its earlier
				// images. After onDestroy has released the adapter, nothing is shown.
				if (companyPhotoUrls.size() > 0 && companyGalleryAdapter != null) {
					companyGalleryAdapter.setImageUrls(companyPhotoUrls);
					companyGalleryAdapter.notifyDataSetChanged();
				}
			} else if (mode == 1) {
				if (personPhotoUrls.size() > 0 && personGalleryAdapter != null) {
					personGalleryAdapter.setImageUrls(personPhotoUrls);
					personGalleryAdapter.notifyDataSetChanged();
				}
			}
			super.onPostExecute(entity);
		}

	}

}
