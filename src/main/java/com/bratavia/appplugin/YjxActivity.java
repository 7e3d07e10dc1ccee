/*
 * Collects a name, phone number, title and feedback text, and sends them to the feedback endpoint.
 * The click handler checks each field in turn and then checks for a network. It then shows a
 * loading dialog and runs feedbackForDoPost on a worker thread, passing the response body to
 * parseJson. parseJson turns the JSON result, or any failure, into a Message. mHandler handles
 * that Message on the main thread, dismissing the dialog and showing the text in an alert. The
 * four Guest fields are written on the UI thread before the worker starts, and the worker reads
 * them.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class YjxActivity extends Activity {
	EditText nameET,PhoneET,TitleEt,FeedbackET;
	private ImageView backImg;
	private Button submitBtn;
	String GuestName;
	String GuestTel;
	String GuestTitle;
	String GuestContent;
	LoadingDialog mLoadingDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yjxactivity);
		findView();
		InitData();
	}
	private void findView() {
		backImg = (ImageView) findViewById(R.id.imageViewBack);
		nameET = (EditText) findViewById(R.id.yjx_Name_Et);
		PhoneET = (EditText) findViewById(R.id.yjx_Phone_Et);
		TitleEt = (EditText) findViewById(R.id.yjx_Title_Et);
		FeedbackET = (EditText) findViewById(R.id.yjx_Feedback_Et);
		submitBtn = (Button) findViewById(R.id.yjx_Submit_Btn);
		// The dialog is created once and reused on every submit. It is shown before the worker
		// starts and dismissed only in mHandler.
		mLoadingDialog = new LoadingDialog(this, R.style.MyDialog);
	}
	private void InitData() {
		backImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				YjxActivity.this.finish();				
			}
		});
		submitBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GuestName = nameET.getText().toString();
				GuestTel = PhoneET.getText().toString();
				GuestTitle = TitleEt.getText().toString();
				GuestContent = FeedbackET.getText().toString();
				// The checks run in form order and stop at the first empty field, so each tap
				// shows at most one toast. Input made only of spaces passes.
				if(GuestName==null || GuestName.equals("")){
					Toast.makeText(YjxActivity.this, "请输入您的名字", Toast.LENGTH_SHORT).show();
					return;
				}
				if(GuestTel==null || GuestTel.equals("")){
					Toast.makeText(YjxActivity.this, "请输入联系电话", Toast.LENGTH_SHORT).show();
					return;
				}
				if(GuestTitle==null || GuestTitle.equals("")){
					Toast.makeText(YjxActivity.this, "请输入您留言的主题", Toast.LENGTH_SHORT).show();
					return;
				}if(GuestContent==null || GuestContent.equals("")){
					Toast.makeText(YjxActivity.this, "请输入您留言的内容", Toast.LENGTH_SHORT).show();
					return;
				}
				if(DataConversion.isNetworkAvailable(YjxActivity.this)){
					mLoadingDialog.show();
					// The network call runs off the main thread, and results return only through
					// mHandler.
					new Thread(){
						public void run() {
							try {
								String result = feedbackForDoPost();
								parseJson(result);
							} catch (ClientProtocolException e) {
								e.printStackTrace();
								// Both kinds of request failure produce the same code-100
								// connection prompt.
								mHandler.obtainMessage(100, "请检查网络是否连接").sendToTarget();
							} catch (IOException e) {
								e.printStackTrace();
								mHandler.obtainMessage(100, "请检查网络是否连接").sendToTarget();
							}
						};
					}.start();
				}
				else
				{
					Toast.makeText(YjxActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
				}			
			}
		});
		
	}

	public String feedbackForDoPost() throws ClientProtocolException,
			IOException {
		// The time is in whole seconds, for example 12345678 ms becomes 12345.
		long timestamp = System.currentTimeMillis() / 1000;
		// This one timestamp value feeds both the V6.SHA1 input and the timestamp parameter, so
		// the two always match.
		String signature = V6.SHA1(config.CommKey + "feedback"
				+ timestamp);
		String url = config.api_url + "/" + "feedback";
		HttpPost request = new HttpPost(url);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("GuestName", GuestName));
		params.add(new BasicNameValuePair("GuestTel", GuestTel));
		params.add(new BasicNameValuePair("GuestTitle", GuestTitle));
		params.add(new BasicNameValuePair("GuestContent", GuestContent));
		params.add(new BasicNameValuePair("timestamp", timestamp + ""));
		params.add(new BasicNameValuePair("signature", signature));

		// Form-encodes the fields as UTF-8, so Chinese text is sent as UTF-8 percent escapes.
		request.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
		String strResult = "";

		HttpClient httpClient = new DefaultHttpClient();
		// Connect and read timeouts are 20000 ms each, and a timeout arrives as an IOException
		// that the worker reports as a network problem.
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 20000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 20000);
		HttpResponse httpResponse = httpClient.execute(request);
		// Any status other than 200 leaves strResult empty, and parseJson reports that as no data.
		if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			strResult = EntityUtils.toString(httpResponse.getEntity(),HTTP.UTF_8);
		}
		Log.v("Post_result----->", strResult);
		return strResult;
	}
	
	protected void parseJson(String strResult) {
		try{
			if(strResult!=null && !strResult.equals("")){
				//解析以json为节点的数据
				JSONObject jsonObj = new JSONObject(strResult);
				// Expects the shape {"result":{"result_code":int,"msg":string}}. A missing key or
				// a wrong type throws JSONException, which is handled below.
				JSONObject resultobj = jsonObj.getJSONObject("result");
				int typecode = resultobj.getInt("result_code");
				String msg = resultobj.getString("msg");
				// Only result_code 200 maps to what=200. handleMessage never checks what, so both
				// cases end in the same alert with the server's msg.
				if(typecode == 200){
					Message msgResult = new Message();
					msgResult.what = 200;
					msgResult.obj = msg;
					mHandler.sendMessage(msgResult);
				}
				else {
					Message msgResult = new Message();
					msgResult.what = 100;
					msgResult.obj = msg;
					mHandler.sendMessage(msgResult);
				}
			}else{
				// called from the worker thread, so the alert is shown through the handler
				Message msgResult = new Message();
				msgResult.what = 100;
				msgResult.obj = "未查询相应的数据";
				mHandler.sendMessage(msgResult);
			}
		}catch(JSONException ex){
			System.out.println("Json parse error: " + ex.getMessage());
			ex.printStackTrace();
			mHandler.obtainMessage(100, "未查询相应的数据").sendToTarget();
		}
	}
	final void Alert(String strMessage) {
		// Skips the dialog when the activity is already finishing, for example if the user left
		// while the request ran.
		if (isFinishing()) return;
		new AlertDialog.Builder(this)
		.setTitle("提示") 
		.setMessage(strMessage) 
		.setPositiveButton("确定",null) 
		.show();
	 }
	/**
	 * This Handler is created without a Looper during field setup on the main thread, so it binds
	 * to the main looper. Messages sent from the worker therefore run on the UI thread.
	 */
	Handler mHandler =new Handler(){

		@Override
		public void handleMessage(Message msg) {
			// Every sender sets obj to a String, and this cast depends on that.
			String reString = (String) msg.obj;
			if(mLoadingDialog!=null){
				mLoadingDialog.dismiss();
			}
			Alert(reString);
		}		
	};
	
}
