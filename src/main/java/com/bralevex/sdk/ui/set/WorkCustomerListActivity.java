/*
 * Lists customers in a paged, pull-to-refresh list of 10 rows per page. onCreate sets the title
 * bar and its close listener, builds the list, footer and adapter, creates a
 * WorkCustomerLoadHandler with page size 10, then loads page 1. Each loadCustomers call makes a
 * new WorkPlanRequestHandler around the given handler. The item-click, scroll and refresh
 * listeners and the load handler are built with this activity and can reach loadCustomers and
 * handleResult. handleResult changes the customers list that the adapter was built with.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.CustomerInfo;
import com.bralevex.sdk.common.CustomerListResult;
import com.bralevex.sdk.workplan.WorkPlanRequestHandler;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.set.adapter.TextListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class WorkCustomerListActivity extends ShareActivity {
    protected String title = "";

    private WorkPlanRequestHandler customerRequest;
    /**
     * Given to TextListAdapter, so handleResult changes it in place rather than replacing it.
     */
    List<CustomerInfo> customers = new ArrayList<CustomerInfo>();
    PullToRefreshListView listView;

    private TextListAdapter adapter;
    protected TextView titleView;
    protected ImageButton leftButton;

    View footerView;
    TextView footerText;
    ProgressBar footerProgress;

    Handler loadHandler;
    boolean loading = false;
    /**
     * Rows loaded so far: set by a replacing load, increased by an appending one.
     */
    int offset;

    /**
     * Only the first load in onCreate reads this, and it is never changed from 1.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(ResourceIds.Layout.set_work_plan_customers);

        initTitleBar();

        // Must run before loadCustomers because it creates loadHandler, which would still be null
        // otherwise.
        initList();
        loadCustomers(pageNo, loadHandler, 1, false, "");
    }

    private void initTitleBar() {
        titleView = (TextView)findViewById(ResourceIds.Id.title);
        leftButton = (ImageButton)findViewById(ResourceIds.Id.top_left);

        titleView.setText("客户");

        leftButton.setOnClickListener(new WorkCustomerCloseListener(this));

    }


    public void initList() {
        this.initListView();
        // The page size of 10 matches the "10" string that loadCustomers sends.
        loadHandler  = this.createLoadHandler(listView, adapter, footerText, footerProgress, 10);

    }

    private void initListView() {
        listView = (PullToRefreshListView)findViewById(ResourceIds.Id.frame_listview_repair_item);

        adapter  = new TextListAdapter(this, customers, ResourceIds.Layout.set_work_plan_customers_item);

        footerView   = this.getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
        footerProgress = (ProgressBar)footerView.findViewById(ResourceIds.Id.listview_foot_progress);
        footerText = (TextView)footerView.findViewById(ResourceIds.Id.listview_foot_more);
        listView.addFooterView(footerView);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new WorkCustomerItemClickListener(this));
        listView.setOnScrollListener(new WorkCustomerScrollListener(this));
        listView.setOnRefreshListener(new WorkCustomerRefreshListener(this));
    }

    private Handler createLoadHandler(PullToRefreshListView list, BaseAdapter listAdapter, TextView moreText, ProgressBar progressBar, int pageSize){
        return new WorkCustomerLoadHandler(this, progressBar, list, moreText, pageSize, listAdapter);
    }

    /**
     * Methods 1, 2, 4 and 5 clear the list and refill it from result.getList(); method 3 appends.
     * For example, a first page of 10 sets offset to 10 and a method 3 page of 4 raises it to 14
     * with 14 customers. Other codes leave the list unchanged.
     */
    final void handleResult(int size, Object resultObj, int method){

        switch(method ){
            case 1 :
            case 2 :
            case 4 :
            case 5 : {


                CustomerListResult result = (CustomerListResult)resultObj;
                offset = size;

                customers.clear();
                List<CustomerInfo> list = result.getList();
                customers.addAll(list);


                break;
            }
            case 3 : {
                CustomerListResult result = (CustomerListResult)resultObj;
                offset += size;

                if(customers.size() > 0){
                    List<CustomerInfo> list = result.getList();
                    customers.addAll(list);
                }else{
                    List<CustomerInfo> list = result.getList();
                    customers.addAll(list);
                }

                break;
            }
        }
    }

    /**
     * A new request handler is made on every call, wrapping the handler passed in. The user id
     * sent comes from SdkApplication.getUserId(), together with the application's appId and a
     * fixed page size of "10".
     */
    final void loadCustomers(int pageNo, Handler handler, int method, boolean noCache, String userId){
        this.customerRequest = new WorkPlanRequestHandler(handler);

        customerRequest.loadWorkPlan(pageNo + "", "10"
                , method, noCache, SdkApplication.getUserId(), SdkApplication.getInstance().appId);
    }
}
