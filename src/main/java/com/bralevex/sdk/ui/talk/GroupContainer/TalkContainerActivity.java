package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ContactListAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter;
import com.bralevex.sdk.widget.ActionDialog;
import com.bralevex.sdk.widget.ActionMenuItem;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The talk tab: page 0 lists the recent sessions of the local chat table with their unread counts,
 * page 1 the group tree (GetBaseGroupByParentID under "0"). New messages arrive through
 * MessageService and its broadcasts.
 */
public class TalkContainerActivity extends AbsSubActivity {

	PullToRefreshListView sessionListView;
	ContactListAdapter sessionAdapter;
	List<ChatMessage> sessions = new ArrayList<ChatMessage>();
	View emptyView;
	ChatDao sessionManager;
	Handler sessionHandler = new TalkContainerHandler(this);
	int pageIndex = 0;

	ViewPager viewPager;
	List<View> pageViews = new ArrayList<View>();
	private View sessionTab, groupTab;
	private TextView sessionTabText, groupTabText;

	PullToRefreshListView groupListView;
	private GroupListAdapter groupAdapter;
	List<ItemInfo> groupItems = new ArrayList<ItemInfo>();
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	Handler groupHandler;
	int totalCount;
	boolean groupsLoaded = false;
	EditText searchEdit;

	LinearLayout uploadLayout;
	ProgressBar uploadProgress;
	TextView uploadText;

	ActionDialog menuPopup;
	/** Today, compared with the day of the last group refresh (SdkApplication.sessionId). */
	String dayKey = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	boolean exitPending = false;
	private Handler exitHandler = new ReceiveStatusHandler(this);
	String lastGroupCode = "";

	private TalkNewMessageReceiver newMessageReceiver = new TalkNewMessageReceiver(this);
	private TalkRefreshReceiver refreshReceiver = new TalkRefreshReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.talkcontainer_main);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		setTitleText("交流");
		setLeftButton("", null);
		findViewById(ResourceIds.Id.self_face).setOnClickListener(new SelfInfoClickListener(this));
		setRightButton("刷新", new TalkRefreshClickListener(this));
		sessionManager = new ChatDao(this);

		LayoutInflater inflater = LayoutInflater.from(this);
		View sessionPage = inflater.inflate(ResourceIds.Layout.talkcontainer_session, null);
		View groupPage = inflater.inflate(ResourceIds.Layout.talkcontainer_group_list, null);
		pageViews.add(sessionPage);
		pageViews.add(groupPage);
		viewPager = (ViewPager) findViewById(ResourceIds.Id.tabpager);
		viewPager.setAdapter(new GroupPagerAdapter(this));
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updateTitleButton(position);
			}
		});
		sessionTabText = (TextView) findViewById(ResourceIds.Id.order_read_tv);
		groupTabText = (TextView) findViewById(ResourceIds.Id.order_no_read_tv);
		sessionTab = findViewById(ResourceIds.Id.llyout_img_session);
		groupTab = findViewById(ResourceIds.Id.llyout_img_group);
		sessionTab.setOnClickListener(new TabClick(0));
		groupTab.setOnClickListener(new TabClick(1));

		uploadLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_upload);
		uploadProgress = (ProgressBar) findViewById(ResourceIds.Id.text_foot_progress);
		uploadText = (TextView) findViewById(ResourceIds.Id.text_upload);
		uploadLayout.setOnClickListener(new MessageServiceClickListener(this));

		sessionListView = (PullToRefreshListView) sessionPage.findViewById(ResourceIds.Id.frame_listview_child_group);
		emptyView = inflater.inflate(ResourceIds.Layout.listview_footer, null);
		((TextView) emptyView.findViewById(ResourceIds.Id.listview_foot_more)).setText("暂无会话");
		sessionListView.addFooterView(emptyView);
		sessionAdapter = new ContactListAdapter(this, sessions, ResourceIds.Layout.talkcontainer_session_item);
		sessionListView.setAdapter(sessionAdapter);
		sessionListView.setOnItemClickListener(new ContactItemClickListener(this));
		sessionListView.setOnItemLongClickListener(new ContactLongClickListener(this));
		sessionListView.setOnScrollListener(new TalkScrollListener(this));
		sessionListView.setOnRefreshListener(new TalkRefreshListener(this));
		menuPopup = new ActionDialog(this, ResourceIds.StyleRes.dialog);
		menuPopup.addItem(new ActionMenuItem(0, "删除会话"));
		menuPopup.setListener(new PopupSelectListener(this));
		setMenuOpenListener(new MenuOpenListener(this));

		groupListView = (PullToRefreshListView) groupPage.findViewById(ResourceIds.Id.frame_listview_child_group);
		searchEdit = (EditText) groupPage.findViewById(ResourceIds.Id.search_edit);
		groupPage.findViewById(ResourceIds.Id.btn_search).setOnClickListener(new ContactSearchClickListener(this));
		groupPage.findViewById(ResourceIds.Id.btn_add).setOnClickListener(new GroupCreateClickListener(this));
		groupAdapter = new GroupListAdapter(this, groupItems);
		footerView = inflater.inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		groupListView.addFooterView(footerView);
		groupListView.setAdapter(groupAdapter);
		groupListView.setOnItemClickListener(new GroupItemClickListener2(this));
		groupListView.setOnScrollListener(new GroupScrollListener(this));
		groupListView.setOnRefreshListener(new GroupRefreshListener2(this));
		groupHandler = new ListLoadHandler2(this, footerProgress, groupListView, footerMoreText, 10, groupAdapter);

		IntentFilter newMessages = new IntentFilter();
		newMessages.addAction("com.bralevex.sdk.talk.newmsg");
		newMessages.addAction("com.bralevex.sdk.talk.newmsg.openchat");
		registerReceiver(newMessageReceiver, newMessages);
		registerReceiver(refreshReceiver, new IntentFilter("com.bralevex.sdk.refresh.talk"));

		updateTitleButton(0);
		requestGroups(1, groupHandler, 1, "0", false, "");
		reloadSessions();
	}

	/** Runs on every tap of the talk tab: the sessions and the unread hint are read again. */
	public void reloadSessions() {
		loadSessions(pageIndex, 0, sessionHandler, 1, "", false);
		refreshUnreadHint();
	}

	/**
	 * Reads the recent sessions from the chat table: per section its newest message, carrying the
	 * section's unread count, then tells the handler (what 0).
	 */
	final void loadSessions(int page, int offset, Handler handler, int mode, String key, boolean refresh) {
		sessions.clear();
		for (ChatMessage summary : sessionManager.getRecentSessions()) {
			List<ChatMessage> chats = sessionManager.getSectionChats(summary.getSection());
			if (!chats.isEmpty()) {
				ChatMessage newest = chats.get(0);
				newest.setUnreadCount(summary.getUnreadCount());
				sessions.add(newest);
			}
		}
		emptyView.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
		handler.sendEmptyMessage(0);
	}

	final void requestGroups(int page, Handler handler, int mode, String parentCode, boolean refresh, String search) {
		new GroupListLoader(handler).load(String.valueOf(page), "10", SdkApplication.getUserId(), mode, refresh,
				parentCode, SdkApplication.getInstance().appId, search);
	}

	/** Modes 1, 2, 4 and 5 replace the groups, mode 3 appends the next page. */
	final void handleGroupResult(int count, Object data, int mode) {
		ItemListResult result = (ItemListResult) data;
		if (mode == 3) {
			totalCount += count;
		} else {
			totalCount = count;
			groupItems.clear();
		}
		groupItems.addAll(result.getItems());
	}

	/** Marks the tab of the page shown. */
	final void updateTitleButton(int page) {
		sessionTab.setBackgroundResource(page == 0 ? ResourceIds.Drawable2.tabclick : ResourceIds.Drawable2.tabunclick);
		groupTab.setBackgroundResource(page == 1 ? ResourceIds.Drawable2.tabclick : ResourceIds.Drawable2.tabunclick);
		sessionTabText.setTextColor(getResources().getColor(page == 0 ? ResourceIds.ColorIds.tab_font_color_down : ResourceIds.ColorIds.tab_font_color_up));
		groupTabText.setTextColor(getResources().getColor(page == 1 ? ResourceIds.ColorIds.tab_font_color_down : ResourceIds.ColorIds.tab_font_color_up));
	}

	/** Shows the banner of the messages announced by push and not fetched yet. */
	final void refreshUnreadHint() {
		int unread = getSharedPreferences("push", MODE_PRIVATE).getInt("no_talk", 0);
		if (unread > 0) {
			uploadLayout.setVisibility(View.VISIBLE);
			uploadProgress.setVisibility(View.GONE);
			uploadText.setText("您有" + unread + "条未读消息，请点击接收");
		} else {
			uploadLayout.setVisibility(View.GONE);
		}
	}

	/** The refresh button: the page shown is read again, the groups from the server. */
	final void refresh() {
		if (viewPager.getCurrentItem() == 0) {
			loadSessions(pageIndex, 0, sessionHandler, 1, "", false);
		} else {
			groupListView.startRefresh();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 2: back from a chat; 3: a group was created; 6: a self-made group was left.
		if (requestCode == 2) {
			loadSessions(pageIndex, 0, sessionHandler, 1, "", false);
		} else if (requestCode == 3 || requestCode == 6) {
			requestGroups(1, groupHandler, 2, "0", false, "");
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The tab's root: a first back only warns, a second within two seconds leaves the app.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (exitPending) {
				(getParent() != null ? getParent() : this).finish();
			} else {
				exitPending = true;
				showToast("再按一次退出程序");
				exitHandler.sendEmptyMessageDelayed(0, 2000);
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(newMessageReceiver);
		unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}

	private class TabClick implements View.OnClickListener {
		private final int page;

		TabClick(int page) {
			this.page = page;
		}

		@Override
		public void onClick(View v) {
			viewPager.setCurrentItem(page);
		}
	}
}
