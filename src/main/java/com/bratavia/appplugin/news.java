/*
 * Loads one fixed news class from the server and lists it, opening a details screen for the
 * article that is tapped. onCreate binds views and listeners, then fetches on a worker thread if
 * the network is available. getData builds a signed URL, and parseJsonMulti fills news_list and
 * builds the adapter on that worker thread. Results reach the UI thread as Messages: with `what`
 * 200 the handler attaches the prepared adapter, and with 50 it shows the text in an alert. The
 * loading dialog is dismissed on each message.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.HttpClientAndroid;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class news extends Activity {

	/**
	 * Null until a non-empty reply is parsed; each parse replaces it with a new list.
	 */
	private ArrayList<HashMap<String, Object>> news_list = null;
	
	ImageView imageViewBack;
	ImageView imageViewRefresh;
	
	ListView listViewNews;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news);
		findView();
		InitData();
		if(DataConversion.isNetworkAvailable(this)){
			mLoadingDialog.show();
			new Thread(){
				@Override
				public void run() {
					super.run();
					getData();
				}
			}.start();
		}else{
			Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
	}
	
	/* ------------------------ 数据展示 ------------------- */
	LoadingDialog mLoadingDialog;
	/**
	 * Assigned on the worker thread before the 200 message is sent, so the handler finds it
	 * already built.
	 */
	SimpleAdapter adapter;
	private Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(mLoadingDialog!=null){
					mLoadingDialog.dismiss();
				}
				switch (msg.what) {
				
					case 200: //操作成功
						listViewNews.setAdapter(adapter);
						break;
						
					case 50: //未查找到数据
						// The fetch can finish after the screen is closed, so no dialog is shown
						// then.
						if(news.this.isFinishing()) break;
						String s = (String) msg.obj;
						new AlertDialog.Builder(news.this).setTitle("提示")
						.setMessage(s)
						.setPositiveButton("确定", null).create().show();
						break;
				}
			}
	};
	
	
	private void findView(){
		// Created here, before onCreate calls show() on it.
		mLoadingDialog = new LoadingDialog(this, R.style.MyDialog);
		listViewNews = (ListView) findViewById(R.id.listViewNews);
		imageViewRefresh = (ImageView)findViewById(R.id.imageViewRefresh);
		// GONE removes the refresh icon from the layout entirely, taking no space.
		imageViewRefresh.setVisibility(View.GONE);
	}
	
	private void InitData(){
		/* 返回键*/
		imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
		imageViewBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				news.this.finish();
			}
		});
		
		listViewNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				HashMap<String,Object> whyContact = (HashMap<String, Object>) listViewNews.getAdapter().getItem(position);  //ListView getAdapter得到适配器再通过适配器得到当前项的数据
				Intent intent = new Intent();
				intent.setClass(news.this, news_details.class);
				// ArticleID is stored as an Integer, so it is sent in string form; for example, 15
				// becomes "15".
				intent.putExtra("ArticleID", whyContact.get("ArticleID").toString());
				news.this.startActivity(intent);
				
			}
		});
	}
	
	
	final void getData(){
		long timestamp = System.currentTimeMillis()/1000;
		// Appending 2 to a string yields "2", which matches ClassID=2 in the URL; the same
		// timestamp is used in both places.
		String signature = V6.SHA1( config.CommKey+
											 "NewsList"+
											 2+
											 timestamp);

		String str = HttpClientAndroid.doHttpGet(this,
				config.api_url+"/"+"NewsList"+
					   "?ClassID=" + 2 +
					   "&timestamp=" + timestamp +
					   "&signature=" + signature
				);
		parseJsonMulti(str);
	}
	
	/**
	 * Despite the name, this only posts a Message to the handler; for `what` 200 the text is
	 * ignored.
	 */
	private void Alert(int what,String s){
		Message message = new Message();
		message.what = what;
		message.obj = s; 
		handler.sendMessage(message);
	}

	private void parseJsonMulti(String strResult) {
		try {
			if (strResult != null&&!strResult.equals("")) {
				news_list =new ArrayList<HashMap<String,Object>>();
				
				JSONObject jsonObj = new JSONObject(strResult);
				// Requires data.news_list in the reply; if either level is missing, JSONException
				// leads to the no-data alert.
				JSONArray jsonArray = jsonObj.getJSONObject("data").getJSONArray("news_list");
				for (int i = 0; i < jsonArray.length(); i++) {

					JSONObject newsItem = jsonArray.getJSONObject(i);
					int ArticleID = newsItem.getInt("ArticleID");
					// Only "&nbsp;" is replaced; other HTML entities stay in the title.
					String Title = newsItem.getString("Title").replace("&nbsp;", " ");
					String UpdateTime = newsItem.getString("UpdateTime_text");
					
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("ArticleID", ArticleID);
					map.put("Title", Title);
					// Wraps the time in a fixed label in parentheses; for example, time x becomes
					// "(label，x)".
					map.put("UpdateTime_text", "(南京车管所，"+UpdateTime+")");
					news_list.add(map);
				}
				
				// Only Title and UpdateTime_text are bound to the row views in news_item;
				// ArticleID stays in each map for the click handler.
				adapter = new SimpleAdapter(this, 
				         news_list,
				         R.layout.news_item,
				         new String[] { "Title","UpdateTime_text" }, 
				         new int[] { R.id.Title,R.id.UpdateTime_text });

				Alert(200, "有数据"); //操作成功
			}
			//未查询相应的数据
			else{
				Alert(50, "未查询相应的数据"); 
			}
		} catch (JSONException e) {
			// A failure partway through the loop leaves adapter as it was, null on a first load,
			// and shows only the alert.
			Alert(50, "无数据"); //无数据（加载出错）
		}
	}
	
	private void getPDAServerData() {
		try {
			SimpleAdapter adapter = new SimpleAdapter(this, 
			         news_list,
			         R.layout.news_item,
			         new String[] { "Title","UpdateTime_text" }, 
			         new int[] { R.id.Title,R.id.UpdateTime_text });
			listViewNews.setAdapter(adapter);
		} catch (Exception ex) {
		}
	}
}
