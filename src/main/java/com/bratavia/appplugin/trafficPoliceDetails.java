/*
 * Lists entries read from the trafficpolice.xls spreadsheet under a fixed title. findView reads
 * the rows through ReadExcel_Infos, replaces a null result with an empty list and hands the list
 * to DetailAdapter. The adapter binds each row's subordinate, community name, address and phone
 * into servicedetails_item. The back image finishes the activity.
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
import com.bratavia.appplugin.readexcel.trafficpoliceModel;
import com.bratavia.appplugin.widget.LoadingDialog;

import java.util.ArrayList;

public class trafficPoliceDetails extends Activity {
	private TextView title;
	private String title_str = "交警服务超市";

	private ListView detailList;

	private DetailAdapter mDetailAdapter;
	private ImageView BackImg;
	private LoadingDialog mLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.servicedetails);

		findView();
		InitData();

	}


	private void findView() {
		mLoadingDialog = new LoadingDialog(this, R.style.MyDialog);

		// Loading runs synchronously, so the dialog is dismissed at the end of this same method.
		mLoadingDialog.show();
		
		title = (TextView) findViewById(R.id.titleTV);
		title.setText(title_str);
		BackImg = (ImageView) findViewById(R.id.BackImg);
		detailList = (ListView) findViewById(R.id.detailList);

		// findView is called on the main thread from onCreate, so runOnUiThread runs the read
		// immediately and alltrafficData is set before the null check below.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				alltrafficData = ReadExcel_Infos.getTrafficData(
						trafficPoliceDetails.this, FILE_NAME_trafficpolice);
			}
		});

		mDetailAdapter = new DetailAdapter(this);

		// A failed read yields an empty list, so the adapter always holds a list.
		if (alltrafficData == null) {
			alltrafficData = new ArrayList<trafficpoliceModel>();
		}

		mDetailAdapter.setAllDatas(alltrafficData);

		detailList.setAdapter(mDetailAdapter);

		if (mLoadingDialog != null)
			mLoadingDialog.dismiss();
	}

	/**
	 * This is an instance field initialiser, so it is set at construction, before onCreate calls
	 * findView.
	 */
	String FILE_NAME_trafficpolice = "trafficpolice.xls";

	String valueStr = "";
	ArrayList<trafficpoliceModel> alltrafficData;

	private void InitData() {
		BackImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Binds rows from allDatas; setAllDatas replaces the list and refreshes the view.
	 */
	public class DetailAdapter extends BaseAdapter {
		private ArrayList<trafficpoliceModel> allDatas;
		private Context mContext;
		private LayoutInflater mInflater;

		public DetailAdapter(Context conptxt) {
			this.mContext = conptxt;
			mInflater = LayoutInflater.from(mContext);
		}

		public ArrayList<trafficpoliceModel> getAllDatas() {
			return allDatas;
		}

		public void setAllDatas(ArrayList<trafficpoliceModel> allDatas) {
			this.allDatas = allDatas;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// A null list counts as zero rows.
			return allDatas == null ? 0 : allDatas.size();
		}

		@Override
		public Object getItem(int position) {
			return allDatas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused as they are. Every visible field is set again below, so no
			// value carries over from the earlier row.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.servicedetails_item, null);
			}
			TextView areaID = (TextView) convertView
					.findViewById(R.id.areaID);

			areaID.setText(allDatas.get(position).getSubordinate());
			TextView principalID = (TextView) convertView
					.findViewById(R.id.principalID);

			// The principal and telephone fields of the shared item layout are hidden, and the
			// remaining label is fixed to the community-name caption.
			principalID.setVisibility(View.GONE);

			TextView nameTV = (TextView) convertView.findViewById(R.id.nameTV);

			nameTV.setText("社区名称：");
			
			TextView companyName = (TextView) convertView
					.findViewById(R.id.companyName);

			companyName.setText(allDatas.get(position).getCommunityName());
			
			TextView addressID = (TextView) convertView
					.findViewById(R.id.addressID);

			addressID.setText(allDatas.get(position).getAddress());
			
			TextView mobileTelephoneNumID = (TextView) convertView
					.findViewById(R.id.mobileTelephoneNumID);

			mobileTelephoneNumID.setText(allDatas.get(position).getSupermarketTel());
			
			TextView telphoneNumID = (TextView) convertView
					.findViewById(R.id.telphoneNumID);

			telphoneNumID.setVisibility(View.GONE);
			return convertView;
		}

	}
}
