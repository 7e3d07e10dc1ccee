/*
 * Shows news groups from the local store as a list that opens on the highest page index and pulls
 * in lower indices when scrolled to the top. loadNews reads one page from NewsManager, groups its
 * items by group id and posts them to a NewsListHandler. The handler calls back into
 * handleLoadResult, which replaces or prepends entries in groups, the list that backs the adapter.
 * The ListView's tag holds the load state shared by the handler and LoadMoreScrollListener. A
 * refresh broadcast, sent by the back key, the reload button or the service, reloads through
 * refreshNews while this screen has focus.
 */
package com.bralevex.sdk.ui.news;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ResourceIds.Layout;
import com.bralevex.sdk.common.NewsChannel;
import com.bralevex.sdk.common.NewsInformation;
import com.bralevex.sdk.db.manager.NewsManager;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.news.adapter.NewsListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class NewsActivity extends AbsSubActivity {
    private NewsManager newsManager;
    ListView listView;
    int firstVisibleItem;
    private NewsListAdapter adapter;
    TextView footerMoreText;   
    ProgressBar footerProgress;
    int pageIndex;
    View footerView;
    int currentPage = 0;
    List<NewsChannel> groups = new ArrayList<NewsChannel>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loaded = true;
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_news);
        getActivityGroup().getSlidingMenu().setMode(0);
        titleText = (TextView) findViewById(Id.title);
        leftButton = (ImageButton) findViewById(Id.top_left);
        rightButton = (Button) findViewById(Id.top_right);
        IntentFilter filter = new IntentFilter();
		filter.addAction("com.bralevex.sdk.refresh.news");
		// Registered here and unregistered in onDestroy; the receiver calls refreshNews.
		registerReceiver(refreshReceiver, filter);
        newsManager = new NewsManager(this);
        setTitleText("新闻资讯");
        initContent();
        setListeners();
    }

  

    /**左上角刷新和右上角退出键*/
    protected void setListeners() {
        setLeftButton("", new ReloadClickListener(this));
        rightButton.setOnClickListener(new BackClickListener(this));
    }

    /**初始化新闻列表*/
    public void initContent() {
    	initListView();
    }

    /**初始化列表信息*/
    public void initListView() {
        listView = (ListView) findViewById(Id.frame_listview_child_group);
        // groups goes to the adapter, and handleLoadResult edits this same list instance in place
        // rather than replacing it.
        adapter = new NewsListAdapter(this, groups);
        // FooterView
        footerView = getLayoutInflater().inflate(
				Layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView
				.findViewById(Id.listview_foot_progress);
        footerMoreText = (TextView) footerView
				.findViewById(Id.listview_foot_more);
        // The loading row goes in as a header at position 0, because older pages are added at the
        // top of the list.
        listView.addHeaderView(footerView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        // loadHandler must exist before any loadNews call, since loadNews posts to it; the loads
        // below come after this line.
        loadHandler = createHandler(listView, adapter, footerMoreText, footerProgress,100);
      int count = this.newsManager.countGroups();
      
		if (count > 0) {
			// Gives the zero-based index of the last page if pages hold four groups: count 9 gives
			// 2, count 8 gives 1, and count 4 gives 0, which also marks the end.
			int maxPageNum =  count/4;
			if(count%4==0){
	        	maxPageNum = maxPageNum-1;
	        }
			loadNews( 1, maxPageNum,maxPageNum<=0); 
		} else {
			this.loadNews( 1,0,true); 
		}
  
    }
    /**
	 * 加载事件触发器
	 */
	void loadNews( int msg, final int start ,boolean isEnd) {
		// The page comes back as a returned list and is grouped at once.
		List<NewsInformation> l = this.newsManager.loadNewsPage(start);
		HashMap<String, String> groupNames = new HashMap<String, String>();
		// Collects the distinct group ids as map keys; the null values are unused.
		for (int i = 0; i < l.size(); i++) {
			groupNames.put(l.get(i).getGroup_id(), null);
		}
		List<NewsChannel> channelNews = new ArrayList<NewsChannel>();
		// HashMap key order is unspecified, so the channels come out unordered; prependGroups
		// sorts them later.
		for (String groupName : groupNames.keySet()) {
			NewsChannel channel = new NewsChannel();
			channel.setSource(groupName);
			for (int i = 0; i < l.size(); i++) {
				NewsInformation groupInfoModel = l.get(i);
				if (groupName.equals(groupInfoModel.getGroup_id())) {
					channel.getNewsList().add(groupInfoModel);
					// The channel's title becomes the time of its last item in page order, and
					// GroupTimeComparator sorts on this string.
					channel.setTitle(groupInfoModel.getNews_time());
				}
			}
			channelNews.add(channel);
		}
		// Stored so that LoadMoreScrollListener can request the page below this one.
		this.currentPage = start;
		Message msgv = new Message();
		msgv.what = 0;
		// arg2 is set to 1 only for a non-empty result with isEnd; an empty result never marks the
		// end.
		if (channelNews.size() > 0) {
			msgv.obj = channelNews;
			msgv.arg1 = msg;
			if(isEnd){
				msgv.arg2 = 1;
			}
			// The message is queued, so handleLoadResult runs later on the handler's thread, not
			// inside this call.
			loadHandler.sendMessage(msgv);
		} else {
			msgv.obj = channelNews;
			msgv.arg1 = msg;
			loadHandler.sendMessage(msgv);
		}
	}
	/**数据加载监听器*/
	 private Handler loadHandler ;	
	private Handler createHandler(final ListView listView,final  BaseAdapter adapter,
			final TextView moreText,final ProgressBar progress,final int pageSize) {
		 return new NewsListHandler(this, progress, listView, adapter, moreText);
	}
    
    /**
     * length is the number of channels, and what is the loadNews msg code carried in arg1.
     */
    void handleLoadResult(int length, Object obj, int what) {
		switch (what) {
		// Codes 1, 2, 4 and 5 reset the list: pageIndex becomes the batch size and groups is
		// rebuilt from this batch.
		case 1:
		case 2:
		case 4:
		case 5:
			List<NewsChannel> channels = (List<NewsChannel>) obj;
			pageIndex = length;
			groups.clear();
			prependGroups(channels);
			break;
		// Code 3 adds an older page: pageIndex sums the channel counts loaded so far, and the
		// batch goes in front of the existing rows.
		case 3:
			List<NewsChannel> olderChannels = (List<NewsChannel>) obj;
			pageIndex = pageIndex + length;
			if (olderChannels.size() >= 0) {
				prependGroups(olderChannels);
			} 
			break;
		}
	}
    
    public class GroupTimeComparator implements Comparator{  
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        @Override
        public int compare(Object lhs, Object rhs) {  
            NewsChannel group1 = (NewsChannel)lhs;  
            NewsChannel group2 = (NewsChannel)rhs;  
            return compareGroups(group1, group2);  
        }  
        /**
         * Returns 1 when group1's time is earlier, so later times sort first. It never returns 0,
         * and an unparsable title gives -1 after a printed stack trace.
         */
        public int compareGroups(NewsChannel group1, NewsChannel group2){  
            try {
				if (dateFormat.parse(group1.getTitle()).before(dateFormat.parse(group2.getTitle()))) {
				    return 1;  
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
            return -1;  
        } 
    } 
    
    /**按时间排序后插入列表头部*/
    private void prependGroups(List<NewsChannel> childs) {
        // After the descending sort, inserting each item at index 0 reverses the batch. Times 3,
        // 2, 1 end up as 1, 2, 3 at the top, so the batch runs oldest to newest, ahead of the rows
        // already there.
        Collections.sort(childs,new GroupTimeComparator());
        for (int i = 0; i < childs.size(); i++) {
            groups.add(0, childs.get(i));
        }
        
    }
   
    private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);
    public static String makeAppointmentAction = "MakeAnAppointment";

    /**
	 * 刷新新闻列表
	 */
	final void refreshNews() {
		// Uses the same last-page calculation as initListView: 9 groups load page 2 and 8 load
		// page 1.
		int size = this.newsManager.countGroups();
		if (size > 0) {
			int leave14 = size%4;
			int maxPageNum =  size/4;
	        if(leave14==0){
	        	maxPageNum = maxPageNum-1;
	        }
			this.loadNews(1,maxPageNum,maxPageNum<=0); 
		} else {
			this.loadNews( 1,0,true);
		}
		// Marks all news read after posting the reload.
		this.newsManager.markAllRead();
	}
	/**返回键事件*/
	@Override
   	public boolean dispatchKeyEvent(KeyEvent event) {
   		if (event.getAction() == KeyEvent.ACTION_DOWN) {
   			   if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
   				// With the sliding menu open, the back key returns false without calling super.
   				if (getActivityGroup().getSlidingMenu().isMenuShowing()) {
   						return false;
   					} else {
   						// Otherwise it broadcasts the refresh action and then leaves through
   						// backToSubActivity.
   						Intent intent = new Intent("com.bralevex.sdk.refresh.news");
   						sendBroadcast(intent);
   						backToSubActivity("");
   						return true;
   			        }
   				}
   			}
   		return super.dispatchKeyEvent(event);
   	}
    @Override
	protected void onResume() {
		super.onResume();
		// Every return to this screen marks all stored news read.
		this.newsManager.markAllRead();
	}
    @Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}
}
