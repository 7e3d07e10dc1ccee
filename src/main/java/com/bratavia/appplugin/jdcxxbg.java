/*
 * Collects a vehicle information change application, checks that every text field is filled, and
 * sends it as a signed GET request on a worker thread. The submit listener builds the URL into the
 * strUrl field, then SubmitData starts a thread that passes it through connServerForResult and
 * parseJson. Those two never touch views; they post Messages with code 50 (show the carried text)
 * or 200 (success) to handler. handler runs on the main thread, clears the status line, dismisses
 * the loading dialog and shows an alert. A network error posts code 50 twice: once from
 * connServerForResult, and again when parseJson fails on the empty string it returns.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.models.SpinnerItem;
import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataUtil;
import com.bratavia.appplugin.utils.PreferencesService;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class jdcxxbg extends Activity {
	/**
	 * Written on the main thread by the submit listener just before SubmitData starts, and read
	 * later by the worker thread; each submit overwrites it.
	 */
	String  strUrl="";
	LoadingDialog mLoadingDialog;
	DatePickerDialog dialog;
	private PreferencesService service;
	Spinner spinnerHPZL;
	EditText editTextCPHM,editTextVIN,editTextOwner,editTextTel,editTextMobile,editTextAddress,editTextZip;
	TextView textViewMSG;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jdcxxbg);
		service = new PreferencesService(this);
		mLoadingDialog = new LoadingDialog(this,R.style.dialog);
		spinnerHPZL=(Spinner)findViewById(R.id.spinnerHPZL);
		textViewMSG=(TextView)findViewById(R.id.textViewMSG);
		//返回键
		 ImageView imageViewBack = (ImageView)findViewById(R.id.imageViewBack);
		 imageViewBack.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{  
					
					jdcxxbg.this.finish();
		        }
			});
		//号牌种类
		ArrayAdapter<SpinnerItem>adaper = new ArrayAdapter<SpinnerItem>(this, R.layout.myspinner, DataUtil.getHpzl());
		adaper.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerHPZL.setAdapter(adaper);
		
		editTextCPHM=(EditText)findViewById(R.id.editTextCPHM);
		// A transformation method only changes how the text is displayed, not the stored text, so
		// the submit listener still calls toUpperCase() on the value it sends.
		editTextCPHM.setTransformationMethod(new AllCapTransformationMethod());
		editTextVIN=(EditText)findViewById(R.id.editTextVIN);
		editTextVIN.setTransformationMethod(new AllCapTransformationMethod());
		editTextOwner=(EditText)findViewById(R.id.editTextOwner);
		editTextTel=(EditText)findViewById(R.id.editTextTel);
		editTextMobile=(EditText)findViewById(R.id.editTextMobile);
		editTextAddress=(EditText)findViewById(R.id.editTextAddress);
		editTextZip=(EditText)findViewById(R.id.editTextZip);
		
		// Prefills the plate number saved under the CPHM preference key.
		Map<String, String> pMap = service.getPreference();
		editTextCPHM.setText(pMap.get("CPHM"));
		// getText().toString() does not return null, so the empty check is the one that decides; a
		// default prefix is filled in only when no plate was stored.
		if (editTextCPHM.getText().toString().equals("") || editTextCPHM.getText().toString() ==null ) {editTextCPHM.setText("苏A");}
		
		Button buttonSubmit=(Button)findViewById(R.id.buttonSubmit);
		buttonSubmit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The cast holds because the adapter is an ArrayAdapter<SpinnerItem> built from
				// DataUtil.getHpzl().
				String HPZL = ((SpinnerItem) spinnerHPZL.getSelectedItem()).GetValue();
				// Values are trimmed before the checks, so input made only of spaces counts as
				// empty.
				String CPHM = editTextCPHM.getText().toString().trim().toUpperCase();
				String VIN = editTextVIN.getText().toString().trim().toUpperCase();
				String owner = editTextOwner.getText().toString().trim();
				String tel = editTextTel.getText().toString().trim();
				String mobile = editTextMobile.getText().toString().trim();
				String address = editTextAddress.getText().toString().trim();
				String zip = editTextZip.getText().toString().trim();
				
				// A plate shorter than three characters is rejected; for example, the
				// two-character default prefix left untouched fails here. Each check shows a toast
				// naming the first missing field and returns without sending anything.
				if (CPHM == null || CPHM.equals("") ||CPHM.length()<3 ){
					Toast.makeText(jdcxxbg.this, "请先输入您的：车牌号", Toast.LENGTH_SHORT).show();return;
				}
				if (VIN == null || VIN.equals("") ){
					Toast.makeText(jdcxxbg.this, "请先输入您的：车辆识别代号(车架号）", Toast.LENGTH_SHORT).show();return;
				}
				if (owner == null || owner.equals("") ){
					Toast.makeText(jdcxxbg.this, "请先输入您的：车辆所有人", Toast.LENGTH_SHORT).show();return;
				}
				if (tel == null || tel.equals("") ){
					Toast.makeText(jdcxxbg.this, "请先输入您的：变更后固定电话", Toast.LENGTH_SHORT).show();return;
				}
				if (mobile == null || mobile.equals("") ){
					Toast.makeText(jdcxxbg.this, "请先输入您的：变更后手机号码", Toast.LENGTH_SHORT).show();return;
				}
				if (address == null || address.equals("") ){
					Toast.makeText(jdcxxbg.this, "请先输入您的：变更后联系地址", Toast.LENGTH_SHORT).show();return;
				}
				if (zip == null || zip.equals("") ){
					Toast.makeText(jdcxxbg.this, "请先输入您的：邮编", Toast.LENGTH_SHORT).show();return;
				}
				
				// Seconds since the epoch; the same value is signed and sent as the timestamp
				// parameter.
				long timestamp = System.currentTimeMillis()/1000;
				// Only the key, the interface name JDCXXBGSQ, the VIN and the timestamp go into
				// the signature; the other form fields are sent but not signed.
				String signature= V6.SHA1(config.CommKey+"JDCXXBGSQ"+VIN+timestamp);				//java sha1
				
				// 参数值需编码，避免空格、& 等字符破坏请求地址
				strUrl=config.api_url+"/"+"JDCXXBGSQ" +"?HPZL="+HPZL+"&CPHM="+URLEncoder.encode(CPHM)+"&VIN="+URLEncoder.encode(VIN)+"&owner="+URLEncoder.encode(owner)+"&tel="+URLEncoder.encode(tel)+"&mobile="+URLEncoder.encode(mobile)+"&address="+URLEncoder.encode(address)+"&zip="+URLEncoder.encode(zip)+"&signature="+signature+"&timestamp="+timestamp;	
				// The status text and loading dialog are shown before the thread starts; handler
				// clears and dismisses both when any result message arrives.
				textViewMSG.setText("正在提交申请，请等待....");
				mLoadingDialog.show();
				//提交申请
				SubmitData( );
				
				
			}
		});
	}
	 //提交服务器数据
	  protected void SubmitData()  {
	        // A new thread per call keeps the blocking HTTP request off the main thread; it reads
	        // strUrl when it runs, so the field must be set before this is called.
	        new Thread() {
				@Override
				public void run() {
					
					String strResult = connServerForResult(strUrl);
					parseJson(strResult);
				}
			}.start();
	    }
	  
	  /**
	   * Created in a field initializer while the activity is built on the main thread, so it is
	   * bound to the main looper and may touch views. Code 200 ignores msg.obj and shows a fixed
	   * text; any code other than 50 and 200 only clears the status and dismisses the dialog.
	   */
	  Handler handler=new Handler(){
		  @Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			textViewMSG.setText("");  
			  if(mLoadingDialog!=null){mLoadingDialog.dismiss();}
			switch (msg.what) {
			case 50:
				String  msgStr=(String)msg.obj;
				Alert(msgStr);
				break;
			case 200:
				Alert("恭喜，提交成功，请等待处理！");
				break;
			default:
				break;
			}
		  }
	  };
	  final void Alert(String theMsg){
			 // Avoids showing a dialog over an activity that is closing, for example after back
			 // was pressed while the request was still running.
			 if (isFinishing()) return;
			 new AlertDialog.Builder(this)  
				.setTitle("提示")  
				.setMessage(theMsg)  
				.setPositiveButton("确定", null)  
				.create()
				.show();
		 }
	  /**
	   * Returns the response body only for status 200; any other status returns an empty string
	   * without posting a message, leaving parseJson to report it. A protocol or I/O error posts
	   * code 50 here and also returns an empty string.
	   */
	  final  String connServerForResult(String strUrl) {  
			
			HttpGet httpGet = new HttpGet(strUrl);  
			String strResult="";
			try {  
				HttpClient httpClient = new DefaultHttpClient();
				HttpResponse httpResponse = httpClient.execute(httpGet);  
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {  
					String str = EntityUtils.toString(httpResponse.getEntity());  
					strResult=str;
					
				}  
		} catch (ClientProtocolException e) {  
			 Message msg=new Message();
			  msg.what=50;
			  msg.obj="无数据";
             handler.sendMessage(msg);
			e.printStackTrace();  
		} catch (IOException e) {  
			Message msg=new Message();
			  msg.what=50;
			  msg.obj="无数据";
            handler.sendMessage(msg);
			e.printStackTrace();  
		}  
			Log.v("strResult-------", strResult);
			return strResult;
			
	     };
	     
	     /**
	      * Expects an object such as {"result":{"result_code":200,"msg":"..."}}. A body that is
	      * empty, not JSON, or missing either key throws JSONException and posts code 50 with a
	      * generic text.
	      */
	     final void parseJson(String strResult){
	    	 
	    	 
		 	 	try {
		 	 	 JSONObject jsonobj = new JSONObject(strResult);
		 	 	 int result_code = jsonobj.getJSONObject("result").getInt("result_code");
		 	 	 // msg is read before result_code is tested, so a success reply without a msg key
		 	 	 // still ends in the exception branch.
		 	 	 String msg_text = jsonobj.getJSONObject("result").getString("msg");
		 	 	 
		 	 	 // Any code other than 200 is shown to the user through the server's own msg text.
		 	 	 if (result_code==200){
		 	 		  Message msg=new Message();
		 	 		  msg.what=200;
		 	 		  msg.obj="恭喜，提交成功，请等待处理！";
		             handler.sendMessage(msg);
		 	 		  
		 	 	 }else {
		 	 		 
		 	 		 Message msg=new Message();
		 	 		  msg.what=50;
		 	 		  msg.obj=msg_text;
		             handler.sendMessage(msg);
		 	 		
		 	 	 }
	    	 
	    	 } catch (JSONException ex) {
	    		 Message msg=new Message();
	 	 		  msg.what=50;
	 	 		  msg.obj="无数据";
	             handler.sendMessage(msg);
		 	// 异常处理代码  
	    	 ex.printStackTrace();
		 	    
		 	}
	    	 
	     }
	
}
