/*
 * Shows a pull-to-refresh list of repair records backed by the records list. onCreate binds the
 * title bar views, seeds two fixed records, builds the list and its load handler, and then sets
 * the top buttons. GroupListLoader results go to RepairedHistoryLoadHandler, which calls
 * handleLoadedData to replace or append records depending on the load mode. A back press calls
 * backToSubActivity(null) instead of finishing.
 */
package com.bralevex.sdk.ui.repair;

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
import com.bralevex.sdk.model.UnitInfo;
import com.bralevex.sdk.model.UnitList;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.repair.adapter.RepairResultAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RepairedHistoryActivity extends AbsSubActivity {

    public static String TAG = "RepairedHistoryActivity";
    PullToRefreshListView listView;
    RepairResultAdapter adapter;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    private int currentPage;
    private Handler listHandler;
    /**
     * Handed to the adapter in initListView, then filled by addSampleRecords and changed in place
     * by handleLoadedData.
     */
    List<UnitInfo> records = new ArrayList<UnitInfo>();
    boolean loading = false;
    private GroupListLoader historyRequest;
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.repair_history_list);
        titleText = (TextView) findViewById(ResourceIds.Id.title);
        leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton = (Button) findViewById(ResourceIds.Id.top_right);
        intent = getIntent();
        setTitleText("维修记录");
        // Runs before initList, so loadIfEmpty finds two records and sends no first request from
        // onCreate.
        addSampleRecords();
        initList();
        initTopButtons();
    }

    protected void initTopButtons() {
        setLeftButton("返回", new RepairedHistoryClickListener(this));
        setRightButton("", null);
    }

    public void initList() {
        initListView();
        // The page size of 10 given to the handler matches the "10" page size sent by
        // requestHistory.
        listHandler = createHandler(listView, adapter, footerMoreText, footerProgress, 10);
        loadIfEmpty();
    }

    private void initListView() {
        listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_repair_item);
        adapter = new RepairResultAdapter(this, records, ResourceIds.Layout.repair_his_item);
        footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.onRefreshComplete();

        footerProgress.setVisibility(View.GONE);
        listView.setTag(3);
        footerMoreText.setText(ResourceIds.StringRes.load_full);
        listView.setOnItemClickListener(new RepairedHistoryItemClickListener(this));
        listView.setOnScrollListener(new RepairedHistoryScrollListener(this));
        listView.setOnRefreshListener(new RepairedHistoryRefreshListener(this));
    }

    private Handler createHandler(final PullToRefreshListView listView, final BaseAdapter adapter,
                                  final TextView footView, final ProgressBar footProgress, final int pageSize) {
        return new RepairedHistoryLoadHandler(this, footProgress, listView, footView, pageSize, adapter);
    }

    /**
     * Modes 1, 2, 4 and 5 replace all records and set currentPage to count. Mode 3 appends and
     * adds count to currentPage; for example, currentPage 1 plus count 1 gives 2. Any other mode
     * changes nothing. result must be a UnitList or the cast fails.
     */
    void handleLoadedData(int count, Object result, int loadMode) {
        switch (loadMode) {
            case 1:
            case 2:
            case 4:
            case 5: {
                UnitList response = (UnitList) result;
                currentPage = count;
                records.clear();
                records.addAll(response.getUnits());
                break;
            }
            case 3: {
                UnitList response = (UnitList) result;
                currentPage += count;
                if (records.size() > 0) {
                    records.addAll(response.getUnits());
                } else {
                    records.addAll(response.getUnits());
                }
                break;
            }
        }
    }

    /**
     * Sends the page number and a fixed page size of "10" as strings, plus the user id, mode,
     * cache flag, parent id, app id and id. The response goes to the given handler. Each call
     * replaces historyRequest with a new loader.
     */
    private void requestHistory(int curPage, Handler handler, int loadMode, String parentId,
                                boolean cache, String id) {
        historyRequest = new GroupListLoader(handler);
        historyRequest.load(curPage + "", "10", SdkApplication.getUserId(), loadMode, cache,
                parentId, SdkApplication.getInstance().appId, id);
    }

    /**
     * Requests page 1 in replace mode 1, without cache and with empty parent and id, but only when
     * there are no records yet.
     */
    private void loadIfEmpty() {
        if (records.isEmpty()) {
            requestHistory(1, listHandler, 1, "", false, "");

        }
    }

    /**
     * Seeds two fixed entries so the list has content before any load. A later replace-mode load
     * clears them.
     */
    private void addSampleRecords() {
        UnitInfo rr1 = new UnitInfo();
        rr1.setUnitId("修理发动机");
        rr1.setUnitName("09-04 12:30");
        rr1.setUnitType("09-05 9:00");
        rr1.setParentId("王磊");
        rr1.setLeader("NO130903");
        rr1.setLevel("发动机机油太少，汽缸磨损较严重，已经更换新的汽缸与汽油，问题已经修理完成。");
        records.add(rr1);
        UnitInfo rr2 = new UnitInfo();
        rr2.setUnitId("日常保养");
        rr2.setUnitName("09-05 14:30");
        rr2.setUnitType("09-09 16:00");
        rr2.setParentId("刘洋");
        rr2.setLeader("NO130909");
        rr2.setLevel("更换了机油，检查了刹车、挂档、行车电脑，均正常。");
        records.add(rr2);
    }

    /**
     * A group that forwards back presses to its child's dispatchKeyEvent, as
     * AbsRepairActivityGroup does, reaches this method. Back-down is consumed here, and every
     * other key goes to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean res = false;

        // 记录按下后退键的事件
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backToSubActivity(null);
            res = true;
        } else {
            res = super.dispatchKeyEvent(event);
        }

        return res;
    }
}
