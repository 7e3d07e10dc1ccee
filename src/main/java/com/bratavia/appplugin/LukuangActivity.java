/*
 * Shows a list of road-status entries downloaded as JSON from config.lk_url. onCreate checks the
 * network, shows the loading dialog and runs getJsonData on a worker thread. That thread downloads
 * the text, then posts the parsing to the UI thread. On success the parsed bean is stored and 200
 * is signalled, so the adapter gets its statuses; failures signal 100 with a toast text. The
 * handler closes the dialog for every message. The back key is routed through it as 50, which
 * finishes the screen.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.adapter.lukuangAdapter;
import com.bratavia.appplugin.jsonparse.BizException;
import com.bratavia.appplugin.jsonparse.HttpJsonAdapter;
import com.bratavia.appplugin.models.ResStatusesBaseBean;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.NetworkTool;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

public class LukuangActivity extends Activity {
	private ListView mListView;
	TextView textViewLK;
	lukuangAdapter mLukuangAdapter;
	LoadingDialog mLoadingDialog;
	
	String lukuangs;
	ResStatusesBaseBean mResStatusesBaseBean;
	
	private Runnable viewData;
	
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Dismissing before the switch means the dialog closes for 200, 100 and 50 alike.
			if (mLoadingDialog != null) {
				mLoadingDialog.dismiss();
			}
			switch (msg.what) {
			case 200:
				// This relies on mResStatusesBaseBean being assigned before 200 is sent, which
				// getJsonData does on the same thread just before sending.
				mLukuangAdapter.setmStatusesDatas(mResStatusesBaseBean.getStatuses());
				break;
			case 50:
				finish();
				break;
			case 100:
				String obj = (String)(msg.obj);
				Toast.makeText(LukuangActivity.this, obj,Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lukuangactivity);
		findView();
		InitData();
		if (DataConversion.isNetworkAvailable(this)) {
			mLoadingDialog.show();
		    new Thread(new Runnable() {
				public void run() {
					getJsonData();
				}
			}).start();
		} else {
			Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
	}

	private void findView() {
		
		textViewLK = (TextView) findViewById(R.id.textViewLK);
		mListView = (ListView) findViewById(R.id.lukuangList_Id);
		mLukuangAdapter = new lukuangAdapter(this);
		mListView.setAdapter(mLukuangAdapter);
		mLoadingDialog = new LoadingDialog(LukuangActivity.this,R.style.MyDialog);
    	
	}
	
	private void InitData() {

		ImageView imageViewBack =(ImageView) findViewById(R.id.imageViewBack);
		imageViewBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
	}
	
	/**
	 * This runs on the worker thread, so only the download happens off the UI thread.
	 */
	final void getJsonData() {
		String content = null;
		try {
			content = NetworkTool.getContentHttps(config.lk_url);
		} catch (Exception e) {
			e.printStackTrace();
			Message msg = new Message();
			msg.what = 100;
			msg.obj = "无数据返回";
			handler.sendMessage(msg);
			// Returning here skips the parse step entirely after a failed download.
			return;
		}
		final String jsonData = content;
        // Parsing and the bean assignment happen on the UI thread, the same thread that handles
        // messages. Any message sent from here is processed only after this runnable finishes.
        runOnUiThread(new Runnable() {
			@Override
			public void run() {
               // A null download result gives the same "no data" toast as a thrown exception.
               if (jsonData != null){
		       try {
			       Log.e("jsonData",jsonData.length()+"");
			       mResStatusesBaseBean = HttpJsonAdapter.getInstance().get(jsonData, ResStatusesBaseBean.class);
			       handler.sendEmptyMessage(200);
			   } catch (BizException e) {
				   e.printStackTrace();
				   Message msg = new Message();
				   msg.what = 100;
				   msg.obj = "未查询到相应数据";
				   handler.sendMessage(msg);
			   }
		       } else {
		    	   Message msg = new Message();
				   msg.what = 100;
				   msg.obj = "无数据返回";
				   handler.sendMessage(msg);  
		       }
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is sent as message 50 instead of the default handling, so the loading
		// dialog is dismissed before finish. Returning true consumes the key, and all other keys
		// fall through to the default.
		if(keyCode == KeyEvent.KEYCODE_BACK){//back键处理
         
			Message msg = new Message();
			msg.what = 50;
			msg.obj ="";
			handler.sendMessage(msg); 
			
			 return true;    
		 }   
	     return super.onKeyDown(keyCode, event);
	}

}
