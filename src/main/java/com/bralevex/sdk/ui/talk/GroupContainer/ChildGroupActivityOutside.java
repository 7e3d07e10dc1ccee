/*
 * Shows a group's member list like the in-group screen, but with its own layout, listener classes
 * and ChildGroupOutsideLoadHandler, and without the toast database step. initPage binds the views,
 * builds the handler with a page size of 10 and loads page 1 at once if the list is empty. That
 * load therefore happens during onCreate rather than on each resume. Results reach handleResult,
 * which replaces or extends items in place. Back simply finishes the screen.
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
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter2;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ChildGroupActivityOutside extends AbsSubActivity {
    /**
     * The tag value matches the in-group screen's, so log lines from both screens share it.
     */
    public static  String TAG = "ChildGroupActivity";
    PullToRefreshListView listView;
    private GroupListAdapter2 adapter;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    int total;
    Handler requestHandler;
    private GroupListLoader dataRequest;

    private TextView searchButton;
    AutoSelectEditText searchEdit;

    /**
     * The adapter holds this list by reference; handleResult changes it in place so the adapter
     * keeps seeing it.
     */
    List<ItemInfo> items = new ArrayList<ItemInfo>();
    boolean loading = false;
    private int page = 1;

    String groupName ="";
    String groupCode = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.talkcontainer_child_group_outs);

        titleText = (TextView) findViewById(ResourceIds.Id.title);
        leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton = (Button) findViewById(ResourceIds.Id.top_right);
        searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);

        // Read once in onCreate; this value is passed as userParentId on every request.
        groupCode = getIntent().getStringExtra("groupCode");
        groupName = getIntent().getStringExtra("groupName");
        setTitleText(groupName);

        initPage();
        setListeners();
    }

    protected void setListeners() {
        setLeftButton("返回", new ChildGroupOutsideCloseListener(this));

        searchButton
                .setOnClickListener(new ChildGroupOutsideSearchListener(this));
    }

    public void initPage() {

        bindViews();
        // Created after bindViews and before refreshData, since the request needs the handler and
        // the handler needs the views.
        requestHandler = createHandler(listView, adapter, footerMoreText, footerProgress, 10);

        refreshData();
    }


    private void bindViews() {
        listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
        adapter = new GroupListAdapter2(this, items,listView);
        footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView
                .findViewById(ResourceIds.Id.listview_foot_progress);
        footerMoreText = (TextView) footerView
                .findViewById(ResourceIds.Id.listview_foot_more);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChildGroupOutsideItemClickListener(this));
        listView.setOnScrollListener(new ChildGroupOutsideScrollListener(this));
        listView.setOnRefreshListener(new ChildGroupOutsideRefreshListener(this));
    }


    private Handler createHandler(final PullToRefreshListView listView, final BaseAdapter adapter,
                                  final TextView footerMoreText, final ProgressBar footerProgress, final int pageSize) {
        return new ChildGroupOutsideLoadHandler(this, footerProgress, listView,footerMoreText, pageSize, adapter);
    }

    /**
     * Ops 1, 2, 4 and 5 replace items and set total; op 3 appends the page and adds its total; any
     * other op is ignored.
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
                break;
            }
            default:
                break;
        }
    }



    /**
     * Each call makes a new loader bound to the given handler; the page size is the fixed string
     * "10".
     */
    final void requestData(int pageNo, Handler handler, int op, String userParentId, boolean isRefresh, String search) {
        dataRequest = new GroupListLoader(handler);
        dataRequest.load(String.valueOf(pageNo), "10", SdkApplication.getUserId(), op, isRefresh, userParentId, SdkApplication.getInstance().appId,search);
    }

    /**
     * Joins the two ints as decimal text with the smaller one first, so argument order does not
     * matter: sortedKey(12, 5) and sortedKey(5, 12) both give "512". Equal values give the number
     * twice, e.g. 3 and 3 give "33".
     */
    String sortedKey(int s1, int s2) {
        if (s1 > s2) {
            return s2 +""+ s1;
        } else {
            return s1 + ""+s2;
        }
    }

    /**
     * Loads page 1 with op 1 only when nothing is shown yet; the log line is written either way.
     */
    protected void refreshData() {
        if (items.isEmpty()) {// 判断是否肯需要刷新数据
            requestData(1, requestHandler, 1, groupCode, false, "");
        }

        Logger2.logInfo("数据更新","刷新群组列表数据");
    }

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Result codes are ignored; only the request code and the isRefresh extra decide what
        // happens.
        if (requestCode == 2) {
            Logger2.logInfo("onActivityResult", "requestCode == 2");
        } else if (requestCode == 3) {
            if (intent != null) {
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
                case KeyEvent.KEYCODE_BACK:
                    // Finishes without setResult, so the caller sees the default canceled result
                    // from a back press; the key-down is consumed.
                    finish();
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
