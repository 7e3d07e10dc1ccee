/*
 * Runs a two-page book screen: page 0 lists books fetched from the server, page 1 lists books
 * stored in a folder on external storage and recorded in the BookInfoDao database. Each page has
 * its own PullToRefreshListView, BookListAdapter, search box, footer and handler. loadBooks either
 * starts a network request or builds a local result and posts it straight to the given handler.
 * updateAlreadyRead and updateNotPay replace a page's items for packaction 1, 2, 4 or 5 and append
 * them for 3. Online results also go through syncBooksWithStorage, which reconciles the folder
 * with the database, marks each book's download state and reloads page 1.
 */
package com.bralevex.sdk.ui.set;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.db.manager.BookInfoDao;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.BookInfo;
import com.bralevex.sdk.model.BookListResult;
import com.bralevex.sdk.workplan.BookListRequestHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.absactivitygroup.SlidingOnPagerChangeListener;
import com.bralevex.sdk.ui.set.adapter.BookListAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookOnlineActivity extends AbsSubActivity {
	public static String TAG = BookOnlineActivity.class.getSimpleName();
	/**
	 * Index of the page last chosen in the pager; TabClickListener compares against it, so tapping
	 * the tab of the page already shown does nothing.
	 */
	int currentPage = 0;

	private ViewPager viewPager;

	private LinearLayout buyTab;
	private LinearLayout notPayTab;

	private TextView onlineBookText;
	private TextView myBookText;
	List<View> pageViews;
	PullToRefreshListView alreadyReadList;
	PullToRefreshListView notPayList;
	AutoSelectEditText alreadyReadSearchEdit;
	AutoSelectEditText notPaySearchEdit;

	List<BookInfo> notPayItems = new ArrayList<BookInfo>();
	List<BookInfo> alreadyReadItems = new ArrayList<BookInfo>();
	private BookListAdapter notPayAdapter;
	private BookListAdapter alreadyReadAdapter;

	View alreadyReadFooter;
	View notPayFooter;
	ProgressBar alreadyReadProgress;
	TextView alreadyReadMoreText;
	private LinearLayout alreadyReadHeader;
	ProgressBar notPayProgress;
	TextView notPayMoreText;
	private LinearLayout notPayHeader;
	Handler alreadyReadHandler;
	Handler notPayHandler;
	private BookListRequestHandler fetchTask;
	private BookInfoDao bookManager;
	/**
	 * Page counters: a replacing update sets them to its page argument and an appending update
	 * adds the page argument to them.
	 */
	int alreadyReadPage;
	int notPayPage;
	/**
	 * While a flag is true, loadTabIfEmpty starts no further load for that page.
	 */
	boolean alreadyReadFetching = false;
	boolean notPayFetching = false;
	int alreadyReadNextPage = 1;
	int notPayNextPage = 1;

	private TextView alreadyReadSearchButton;
	private TextView notPaySearchButton;

	private boolean pendingRefresh = false;
	/**
	 * Both adapters get these same two handlers, so row events from either list arrive at the same
	 * handler objects.
	 */
	private Handler adapterHandler = new BookOnlineHandler(this);
	private Handler adapterScrollHandler = new BookSearchHandler(this);
	/**
	 * Registered in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver syncReceiver = new BookReloadReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bookManager = new BookInfoDao(this);
		IntentFilter filter = new IntentFilter();
		// The action string is this class's fully qualified name, so only a broadcast with exactly
		// that action reaches syncReceiver.
		filter.addAction("com.bralevex.sdk.ui.set.BookOnlineActivity");
		registerReceiver(syncReceiver, filter);
		setContentView(R.layout.activity_set_book_main);

		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		setTitleText("职工书屋");
		setLeftButton("", null);

		pageViews = new ArrayList<View>();
		viewPager = (ViewPager) findViewById(R.id.tabpager);

		buyTab = (LinearLayout) findViewById(R.id.llyout_img_buy);
		onlineBookText = (TextView) findViewById(R.id.text_onlinebook);

		notPayTab = (LinearLayout) findViewById(R.id.llyout_img_notpay);

		myBookText = (TextView) findViewById(R.id.text_mybook);
		// Tab 0 (buyTab) stands for page 0 and tab 1 (notPayTab) for page 1; a tap only moves the
		// pager.
		buyTab.setOnClickListener(new TabClickListener(0));
		notPayTab.setOnClickListener(new TabClickListener(1));

		LayoutInflater inflater = LayoutInflater.from(this);
		View alreadyRead = inflater.inflate(R.layout.activity_already_read,
				null);

		View notPay = inflater.inflate(R.layout.activity_un_read, null);

		// The order of adding fixes the page index: alreadyRead is page 0 and notPay is page 1,
		// which every pageViews.get call below relies on.
		pageViews.add(alreadyRead);
		pageViews.add(notPay);

		viewPager.setOnPageChangeListener(new MyOnPageChangeListener(this,
				viewPager));
		BookPagerAdapter mPagerAdapter = new BookPagerAdapter(this);
		viewPager.setAdapter(mPagerAdapter);

		// Found here so that initAlreadyReadList already has this list when it builds the page 0
		// adapter.
		alreadyReadList = (PullToRefreshListView) pageViews.get(0).findViewById(
				R.id.list_bus_ticket_result);

		alreadyReadHeader = (LinearLayout) pageViews.get(0).findViewById(
				R.id.search_group_header_top);
		alreadyReadHeader.setVisibility(View.VISIBLE);
		alreadyReadSearchButton = (TextView) pageViews.get(0).findViewById(
				R.id.btn_search);
		alreadyReadSearchEdit = (AutoSelectEditText) pageViews.get(0)
				.findViewById(R.id.search_edit);
		alreadyReadSearchEdit.setHint("请输入作者名/书名搜索");
		alreadyReadSearchButton
				.setOnClickListener(new BookSearchClickListener(this));
		// Both init methods must run before initHandlers, because initHandlers hands their lists,
		// adapters, footer text and progress views to the handlers.
		initAlreadyReadList();

		initNotPayList();
		initHandlers();// 加载书籍内容

	}

	/**
	 * Builds both page handlers from the views that the init methods created, with an action size
	 * of 10 each.
	 */
	public void initHandlers() {
		alreadyReadHandler = createAlreadyReadHandler(alreadyReadList,
				alreadyReadAdapter, alreadyReadMoreText, alreadyReadProgress,
				10);
		notPayHandler = createNotPayHandler(notPayList, notPayAdapter,
				notPayMoreText, notPayProgress, 10);

		// Page 1 is selected only after both handlers are assigned, so a load started from this
		// page change has a handler to post to.
		viewPager.setCurrentItem(1);

	}

	/**
	 * With network 0, passes want, the string "10", packaction, force and bookName to
	 * BookListRequestHandler.loadBookList, which reports to handler. With any other value, builds
	 * a BookListResult from local storage and posts it to handler as what 0, arg1 packaction, arg2
	 * 1.
	 */
	final void loadBooks(int pageSiz, int want, Handler handler,
			final int packaction, boolean force,final int network,String bookName) {

		if (network == 0) {

			fetchTask = new BookListRequestHandler(handler);
			fetchTask.loadBookList(want + "", "10", packaction, force,
					bookName);

		} else {

			BookListResult re = new BookListResult();
			List<String> bookArr = new ArrayList<String>();
			boolean listed = false;
			// If storage is not mounted or the folder does not exist, bookArr stays empty and
			// listed stays false, so the result is empty and nothing is deleted.
			String status = Environment.getExternalStorageState();
			if (status.equals(Environment.MEDIA_MOUNTED)) {
				String filePath = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ SdkApplication.getInstance().dataCache.getBookDir();
				File path = new File(filePath);
				if (path.exists()) {
					bookArr = FileUtils.listFileNames(path);
					listed = true;
				}
			}

			// An empty or null bookName lists every stored book and also reconciles database and
			// folder; any other value only filters through searchBooks and deletes nothing.
			// Example: database a.epub and b.epub, folder a.epub and c.epub: the result holds
			// a.epub, the b.epub record is deleted and the file c.epub is deleted from disk.
			if ( "".equals(bookName)|| bookName == null) {
				List<BookInfo> alreadyItems = bookManager.getAllBooks();
				List<String> bookInfos = new ArrayList<String>();
				for (int i = 0; i < alreadyItems.size(); i++) {
					for (int j = 0; j < bookArr.size(); j++) {
						if (alreadyItems.get(i).getFileName().equals(bookArr.get(j))) {
							if ("".equals(alreadyItems.get(i).getSource())
									|| alreadyItems.get(i).getSource() == null) {
								alreadyItems.get(i).setSource("网络");
							}
							re.getBookList().add(alreadyItems.get(i));
						}
					}
					bookInfos.add(alreadyItems.get(i).getFileName());
				}
				for (String b : bookInfos) {
					// Records are removed only when the folder was actually read, so an unmounted
					// card or a missing folder does not empty the database.
					if (listed && !bookArr.contains(b)) {
						bookManager.deleteBook(b);
					}
				}
				for (String b : bookArr) {
					if (!bookInfos.contains(b)) {
						if (status.equals(Environment.MEDIA_MOUNTED)) {
							String filePath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ SdkApplication.getInstance().dataCache
											.getBookDir();
							File path = new File(filePath + File.separator + b);

							if (path.exists()) {
								path.delete();
							}
						}

					}
				}
			}else{
				List<BookInfo> bookr= bookManager. searchBooks (bookName);
				List<String> bookInfos = new ArrayList<String>();
				for (int i = 0; i < bookr.size(); i++) {
					for (int j = 0; j < bookArr.size(); j++) {
						if (bookr.get(i).getFileName().equals(bookArr.get(j))) {
							if ("".equals(bookr.get(i).getSource())
									|| bookr.get(i).getSource() == null) {
								bookr.get(i).setSource("网络");
							}

							re.getBookList().add(bookr.get(i));
						}
					}
					bookInfos.add(bookr.get(i).getFileName());
				}
			}

			// sendMessage queues the message, so the handler deals with it after loadBooks
			// returns, not during this call.
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = packaction;
			msg.obj = re;
			msg.arg2 = 1;
			handler.sendMessage(msg);
			
		}

	}

	/**
	 * Builds page 0's adapter over alreadyReadItems with type 0 and adds a footer whose progress
	 * bar and more text initHandlers later hands to the page 0 handler. It also wires the item,
	 * scroll and refresh listeners.
	 */
	private void initAlreadyReadList() {
		alreadyReadAdapter = new BookListAdapter(this, alreadyReadItems, 0,
				alreadyReadList, adapterHandler, adapterScrollHandler);
		// Footer条目
		alreadyReadFooter = getLayoutInflater().inflate(R.layout.listview_footer,
				null);
		alreadyReadProgress = (ProgressBar) alreadyReadFooter
				.findViewById(R.id.listview_foot_progress);
		alreadyReadMoreText = (TextView) alreadyReadFooter
				.findViewById(R.id.listview_foot_more);
		// Looks up the same view id as onCreate, so the footer and adapter attach to the list the
		// adapter was built with.
		alreadyReadList = (PullToRefreshListView) pageViews.get(0).findViewById(
				R.id.list_bus_ticket_result);
		alreadyReadList.addFooterView(alreadyReadFooter);

		alreadyReadList.setAdapter(alreadyReadAdapter);
		alreadyReadList.setOnItemClickListener(new BookSelectListener(this));
		alreadyReadList.setOnScrollListener(new BookOnlineScrollListener(this));
		alreadyReadList.setOnRefreshListener(new BookOnlineRefreshListener(
				this));

	}

	/**
	 * Gives page 1 the same setup as page 0, with type 1, its own search box and its own item,
	 * scroll and refresh listeners.
	 */
	private void initNotPayList() {
		notPayAdapter = new BookListAdapter(this, notPayItems, 1, notPayList,
				adapterHandler, adapterScrollHandler);
		// Footer条目
		notPayFooter = getLayoutInflater().inflate(R.layout.listview_footer,
				null);
		notPayProgress = (ProgressBar) notPayFooter.findViewById(R.id.listview_foot_progress);
		notPayMoreText = (TextView) notPayFooter.findViewById(R.id.listview_foot_more);

		notPayList = (PullToRefreshListView) pageViews.get(1).findViewById(
				R.id.list_bus_ticket_result_notpay);

		notPayHeader = (LinearLayout) pageViews.get(1).findViewById(
				R.id.search_group_header_top);
		notPayHeader.setVisibility(View.VISIBLE);

		notPaySearchButton = (TextView) pageViews.get(1).findViewById(
				R.id.btn_search);
		notPaySearchEdit = (AutoSelectEditText) pageViews.get(1).findViewById(
				R.id.search_edit);
		notPaySearchEdit.setHint("请输入作者名/书名搜索");
		notPaySearchButton
				.setOnClickListener(new BookOnlineSearchClickListener(this));
		notPayList.addFooterView(notPayFooter);

		notPayList.setAdapter(notPayAdapter);
		notPayList.setOnItemClickListener(new BookItemClickListener(this));
		notPayList.setOnScrollListener(new BookScrollListener(this));
		notPayList.setOnRefreshListener(new BookRefreshListener(this));

	}

	/**
	 * Holds the page index its tab stands for and moves the pager there only when that page is not
	 * already current.
	 */
	public class TabClickListener implements View.OnClickListener {
		private int pageIndex = 0;

		public TabClickListener(int i) {
			pageIndex = i;
		}

		@Override
		public void onClick(View v) {
			if (currentPage != pageIndex) {
				viewPager.setCurrentItem(pageIndex);
			}

		}
	}

	/**
	 * Leaves onPageScrolled and onPageScrollStateChanged empty and acts only in onPageChosen.
	 * There it highlights the chosen tab, dims the other, records currentPage and loads that page
	 * if it has no items yet.
	 */
	public class MyOnPageChangeListener extends
			SlidingOnPagerChangeListener {

		public MyOnPageChangeListener(AbsSubActivity activity, ViewPager pager) {
			super(activity, pager);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageChosen(int pageIndex) {
			switch (pageIndex) {
			case 0:
				buyTab.setBackgroundResource(R.drawable.tabclick);
				onlineBookText.setTextColor((getResources()
						.getColor(R.color.tab_font_color_down)));
				notPayTab.setBackgroundResource(R.drawable.tabunclick);
				myBookText.setTextColor(getResources().getColor(
						R.color.tab_font_color_up));
				break;
			case 1:
				buyTab.setBackgroundResource(R.drawable.tabunclick);
				onlineBookText.setTextColor(getResources().getColor(
						R.color.tab_font_color_up));
				notPayTab.setBackgroundResource(R.drawable.tabclick);
				myBookText.setTextColor((getResources()
						.getColor(R.color.tab_font_color_down)));
				if (notPayList == null) {
					notPayList = (PullToRefreshListView) pageViews.get(1)
							.findViewById(R.id.list_bus_ticket_result_notpay);

				}
				break;

			}
			// Recorded before the load so later tab taps compare against the new page; a page that
			// already holds items is not reloaded.
			currentPage = pageIndex;
			loadTabIfEmpty(currentPage);
		}
	}

	/**
	 * Wraps page 0's list, adapter, footer views and action size in a BookLoadHandler.
	 */
	private Handler createAlreadyReadHandler(final PullToRefreshListView list,
			final BaseAdapter adapter, final TextView more,
			final ProgressBar progress, final int actionSize) {
		BookLoadHandler handler = new BookLoadHandler(this, actionSize,
				progress, list, adapter, more);

		return handler;
	}

	/**
	 * Reconciles the book folder with the database as loadBooks does for a full listing. It then
	 * marks each item of alreadyItems "1" when a file of its name is in the folder and stores its
	 * star values, or "0" otherwise. It returns the same list object it was given.
	 */
	private List<BookInfo> syncBooksWithStorage(List<BookInfo> alreadyItems) {

		List<String> syncBookNames = new ArrayList<String>();
		boolean listed = false;
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			String filePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ SdkApplication.getInstance().dataCache.getBookDir();

			File path = new File(filePath);
			if (path.exists()) {

				syncBookNames = FileUtils.listFileNames(path);// 遍历文件夹下所有的文件
				listed = true;

			}
		}

		List<BookInfo> myBooks = bookManager.getAllBooks(); // myBooks 是查询数据库书的所有信息
		List<String> bookInfos = new ArrayList<String>();
		for (BookInfo b : myBooks) {
			bookInfos.add(b.getFileName());

			if (listed && !syncBookNames.contains(b.getFileName())) { // 如果数据库以前有 现在没有了 就删除数据库的值
				bookManager.deleteBook(b.getFileName());
			}
		}

		for (String b : syncBookNames) {
			if (!bookInfos.contains(b)) {  // 数据库中没有记录的文件被删除
				if (status.equals(Environment.MEDIA_MOUNTED)) {
					String filePath = Environment
							.getExternalStorageDirectory().getAbsolutePath()
							+ SdkApplication.getInstance().dataCache.getBookDir();
					File path = new File(filePath + File.separator + b);

					if (path.exists()) {
						path.delete();
					}
				}
			}
		}

		// When the folder list is empty the inner loop never runs, so an item keeps the download
		// state it came with. Otherwise a non-matching name sets "0" and a match sets "1" and
		// breaks: for folder [x, y] and item y, j = 0 sets "0", then j = 1 sets "1", so y ends as
		// "1".
		for (int i = 0; i < alreadyItems.size(); i++) {
			for (int j = 0; j < syncBookNames.size(); j++) {
				if (syncBookNames.get(j).equals(alreadyItems.get(i).getFileName())) {
					alreadyItems.get(i).setDownloadState("1");
					bookManager.updateBookStar(syncBookNames.get(j),
							alreadyItems.get(i).getStar(), alreadyItems.get(i).getIsStar());
					break;
				}
				alreadyItems.get(i).setDownloadState("0");

			}

		}
		// notPayHandler is null until initHandlers runs. Until then tab 1 is not reloaded from here.
		if (notPayHandler != null) {
			
			// Packaction 2 with network 1 rebuilds page 1 from the folder, so it shows the state
			// after the deletions just made.
			loadBooks(notPayNextPage, 1, notPayHandler, 2, false,1,"");
		}

		return alreadyItems;
	}

	/**
	 * Does the same as createAlreadyReadHandler, but builds a BookRefreshHandler for page 1.
	 */
	private Handler createNotPayHandler(final PullToRefreshListView list,
			final BaseAdapter adapter, final TextView more,
			final ProgressBar progress, final int actionSize) {
		BookRefreshHandler handler = new BookRefreshHandler(this, actionSize,
				progress, list, adapter, more);

		return handler;
	}

	/**
	 * Packaction 1, 2, 4 and 5 replace the items and set alreadyReadPage to page; 3 appends and
	 * adds page to the counter, so a counter of 1 followed by an appended page of 1 becomes 2. Any
	 * other packaction changes nothing. Each result first passes through syncBooksWithStorage, so
	 * every update also touches storage and reloads page 1.
	 */
	final void updateAlreadyRead(int page, Object result, int packaction) {
		switch (packaction) {
		case 1:
		case 2:
		case 4:
		case 5:
			BookListResult pageResult = (BookListResult) result;
			alreadyReadPage = page;

			alreadyReadItems.clear();
			alreadyReadItems.addAll(syncBooksWithStorage(pageResult.getBookList()));

			break;
		case 3: // 滚动加载，追加到列表末尾
			Logger2.logInfo("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
			BookListResult moreResult = (BookListResult) result;
			alreadyReadPage = alreadyReadPage + page;
			if (alreadyReadItems.size() > 0) {
				alreadyReadItems.addAll(syncBooksWithStorage(moreResult.getBookList()));
			} else {
				alreadyReadItems.addAll(syncBooksWithStorage(moreResult.getBookList()));
			}

			break;
		}
	}

	/**
	 * Uses the same replace-or-append rule as updateAlreadyRead for page 1, but adds the items as
	 * received, with no storage sync.
	 */
	final void updateNotPay(int page, Object result, int packaction) {
		switch (packaction) {
		case 1:
		case 2:
		case 4:
		case 5:

			BookListResult pageResult = (BookListResult) result;
			notPayPage = page;

			notPayItems.clear();
			notPayItems.addAll(pageResult.getBookList());
			break;
		case 3: // 滚动加载，追加到列表末尾
			Logger2.logInfo("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
			BookListResult moreResult = (BookListResult) result;
			notPayPage = notPayPage + page;
			if (notPayItems.size() > 0) {
				notPayItems.addAll(moreResult.getBookList());
			} else {
				notPayItems.addAll(moreResult.getBookList());
			}

			break;
		}

	}

	/**
	 * Loads a page only when its list is empty and its fetching flag is false: page 0 from the
	 * server and page 1 from local storage, both with packaction 1 and force false. Any index
	 * other than 0 or 1 does nothing.
	 */
	private void loadTabIfEmpty(int tabIndex) {
		if (tabIndex < 0) {
			return;
		}

		if (tabIndex == 0) {
			if (alreadyReadItems.isEmpty() && !alreadyReadFetching) {
				loadBooks(alreadyReadNextPage, 1, alreadyReadHandler, 1,
						false,0,"");
			}
			return;
		}

		if (tabIndex == 1) {
			if (notPayItems.isEmpty() && !notPayFetching) {
				loadBooks(notPayNextPage, 1, notPayHandler, 1, false,1,"");
			}
		}

	}

	/**
	 * Consumes only the down event of the back key and routes it to backToSubActivity; every other
	 * key event, including the back key's up event, takes the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			backToSubActivity(null);
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		if (syncReceiver != null) {
			unregisterReceiver(syncReceiver);
		}

	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

}
