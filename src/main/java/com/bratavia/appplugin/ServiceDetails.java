/*
 * Lists service locations for one vehicle procedure. onCreate maps the DETAILVALUE extra to a
 * spreadsheet file and a title, findView loads rows through ReadExcel_Infos into DetailAdapter,
 * and InitData wires the back button. findView must run before InitData, because InitData uses
 * BackImg looked up there. Each row shows area, principal, company, address and two phone numbers.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavia.appplugin.readexcel.ReadExcel_Infos;
import com.bratavia.appplugin.readexcel.carTypeModel;
import com.bratavia.appplugin.widget.LoadingDialog;

import java.util.ArrayList;

public class ServiceDetails extends Activity
{

    private TextView title;
    private ImageView BackImg;
    private ListView detailList;
    private DetailAdapter mDetailAdapter;
    private LoadingDialog mLoadingDialog;
    private String title_str = "";
    private String FILE_NAME_newcarregistration = "newcarregistration.xls";
    private String FILE_NAME_moveinfos = "moveinfos.xls";
    private String FILE_NAME_annualvehicle = "annualvehicle.xls";
    /**
     * Spreadsheet picked from the extra; stays "" when the extra matches none of the three keys.
     */
    String file_Name = "";
    /**
     * Defaults to "" so the equals checks below still work when the intent carries no extras.
     */
    String valueStr="";
    ArrayList<carTypeModel> allModels ; 
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicedetails);
        if (getIntent().getExtras()!=null)
        {
            valueStr = getIntent().getExtras().getString("DETAILVALUE");
        }
        // The keys are the ones ServiceNetworkActivity sends and must match exactly, case
        // included; e.g. "Moveinfos" selects moveinfos.xls with title 转移登记. Any other value leaves
        // file name and title empty.
        if (valueStr.equals("newcarregistration")) {
            file_Name=FILE_NAME_newcarregistration;
            title_str = "新车注册";
        }else if (valueStr.equals("Moveinfos")) {
            file_Name=FILE_NAME_moveinfos;
            title_str = "转移登记";
        }else if (valueStr.equals("AnnualVehicle")) {
          file_Name=FILE_NAME_annualvehicle;
          title_str = "车辆年检";
        }
        findView();
        InitData();
    }

    private void findView()
    {
        mLoadingDialog = new LoadingDialog(this, R.style.MyDialog);
        mLoadingDialog.show();
        // findView is called from onCreate on the main thread, where runOnUiThread runs the
        // Runnable at once, so allModels is filled before the adapter below reads it.
        runOnUiThread(new Runnable() {
            public void run() {
                allModels = ReadExcel_Infos.getNewcarregistrationData(ServiceDetails.this,file_Name);
            }
        });
        
        title = (TextView) findViewById(R.id.titleTV);
        title.setText(title_str);
        BackImg = (ImageView) findViewById(R.id.BackImg);
        detailList = (ListView) findViewById(R.id.detailList);
        mDetailAdapter = new DetailAdapter(this);
        // A null result becomes an empty list, so the adapter always gets a list and the screen
        // just shows no rows.
        if (allModels==null) {
            allModels=new ArrayList<carTypeModel>();
            
        }
        mDetailAdapter.setAllDatas(allModels);
        detailList.setAdapter(mDetailAdapter);
        // The dialog is shown and dismissed within this same main-thread call.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void InitData()
    {
        BackImg.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // 点击返回，关闭当前activity
                finish();
            }

        });
    }

    /**
     * Adapter over the spreadsheet rows, one list item per carTypeModel.
     */
    public class DetailAdapter extends BaseAdapter
    {

        private Context mContext;
        private LayoutInflater mInflater;
        private ArrayList<carTypeModel> allDatas;

        public DetailAdapter(Context mContext)
        {
            super();
            this.mContext = mContext;
            this.mInflater = LayoutInflater.from(this.mContext);
        }

        public ArrayList<carTypeModel> getAllDatas()
        {
            return allDatas;
        }

        public void setAllDatas(ArrayList<carTypeModel> allDatas)
        {
            this.allDatas = allDatas;
            // Replacing the list tells the ListView to redraw with the new rows.
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            // A list that was never set counts as zero rows.
            return allDatas == null ? 0 : allDatas.size();
        }

        @Override
        public Object getItem(int position)
        {
            return allDatas.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled row is reused and inflated only when none is offered; every TextView is
            // rewritten below, so no values from an earlier row remain.
            if (convertView == null)
            {
                convertView = mInflater.inflate(R.layout.servicedetails_item, null);
            }
            TextView areaView = (TextView) convertView.findViewById(R.id.areaID);
            areaView.setText(allDatas.get(position).getArea());
            TextView principalView = (TextView) convertView.findViewById(R.id.principalID);
            principalView.setText(allDatas.get(position).getPrincipal());
            TextView companyNameView = (TextView) convertView.findViewById(R.id.companyName);
            companyNameView.setText(allDatas.get(position).getCompanyName());
            TextView addressView = (TextView) convertView.findViewById(R.id.addressID);
            addressView.setText(allDatas.get(position).getAddress());
            TextView mobileTelephoneNumView = (TextView) convertView.findViewById(R.id.mobileTelephoneNumID);
            // A null or empty mobile number shows "无" (none) rather than a blank field; the
            // landline check below does the same.
            if(allDatas.get(position).getMobileTelephone()!=null&&!allDatas.get(position).getMobileTelephone().equals("")){
                mobileTelephoneNumView.setText(allDatas.get(position).getMobileTelephone());
            }else{
                mobileTelephoneNumView.setText("无");
            }
            TextView telephoneNumView = (TextView) convertView.findViewById(R.id.telphoneNumID);
            if(allDatas.get(position).getTelephone()!=null&&!allDatas.get(position).getTelephone().equals("")){
                telephoneNumView.setText(allDatas.get(position).getTelephone());
            }else{
                telephoneNumView.setText("无");
            }
            return convertView;
        }

    }
}
