/*
 * Status query screen for one of two services, chosen by extra "INTERFACENAME": "JDCXXBGZTCX"
 * selects contact-change status, and any other name selects plate replacement status. The user
 * enters a plate, prefilled from preferences, and a VIN. Submit validates both, checks the network
 * and builds a signed GET URL. A background thread fetches and parses the reply, and Alert posts
 * the resulting text to mHandler, which shows it on the UI thread.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.HttpClientAndroid;
import com.bratavia.appplugin.utils.PreferencesService;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JdcxxcxActivity extends Activity{
	private TextView titleTv;
	private String titleStr;
	private ImageView BackImg;
	private Button SubmitBtn;
	
	EditText cphmEt, vinEt;//车牌号，vin号编辑框
	private PreferencesService service;
	
	LoadingDialog mLoadingDialog;//加载框
	
	//调用的接口名称
	private String interface_name="";
	private String cphmStr="";//车牌号码2
	
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there.
	 * That makes it the only way the worker thread reaches the UI. It closes the loader first and
	 * skips the dialog once the activity is finishing.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 关闭
			if (mLoadingDialog != null) {
				mLoadingDialog.dismiss();
			}
			if (isFinishing()) return;
			String city = (String) msg.obj;
			new AlertDialog.Builder(JdcxxcxActivity.this).setTitle("提示")
					.setMessage(city).setPositiveButton("确定", null).create()
					.show();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jdcxxcx_activity);
		
		//获取传过来的参数
		if (getIntent().getExtras() != null) {
			// Without extras, titleStr stays null and interface_name stays "", so the request path
			// would end at "/".
			interface_name=getIntent().getExtras().getString("INTERFACENAME");
			if(interface_name.equals("JDCXXBGZTCX")){
				titleStr="机动车联系信息变更:状态查询";
			}else{
				titleStr="机动车号牌补换:状态查询";
			}
		}
		service = new PreferencesService(JdcxxcxActivity.this);
		
		findView();
		InitData();
	}
	
	private void findView(){
		titleTv = (TextView) findViewById(R.id.topTitle);
		titleTv.setText(titleStr);
		cphmEt = (EditText) findViewById(R.id.cphmET);
		cphmEt.setTransformationMethod(new AllCapTransformationMethod());
		vinEt = (EditText) findViewById(R.id.vinET);
		vinEt.setTransformationMethod(new AllCapTransformationMethod());
		SubmitBtn = (Button) findViewById(R.id.SubmitBtn);
		BackImg = (ImageView) findViewById(R.id.BackImg);
		mLoadingDialog=new LoadingDialog(this, R.style.MyDialog);
        
        Map<String, String> params = service.getPreference();
        cphmEt.setText(params.get("CPHM"));
        cphmStr=params.get("CPHM_2");
	}
	
	private void InitData(){
		//返回
		BackImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JdcxxcxActivity.this.finish();
			}
		});
		//提交
		SubmitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//车牌号
				String cphmvalue = cphmEt.getText().toString().trim().toUpperCase();
				//vin号
				String VINvalue = vinEt.getText().toString().trim().toUpperCase();
				// The plate needs at least 3 characters after trimming; the VIN only has to be
				// non-empty.
				if (cphmvalue == null || cphmvalue.equals("") || cphmvalue.length()<3) {
					Toast.makeText(JdcxxcxActivity.this, "请先输入您： 车牌号码",
							Toast.LENGTH_SHORT).show();
					return;
				}
				
				if (VINvalue == null || VINvalue.equals("")) {
					Toast.makeText(JdcxxcxActivity.this, "请先输入您：车辆识别代号(车架号）",
							Toast.LENGTH_SHORT).show();
					return;
				}
				// The loader is shown only when a request will actually be sent; otherwise a toast
				// reports the missing network.
				if (DataConversion.isNetworkAvailable(JdcxxcxActivity.this)) {
					mLoadingDialog.show();
					Submitdata(cphmvalue, VINvalue);
				} else {
					Toast.makeText(JdcxxcxActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	protected void Submitdata(String cphmvalue, String VINvalue) {
		//秒计时间戳
		long timestamp=System.currentTimeMillis()/1000;
		//签名
		String signature=V6.SHA1(config.CommKey+interface_name+VINvalue+timestamp);
		//请求URL
		final String strUrl=config.api_url+"/"+interface_name+"?CPHM="+Uri.encode(cphmvalue)+"&VIN="+Uri.encode(VINvalue)+"&timestamp="+timestamp+"&signature="+signature;
		Log.v("strUrl--", strUrl);
        //开启线程进行连接查询
		new Thread(){
			public void run() {
				//连接请求
				String outString=HttpClientAndroid.doHttpGet(JdcxxcxActivity.this, strUrl);
				parseJson(outString);
			}
		}.start();
	}
	
	/**
	 * Wraps the text in a Message so mHandler can display it on the UI thread.
	 */
	private void Alert(String msgStr) {
		// 提示弹出框消息
		Message msg = new Message();
		msg.obj = msgStr;
		mHandler.sendMessage(msg);
	}
	
	//解析Json
	final void parseJson(String jsonSer) {
		if (jsonSer == null || jsonSer.equals("")) {
			Alert("未查询相应的数据");
		} else {
			try {
				///解析数据
				JSONObject json = new JSONObject(jsonSer);
				int result_codeInt=json.getJSONObject("result").getInt("result_code");
				String msgStr=json.getJSONObject("result").getString("msg");
				String status_textStr = "";
				
				if (result_codeInt==200) {//成功
					if(interface_name.equals("JDCXXBGZTCX")){//联系信息变更
						status_textStr=msgStr;
					}else{
						status_textStr=json.getJSONObject("data").getString("status_text");
					}
					Alert(""+status_textStr);
				} else {//失败
					Alert(""+msgStr);
				}
			} catch (JSONException e) {
				Alert("未查询相应的数据");
				e.printStackTrace();
			}
		}
	}

}
