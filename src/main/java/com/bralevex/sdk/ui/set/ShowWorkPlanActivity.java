/*
 * Shows a paged, pull-to-refresh list of plan groups for the user and work id passed in the
 * launching intent. onCreate reads those extras, builds the title bar and the list with its
 * footer, creates a ShowWorkPlanLoadHandler bound to the list, adapter, footer views and page size
 * 7, then requests page 1. The scroll, refresh and close listeners and the load handler are built
 * with this activity, and it gives them package-visible loadData, handleResult and scrollToToday
 * to call. handleResult fills the items list that the adapter was built with.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BjListResult;
import com.bralevex.sdk.common.PlanGroup;
import com.bralevex.sdk.workplan.WorkplanListLoader;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.set.adapter.WorkPlanDateAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 查看工作计划
 */
public class ShowWorkPlanActivity extends ShareActivity {
    /**
     * Created on the first loadData call and reused for every later page.
     */
    private WorkplanListLoader planRequest;

    /**
     * handleResult changes this list in place instead of assigning a new one, because this
     * instance is the one given to WorkPlanDateAdapter.
     */
    List<PlanGroup> items = new ArrayList<PlanGroup>();

    PullToRefreshListView listView;

    private WorkPlanDateAdapter adapter;

    View footerView;
    /**
     * Rows loaded so far: set to the result size by a replacing load, increased by an appending
     * one.
     */
    int offset;
    TextView footerText;
    ProgressBar footerProgress;
    boolean loading = false;


    Handler loadHandler;

    private String userId;

    private String workId;

    private TextView titleView;
    private ImageButton leftButton;
    private Button rightButton;
    /**
     * Created on the first getTodayWeekName call and kept, so later calls report the weekday of
     * that first moment.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds.Layout.set_show_other_work);

        // Read before initViews because the first load sends workId and userId.
        userId = this.getIntent().getStringExtra("user_id");
        workId = this.getIntent().getStringExtra("work_id");

        initViews();

        // Runs after initViews, which is where leftButton is looked up.
        setListeners();
    }

    private void setListeners() {
        leftButton.setOnClickListener(new ShowWorkPlanCloseListener(this));
    }

    private void initViews() {
        titleView  = (TextView) findViewById(ResourceIds.Id.title);
        leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton = (Button) findViewById(ResourceIds.Id.top_right);
        // This screen sets no listener on the right button, so it is hidden.
        rightButton.setVisibility(View.GONE);
        titleView.setText("查看工作计划");

        initList();
        // The handler's page size of 7 matches the page size string that loadData sends.
        loadHandler  = createLoadHandler(listView, adapter, footerText, footerProgress, 7);

        // Page 1 with method 1, which handleResult treats as a replacing load, with the cache
        // allowed.
        loadData(1, loadHandler, 1, "", false, "");
    }

    private Handler createLoadHandler(PullToRefreshListView list, BaseAdapter listAdapter, TextView moreText, ProgressBar progressBar, int pageSize){
        return new ShowWorkPlanLoadHandler(this, progressBar, list, moreText, pageSize, listAdapter);
    }

    private void initList(){
        listView = (PullToRefreshListView)findViewById(ResourceIds.Id.frame_listview_repair_item);
        adapter  = new WorkPlanDateAdapter(this, items);
        adapter.setOther("other");

        footerView   = this.getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
        footerProgress = (ProgressBar)footerView.findViewById(ResourceIds.Id.listview_foot_progress);
        footerText = (TextView)footerView.findViewById(ResourceIds.Id.listview_foot_more);
        listView.addFooterView(footerView);

        listView.setAdapter(adapter);

        listView.setOnScrollListener(new ShowWorkPlanScrollListener(this));
        listView.setOnRefreshListener(new ShowWorkPlanRefreshListener(this));
    }

    /**
     * The request sends the page number as a string, a fixed page size of "7", the userId field
     * read from the intent, workId and the application's appId.
     */
    final void loadData(int pageNo, Handler handler, int method, String param, boolean noCache, String userId){
        // the loader keeps the handler it was first created with
        if (this.planRequest == null) {
            this.planRequest = new WorkplanListLoader(handler);
        }

        planRequest.loadWorkplanList(pageNo +"", "7", this.userId, method, noCache, SdkApplication.getInstance().appId, "", workId);
    }

    /**
     * Methods 1, 2, 4 and 5 replace the list and method 3 appends to it; other codes change
     * nothing. For example, a first load of 7 rows sets offset to 7 and a method 3 load of 7 more
     * makes it 14 with 14 items.
     */
    final void handleResult(int size, Object resultObj, int method){
        switch(method ){
            case 1 :
            case 2 :
            case 4 :
            case 5 : {


                BjListResult result = (BjListResult)resultObj;
                offset = size;

                items.clear();
                List<PlanGroup> list = result.getItems();
                items.addAll(list);


                break;
            }
            case 3 : {
                BjListResult result = (BjListResult)resultObj;
                offset += size;

                if(items.size() > 0){
                    List<PlanGroup> list = result.getItems();
                    items.addAll(list);
                }else{
                    List<PlanGroup> list = result.getItems();
                    items.addAll(list);
                }

                break;
            }
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK to the Chinese weekday label that scrollToToday compares with
     * PlanGroup.getWeek.
     */
    private String getTodayWeekName(){
        if(calendar == null){
            calendar = Calendar.getInstance();
        }

        int day = calendar.get(Calendar.DAY_OF_WEEK);

        String rt = "";
        switch(day){
            case Calendar.SUNDAY:
                rt = "星期日";
                break;
            case Calendar.MONDAY:
                rt = "星期一";
                break;
            case Calendar.TUESDAY:
                rt = "星期二";
                break;
            case Calendar.WEDNESDAY:
                rt = "星期三";
                break;
            case Calendar.THURSDAY:
                rt = "星期四";
                break;
            case Calendar.FRIDAY:
                rt = "星期五";
                break;
            case Calendar.SATURDAY:
                rt = "星期六";
                break;
        }

        return rt;
    }

    /**
     * Every matching row is selected in turn, so the last match sets the final position. With no
     * match, the scroll position is left as it was.
     */
    final void scrollToToday( List<PlanGroup> list, ListView lv){

        String weekName = getTodayWeekName();
        for(int i = 0; i < list.size(); i++){
            // +1 skips the pull-to-refresh header row
            if(weekName.equals(list.get(i).getWeek())){
                lv.setSelectionFromTop(i + 1, 0);
            }
        }
    }
}
