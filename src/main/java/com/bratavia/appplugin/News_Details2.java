/*
 * Shows one news article. onCreate builds a signed NewsDetails request from the ArticleID extra
 * and fetches it on a background thread. parseJson copies the title, update time and HTML body
 * into fields, then the main-thread handler fills the views or shows an alert. The worker writes
 * Title, UpdateTime_text and Content before it sends message 200, so the handler reads them only
 * after they are set. Message 50 carries an error text for a dialog, and the static mThis holds
 * the live instance until it is destroyed.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.tvhtml.MyImageGetter;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.HttpClientAndroid;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻详情
 */
public class News_Details2 extends Activity {

	
	/**
	 * Shown before the background fetch and dismissed by the handler on either message code, so
	 * each result that parseJson reports closes it.
	 */
	LoadingDialog mLoadingDialog;
	TextView textViewNewsTitle;
	TextView textViewUpdateTime;
	TextView textViewNewsContent;
	Spanned sp;
	private Spanned htmlSpan;
	String Title = "";
	String UpdateTime_text = "";
	String Content = "";

	/**
	 * Static handle to the current instance, set in onCreate and cleared in onDestroy.
	 */
	public static News_Details2 mThis;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_details);
		mThis = this;
		textViewNewsTitle = (TextView) this.findViewById(R.id.textViewNewsTitle);
		textViewUpdateTime = (TextView) this.findViewById(R.id.textViewUpdateTime);
		textViewNewsContent = (TextView) this.findViewById(R.id.textViewNewsContent);
		
		mLoadingDialog = new LoadingDialog(this,R.style.MyDialog);
		
		((ImageView)findViewById(R.id.imageViewBack)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		Intent intent = getIntent();
		String ArticleID = intent.getStringExtra("ArticleID");
		
		// Seconds, not milliseconds; the same value goes into both the signed string and the
		// timestamp query parameter, so the two match.
		long timestamp = System.currentTimeMillis()/1000;//单位为秒
		// The signed input is CommKey, the API name, the article id and the timestamp joined with
		// no separators; e.g. ArticleID "15" and timestamp 1000 give CommKey +
		// "NewsDetails151000". A missing extra makes ArticleID null, which concatenates as "null".
		String tmpStr = config.CommKey+"NewsDetails"+ArticleID+timestamp;
		tmpStr = V6.SHA1(tmpStr);
		// The result of V6.SHA1 is sent as signature, beside the raw ArticleID and timestamp it
		// was built from.
		final String url = config.api_url+"/"+"NewsDetails"+"?ArticleID="+ArticleID+"&timestamp="+timestamp+"&signature="+tmpStr;
		
		// Without a network the loading dialog is never shown; only the "check the network
		// connection" toast appears.
		if (DataConversion.isNetworkAvailable(News_Details2.this)) {
			mLoadingDialog.show();
			// The HTTP call runs off the main thread; parseJson also runs here and passes its
			// outcome to the UI only through handler.
			Thread t = new Thread(){
				public void run() {
					super.run();
					String result = HttpClientAndroid.doHttpGet(News_Details2.this, url);
					parseJson(result);
				}
			};
			t.start();
		} else {
			Toast.makeText(News_Details2.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 解析json结果
	 */
	final void parseJson(String result) {
		try {
			// A null or empty response skips parsing and reports "no matching data".
			if (result != null&&!result.equals("")) {
				
				JSONObject jsonObj = new JSONObject(result);
				JSONObject JSON_result = jsonObj.getJSONObject("result");
				
				//返回结果{'result_code': 200, 'msg': ...}
				String msg = JSON_result.getString("msg");
				
				int code = JSON_result.getInt("result_code");
				// Only result_code 200 reads the data block; any other code shows the server's own
				// msg text.
				if(code == 200){
					JSONObject data = jsonObj.getJSONObject("data");
					JSONObject news_details = data.getJSONObject("news_details");
					Title = news_details.getString("Title");
					// The title is shown as plain text, so the HTML entity is turned into a real
					// space.
					Title = Title.replace("&nbsp;", " ");
					UpdateTime_text = news_details.getString("UpdateTime_text");
					Content = news_details.getString("Content");
					// Relative image paths in the body are prefixed with a fixed server address,
					// so the image getter receives absolute URLs.
					Content = Content.replace("src=\"UploadFiles/", "src=\"http://www.traffic-service.example/UploadFiles/");
					Alert(200, msg);
				}
				else{
					Alert(50,msg);
				}
			}
			else{
				Alert(50,"未查询相应的数据");
			}
		} catch (JSONException e) {
			// Malformed JSON or any missing key, including msg or result_code, ends here with the
			// "data is empty" alert.
			Alert(50,"数据为空");
		}
	}
	/**
	 * Wraps a code and text in a Message: 200 means the fields are filled, 50 means show msg in a
	 * dialog.
	 */
	private void Alert(int type,String msg){
		Message mes = new Message();
		mes.what = type;
		mes.obj = msg;
		handler.sendMessage(mes);
	}
	
	/**
	 * Built with the no-argument constructor while the activity object is created on the main
	 * thread, so it binds to the main looper and handleMessage runs on the UI thread.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(mLoadingDialog != null){
				mLoadingDialog.dismiss();
			}
			switch (msg.what) {
			case 200:
				//功能成功
				textViewNewsTitle.setText(Title);
				textViewUpdateTime.setText(UpdateTime_text);
				// Lets the long article body scroll inside its TextView.
				textViewNewsContent.setMovementMethod(ScrollingMovementMethod.getInstance());
				getDataHtml_new(Content, textViewNewsContent);
				break;
			case 50:
				// Skips the dialog once the activity is closing, because a dialog attached to a
				// finishing activity's window can fail to show.
				if (isFinishing()) break;
				String msg_se = (String)msg.obj;
				AlertDialog show = new AlertDialog.Builder(News_Details2.this)
				.setTitle("提示")
				.setMessage(msg_se)
				.setPositiveButton("确定", null)
				.show();
				break;
			}
		}
		
	};
	
	
	@Override
	protected void onDestroy() {
		// Clears the static only if it still points at this instance, so a newer instance that
		// already replaced mThis keeps its reference.
		if (mThis == this) {
			mThis = null;
		}
		super.onDestroy();
	}
	
	public void loader() {
		textViewNewsContent.setText(htmlSpan);
	}
	
	///原本图片展示
	final void getDataHtml_new(String htmlStr, TextView tv) {
		 sp = Html.fromHtml(htmlStr, new MyImageGetter(this, tv), null);
		textViewNewsContent.setText(sp);
	}

}
