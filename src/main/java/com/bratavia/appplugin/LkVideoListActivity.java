/*
 * Shows a searchable list of traffic points. On start it loads the congestion list, and the search
 * button loads a keyword search instead. Both loads call TrafficService on a worker thread and
 * post the result to mHandler. A message with what 200 carries the list of row maps, which
 * replaces the adapter's data, and 100 carries an error text that is shown as a toast. Both cases
 * close the loading dialog. Tapping a row copies that row's map fields into extras and opens
 * VideoPointViewActivity.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.adapter.LkVideoAdapter;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.DataUtil;
import com.bratavia.appplugin.widget.LoadingDialog;
import com.norvitia.traffic.service.parking.TrafficService;

import java.util.List;
import java.util.Map;

public class LkVideoListActivity  extends Activity{
	private ImageView lk_video_Back;
	private TextView lk_list_norvitia_Btn;
	private ListView lkVideoList;
	LkVideoAdapter videoAdapter;
	
	EditText searchET;
	private TextView searchBtn;
	String searchName ="";
	
	LoadingDialog mDLoadingDialog;
	
	/**
	 * Built with the no-argument constructor while the activity is constructed, so it is bound to
	 * the main thread's looper. Messages sent from the worker threads are therefore handled where
	 * views may be touched.
	 */
	Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 100://无数据返回等提示信息
					if (mDLoadingDialog != null)
						mDLoadingDialog.dismiss();
					// The error text comes from the result map's "msg" entry. The "" + obj
					// concatenation turns a null text into the string "null" instead of throwing.
					String obj=(String)(msg.obj);
					Toast.makeText(LkVideoListActivity.this, ""+obj, Toast.LENGTH_SHORT).show();
					break;
				case 200://有数据返回
					if (mDLoadingDialog != null)
						mDLoadingDialog.dismiss();
					// Any rows still held by the adapter are emptied before the new list is handed
					// over, so a search result replaces the congestion list rather than adding to
					// it.
					if(videoAdapter.getDataLists()!=null){
						videoAdapter.getDataLists().clear();
					}
					// The cast is unchecked: msg.obj is whatever the worker found under "objlist".
					List<Map<String,Object>> listData = (List<Map<String,Object>>) msg.obj;
					videoAdapter.setDataLists(listData);
					break;
				default:
					break;
				}
		  }
	 };
	 
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lk_videolist_activity);
		// findView must come first, because InitData attaches listeners to the views it looks up
		// and the loading dialog shown below is created there.
		findView();
		InitData();
		// When offline, no load starts and the dialog is never shown, so the list stays empty
		// until a search succeeds.
		if (DataConversion.isNetworkAvailable(LkVideoListActivity.this)) {
			mDLoadingDialog.show();
			new Thread(new Runnable() {
				public void run() {
					getmCongestions();
				}
			}).start();
		} else 
			Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		
	}
	 
	 private void findView()
	 {
		 lk_video_Back = (ImageView) findViewById(R.id.lk_shipin_Back);
		 lk_list_norvitia_Btn = (TextView) findViewById(R.id.lk_list_norvitia_Btn);
		 searchET = (EditText) findViewById(R.id.searchET);
		 searchBtn = (TextView) findViewById(R.id.searchBtn);
		 lkVideoList = (ListView) findViewById(R.id.Lk_VideoList_Id);
		 // The adapter is created and attached before any load starts, so a 200 message always
		 // finds it in place.
		 videoAdapter = new LkVideoAdapter(this);
		 lkVideoList.setAdapter(videoAdapter);
		 mDLoadingDialog = new LoadingDialog(LkVideoListActivity.this, R.style.MyDialog);
	 }
	 
		private void InitData() {
			lk_video_Back.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();		
				}
			});
			
			lk_list_norvitia_Btn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DataUtil.showNorvitiaDialog(LkVideoListActivity.this);
				}
			});
			
			searchBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Trimming means input made only of spaces becomes "" and gets the
					// enter-a-road-name toast instead of a request.
					searchName = searchET.getText().toString().trim();
					if(searchName!=null&&!searchName.equals("")){
						if (DataConversion.isNetworkAvailable(LkVideoListActivity.this)) {
							mDLoadingDialog.show();
							new Thread(new Runnable() {
								public void run() {
									// The worker reads the searchName field when it runs, not the
									// value captured at click time, so a later click can change it
									// first.
									SearchTraffic(searchName);
								}
							}).start();
						} else 
							Toast.makeText(LkVideoListActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
					}
					else
						Toast.makeText(LkVideoListActivity.this, "请先输入要搜索的路名", Toast.LENGTH_SHORT).show();
				}
			});
			
			
			lkVideoList.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int pos, long id) {
					
					// pos indexes the adapter's current list, which matches the displayed rows
					// because the handler sets both together.
					Map<String, Object> gudingData = videoAdapter.getDataLists().get(pos);
					trafficData(gudingData);
					
				}
			});
		}
		
		
		/**
		 * 根据关键词查找交通画面以及相关的信息
		 * @param keyWord
		 */
		
		protected void SearchTraffic(String keyWord) {
			TrafficService api = new TrafficService();
			// The result map carries an integer under "code". A value above zero means success
			// with rows under "objlist"; zero or below means failure with text under "msg". For
			// example, code 0 goes to the error branch.
			Map<String, Object> result = api.findTrafficByKey(keyWord, this);
			int code = (Integer)result.get("code");
			if(code>0){
				@SuppressWarnings("unchecked")
				List<Map<String,Object>> datas = (List<Map<String, Object>>) result.get("objlist");
				Message msg = new Message();
				msg.what = 200;
				msg.obj = datas;
				mHandler.sendMessage(msg);
			}else{
				String errorMsg = (String) result.get("msg");
				System.out.println("失败原因="+errorMsg);
				Message msg = new Message();
				msg.what = 100;
				msg.obj = errorMsg;
				mHandler.sendMessage(msg);
			}
			
		}

			/**
			 * Same flow as SearchTraffic but with no keyword: getCongestionList returns the
			 * default list shown when the screen opens.
			 */
			final void  getmCongestions() {
					TrafficService api = new TrafficService();
					Map<String, Object> result = api.getCongestionList(this);
					int code = (Integer)result.get("code");
					if(code>0){
						@SuppressWarnings("unchecked")
						List<Map<String,Object>> datas = (List<Map<String, Object>>) result.get("objlist");
						Message msg = new Message();
						msg.what = 200;
						msg.obj = datas;
						mHandler.sendMessage(msg);
					}else{
						String errorMsg = (String) result.get("msg");
						System.out.println("失败原因="+errorMsg);
						Message msg = new Message();
						msg.what = 100;
						msg.obj = errorMsg;
						mHandler.sendMessage(msg);
					}
			}
		    
		    protected void trafficData(Map<String, Object> trafficData) {
				// An empty row map starts nothing.
				if(!trafficData.isEmpty())
				{
					String displayName=(String)trafficData.get("DISPLAY_NAME");
					String imageUrl=(String)trafficData.get("PIC");
					String lon=(String)trafficData.get("LONGITUDE");
					String lat=(String)trafficData.get("LATITUDE");
					String direction=(String)trafficData.get("DIRECTION");  //方向
					String congLevel=(String)trafficData.get("CONG_LEVEL"); //拥挤程度
					String pointNo=(String)trafficData.get("POINT_NO");
					
					//启动一个activity展示流量相关的信息
					Intent intent = new Intent();
					// Some extras are renamed on the way: PIC is sent as imageUrl and POINT_NO as
					// POINTNO.
					intent.setClass(LkVideoListActivity.this, VideoPointViewActivity.class);
					// CLEAR_TOP makes an existing VideoPointViewActivity instance in the task come
					// forward with the activities above it removed, instead of a second copy being
					// stacked.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("DISPLAY_NAME", displayName);
					intent.putExtra("imageUrl", imageUrl);
					intent.putExtra("LONGITUDE", lon);
					intent.putExtra("LATITUDE", lat);
					intent.putExtra("DIRECTION", direction);
					// The speed fields and TRAFFIC_TYPE are fixed values, not taken from the row.
					intent.putExtra("SPEED", "");
					intent.putExtra("INSTANT_SPEED", "");
					intent.putExtra("TRAFFIC_TYPE", "1");
					intent.putExtra("CONG_LEVEL", congLevel);
					intent.putExtra("POINTNO", pointNo);
					startActivity(intent);
				}
			}
		
}
