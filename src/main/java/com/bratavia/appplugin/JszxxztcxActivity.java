/*
 * Queries a record by ID card number and 12-digit file number, then shows the server's message in
 * a dialog. The submit handler checks the input and network, shows the loading dialog, and calls
 * Submitdata. Submitdata builds a signed GET URL and fetches it on a new thread. parseJson runs on
 * that thread and passes its text through Alert to mHandler, which closes the loading dialog and
 * shows the result on the thread that created the handler.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.HttpClientAndroid;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class JszxxztcxActivity extends Activity {
	private ImageView BackImg;
	private Button SubmitBtn;
	EditText cardidEt;
	EditText dabhEt;
	LoadingDialog mLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.jszxxztcx_activity);

		findView();
		InitData();
	}

	private void findView() {
		cardidEt=(EditText)findViewById(R.id.cardidET);
		// The ID field is shown in upper case through AllCapTransformationMethod.
		cardidEt.setTransformationMethod(new AllCapTransformationMethod());
		dabhEt=(EditText)findViewById(R.id.dabhET);
		SubmitBtn = (Button) findViewById(R.id.SubmitBtn);
		BackImg = (ImageView) findViewById(R.id.BackImg);
		mLoadingDialog = new LoadingDialog(this,R.style.MyDialog);
	}

	private void InitData() {
		BackImg.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}});
		SubmitBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String cardid=cardidEt.getText().toString().trim();
				String dabh=dabhEt.getText().toString().trim();
				if(cardid==null||cardid.equals("")){
					Toast.makeText(JszxxztcxActivity.this,"请先输入您： 身份证号", Toast.LENGTH_SHORT).show();
					return;
				}
				if(dabh==null||dabh.equals("")){
					Toast.makeText(JszxxztcxActivity.this,"请先输入您的： (驾驶证)档案编号", Toast.LENGTH_SHORT).show();
					return;
				}
				// The file number must be exactly 12 characters and pass DataConversion.isNumeric.
				// For example, "12345678901" is rejected because it has 11 characters.
				if(!(dabh.length()==12&&DataConversion.isNumeric(dabh))){
					Toast.makeText(JszxxztcxActivity.this,"请先输入您的 12纯数字(驾驶证)档案编号", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// The loading dialog is shown only when a request is actually sent, because only
				// the handler's reply dismisses it.
				if(DataConversion.isNetworkAvailable(JszxxztcxActivity.this)){
					mLoadingDialog.show();
					Submitdata(cardid,dabh);
				}else{
					Toast.makeText(JszxxztcxActivity.this,"请检查网络是否连接",Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	protected void Submitdata(String cardid, String dabh) {
		// The timestamp is in seconds. The same value goes into both the signature input and the
		// URL.
		long timestamp = System.currentTimeMillis() / 1000;
		// The signature input is config.CommKey, then the service name, then cardid, then dabh,
		// then the timestamp. The URL carries the same service name, inputs and timestamp.
		String signature = V6.SHA1(config.CommKey + "JSZXXBGZTCX"
				+ cardid+dabh + timestamp);
		final String url = config.api_url + "/" + "JSZXXBGZTCX" + "?cardid=" + cardid
				+"&DABH="+dabh +"&timestamp=" + timestamp + "&signature="
				+ signature;
		// The request runs off the main thread, so parseJson and Alert also run here and must not
		// touch views directly.
		new Thread() {
			public void run() {
				String result = HttpClientAndroid.doHttpGet(JszxxztcxActivity.this,url);
				parseJson(result);
			}
		}.start();
	}
	

	/**
	 * Expects an object with a "result" object that holds "result_code" and "msg". Any missing key
	 * or malformed text throws JSONException, which shows the same fallback text as an empty or
	 * null reply.
	 */
	final void parseJson(String data) {
		try {
			if (data != null && !data.equals("")) {
				JSONObject jsonroot = new JSONObject(data);
				JSONObject result = jsonroot.getJSONObject("result");
				int result_code = result.getInt("result_code");
				Alert(""+result.getString("msg"));
			} else {
				Alert("未查询相应的数据");
			}
		} catch (JSONException e) {
			Alert("未查询相应的数据");
			e.printStackTrace();
		}
	}
	
	/**
	 * UI work is handed to mHandler as a message whose obj is the text to show.
	 */
	private void Alert(String msg) {
		Message message = new Message();
		message.obj = msg;
		mHandler.sendMessage(message);
	}
	
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// The loading dialog is dismissed before the isFinishing check, so it is closed even
			// when no result dialog follows.
			if(mLoadingDialog!=null){
				mLoadingDialog.dismiss();
			}
			if (isFinishing()) return;
			String content = (String) msg.obj;
			new AlertDialog.Builder(JszxxztcxActivity.this)
					.setTitle("提示").setMessage(content)
					.setPositiveButton("确定", null).create().show();
		};

	};
}
