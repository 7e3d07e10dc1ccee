/*
 * Shows a pull-to-refresh list of DetailInfo items requested ten at a time through
 * ActivityListHandler. onCreate registers the broadcast receiver and binds the title bar, then
 * setup runs initListView before loadData. initListView builds the adapter over the shared items
 * list and attaches the footer and listeners; loadData creates the OfferLoadHandler and issues the
 * first request when items is empty. handleResult replaces items for list actions 1, 2, 4 and 5
 * and appends to it for action 3. Child screens that return with a matching request and result
 * code trigger a reload from page index 1 with action 2.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.model.DetailList;
import com.bralevex.sdk.handler.ActivityListHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists DetailInfo items with pull-to-refresh and a footer. It also listens for the broadcast
 * action "com.bralevex.sdk.ui.helpself.OfferActivity" for as long as it exists.
 */
public class OfferActivity extends AbsSubActivity {

    PullToRefreshListView listView;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;

    private OfferAdapter adapter;
    /**
     * Built with a reference to this activity; registered in onCreate and unregistered in
     * onDestroy, so it receives the broadcast only while the activity exists.
     */
    private BroadcastReceiver refreshReceiver = new OfferReceiver(this);
    private ActivityListHandler offerRequest;

    /**
     * Starts at 1 and is handed both to the adapter and to every requestList call in this class.
     */
    int page = 1;
    int itemCount;
    List<DetailInfo> items = new ArrayList<DetailInfo>();

    private ImageView topLeftLine;
    Handler loadHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own onCreate.
        noTitleBar = true;
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.bralevex.sdk.ui.helpself.OfferActivity");
        registerReceiver(refreshReceiver, filter);
        setContentView(R.layout.activity_movie_list);

        // These inherited fields are assigned before setLeftButton and setTitleText are called on
        // the next lines.
        titleText = (TextView) findViewById(R.id.title);
        leftButton = (ImageButton) findViewById(R.id.top_left);
        topLeftLine = (ImageView) findViewById(R.id.top_left_line);
        rightButton = (Button) findViewById(R.id.top_right);
        setLeftButton("", null);
        setTitleText("活动");

        // Listeners are bound only after the views above are found; setup then needs the content
        // view set earlier in onCreate.
        setListeners();
        setup();
    }


    private void setListeners() {
        rightButton.setOnClickListener(new OfferCreateClickListener(this));
        topLeftLine.setOnClickListener(new OfferRefreshClickListener(this));
    }

    private void setup() {
        initListView();
        loadData();
    }

    private void initListView() {
        // The adapter is given the same items list that handleResult clears and refills.
        adapter = new OfferAdapter(this, items, R.layout.movie_item, page);

        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);

        listView = (PullToRefreshListView) findViewById(R.id.list_movie);
        listView.addFooterView(footerView);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OfferItemClickListener(this));
        listView.setOnScrollListener(new OfferScrollListener(this));
        listView.setOnRefreshListener(new OfferRefreshListener(this));
    }

    private void loadData() {
        // Page size 10 here matches the fixed "10" that requestList sends with each request.
        loadHandler = createHandler(listView, adapter, footerMoreText,
                footerProgress, 10);
        adapter.setHandler(loadHandler);
        // On a fresh activity items is empty, so the first request asks for page index 1 with
        // action 1; if items already holds rows, no request is made and the list is just reset to
        // the top with the footer showing the load_full text and no spinner.
        if (items.isEmpty())
            requestList(page, 1, loadHandler, 1, "", false);
        else {
            listView.onRefreshComplete();
            listView.setSelection(0);
            footerMoreText
                    .setText(R.string.load_full);
            footerProgress.setVisibility(View.GONE);
        }
    }

    private Handler createHandler(PullToRefreshListView list,
                                  BaseAdapter adapter, TextView moreText, ProgressBar progress,
                                  int pageSize) {
        return new OfferLoadHandler(
                this, progress, pageSize, list, adapter, moreText);
    }

    /**
     * Actions 1, 2, 4 and 5 replace the whole list with the result's items; action 3 appends them;
     * any other action leaves items untouched.
     */
    void handleResult(int page, Object result, int listAction) {
        switch (listAction) {
            case 1:
            case 2:
            case 4:
            case 5: {
                DetailList list = (DetailList) result;
                System.out.println("list: "+list.getTotal());
                // After a replace, itemCount takes the page value given; for example page 1 gives
                // itemCount 1, and a following action-3 result with page 2 raises it to 3.
                this.itemCount = page;
                items.clear();
                items.addAll(list.getItems());
                break;
            }
            // load more on scroll
            case 3: {
                Logger2.logInfo("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
                DetailList list = (DetailList) result;
                this.itemCount += page;
                if (items.size() > 0) {
                    items.addAll(list.getItems());
                } else {
                    items.addAll(list.getItems());
                }
                break;
            }
            default:
                break;
        }
    }


    public void requestList(int page, int pageIndex, Handler handler,
                     int listAction, String groupName, boolean isSearch) {
        // Each call builds a new ActivityListHandler on the given Handler and overwrites
        // offerRequest; pageIndex is sent as a string with a fixed page size of "10".
        offerRequest = new ActivityListHandler(handler);
        offerRequest.load(String.valueOf(pageIndex), "10", listAction, isSearch);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code pairs (1,1), (2,2) and (3,3) each reload from page index 1 with action 2; for (1,1)
        // the reload happens only when the returned "change" extra is true.
        if (requestCode == 1 && resultCode == 1) {
            if (data.getBooleanExtra("change", false)) {
                requestList(page, 1, loadHandler, 2, "", false);
            }
        } else if (requestCode == 2 && resultCode == 2) {
            requestList(page, 1, loadHandler, 2, "", false);
        } else if (requestCode == 3 && resultCode == 3) {
            requestList(page, 1, loadHandler, 2, "", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        this.unregisterReceiver(refreshReceiver);
    }
}
