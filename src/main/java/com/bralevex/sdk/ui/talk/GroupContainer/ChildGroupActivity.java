/*
 * Shows one group's member list, identified by the groupCode and groupName extras, in a
 * pull-to-refresh list with a loading footer. onCreate wires the views and listeners and builds
 * requestHandler, a ChildGroupLoadHandler sized to pages of 10. onResume requests page 1 whenever
 * the list is empty. Each request goes through a new GroupListLoader, and handleResult either
 * replaces or extends items, the list the adapter reads, then passes the whole list to
 * GroupToastDao.initToasts. Back ends the screen through finishWithResultAndUuid with code 7,
 * carrying the launching intent and groupCode.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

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
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.db.manager.GroupToastDao;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter2;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ChildGroupActivity extends AbsSubActivity {
    public static  String TAG = "ChildGroupActivity";
    Intent intent;
    PullToRefreshListView listView;
    private GroupListAdapter2 adapter;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    /**
     * Running count that arrives with the results: set by replacing loads, summed by appending
     * loads.
     */
    int total;
    Handler requestHandler;
    private GroupListLoader dataRequest;
    private GroupToastDao dbManager;

    private TextView searchButton;
	AutoSelectEditText searchEdit;

    /**
     * Shared by reference with the adapter, so handleResult must change it in place rather than
     * assign a new list.
     */
    List<ItemInfo> items = new ArrayList<ItemInfo>();
    boolean loading = false;
    private int page = 1;

    String groupName ="";
    String groupCode = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbManager = new GroupToastDao(this);
        setContentView(ResourceIds.Layout.talkcontainer_child_group);

        titleText = (TextView) findViewById(ResourceIds.Id.title);
        leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton = (Button) findViewById(ResourceIds.Id.top_right);
        searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);

        // Kept as a field because the back key hands this same intent to finishWithResultAndUuid.
        intent = getIntent();
        groupCode = getIntent().getStringExtra("groupCode");
        groupName = getIntent().getStringExtra("groupName");
        setTitleText(groupName);

        initPage();
        setListeners();
    }

    protected void setListeners() {
        setLeftButton("返回", new ChildGroupLoadClickListener(this));

        searchButton
                .setOnClickListener(new ChildGroupSearchClickListener(this));
    }

    public void initPage() {

        bindViews();
        // Must follow bindViews, since the handler captures the list, adapter and footer views
        // that bindViews creates.
        requestHandler =  createHandler(listView, adapter, footerMoreText, footerProgress, 10);

    }


    private void bindViews() {
        listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
        // The adapter receives the items list itself, so later changes to items show up in the
        // list.
        adapter = new GroupListAdapter2(this, items,listView);
        footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView
                .findViewById(ResourceIds.Id.listview_foot_progress);
        footerMoreText = (TextView) footerView
                .findViewById(ResourceIds.Id.listview_foot_more);
        // The footer holds the progress bar and the more-text view that are handed to the load
        // handler.
        listView.addFooterView(footerView);

        // groupCode must be non-null here, yet getStringExtra gives null when the extra is
        // missing, and equals would then throw. For the NEWFRIENDS code the adapter hides names.
        if(groupCode.equals("NEWFRIENDS")){
            adapter.setShowNames(false);//判断是否是新的好友
        }

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChildGroupItemClickListener(this));
        listView.setOnScrollListener(new ChildGroupScrollListener(this));
        listView.setOnRefreshListener(new ChildGroupRefreshListener(this));
    }


    private Handler createHandler(final PullToRefreshListView listView, final BaseAdapter adapter,
                                  final TextView footerMoreText, final ProgressBar footerProgress, final int pageSize) {
        return new ChildGroupLoadHandler(this, footerProgress, listView,footerMoreText, pageSize, adapter);
    }

    /**
     * Ops 1, 2, 4 and 5 replace the list and reset total; op 3 appends a page and adds to total.
     * For example, with 10 items shown, op 3 carrying 10 more leaves 20 items and raises total by
     * that call's total. Any other op changes nothing. For the handled ops, data must be an
     * ItemListResult.
     */
    void handleResult(int total, Object data, int op) {

        switch (op) {
            case 1:
            case 2:
            case 4:
            case 5:{
                ItemListResult result = (ItemListResult) data;
                this.total = total;
                this.items.clear();
                items.addAll(result.getItems());
                // Runs over the whole list on every result, not just over the newly added page.
                dbManager.initToasts(items);
                break;
            }
            case 3:{
                ItemListResult result = (ItemListResult) data;
                this.total += total;
                if (items.size() > 0) {
                    items.addAll(result.getItems());
                } else {
                    items.addAll(result.getItems());
                }
                dbManager.initToasts(items);
                break;
            }
            default:
                break;
        }
    }



    /**
     * Page size is fixed at "10", matching the 10 given to the load handler; pageNo is sent as its
     * decimal string, and userParentId carries the group code in every shown call.
     */
    final void requestData(int pageNo, Handler handler, int op, String userParentId, boolean isRefresh, String search) {
        dataRequest = new GroupListLoader(handler);
        dataRequest.load(String.valueOf(pageNo), "10", SdkApplication.getUserId(), op, isRefresh, userParentId, SdkApplication.getInstance().appId,search);
    }

    protected void onResume() {
        super.onResume();
        // Only an empty list triggers a load, so returning to this screen keeps the items already
        // shown.
        if (items.isEmpty()) {// 判断是否肯需要刷新数据
            requestData(1, requestHandler, 1, groupCode, false, "");
        }
    }


    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // requestCode 2 only logs; resultCode is not checked on either branch.
        if (requestCode == 2) {
            Logger2.logInfo("onActivityResult", "requestCode == 2");
        } else if (requestCode == 3) {
            if (intent != null) {
                // A result from request 3 reloads page 1 with op 2, which replaces the list, and
                // only when it sets isRefresh to true.
                if (intent.getBooleanExtra("isRefresh", false)) {
                    requestData(1, requestHandler, 2, groupCode, false,
                            "");
                }
            }

        }
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        boolean result = true;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyEvent.getKeyCode()) {
                // Back on key-down is consumed here (result stays true), so the default back
                // handling does not also run for that press.
                case KeyEvent.KEYCODE_BACK:
                    finishWithResultAndUuid(7,intent,groupCode);
                    break;

                default:
                    result = super.dispatchKeyEvent(keyEvent);
                    break;
            }
        } else {
            result = super.dispatchKeyEvent(keyEvent);
        }
        return result;
    }
}
