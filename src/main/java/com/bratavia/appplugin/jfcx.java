/*
 * Queries a record by a licence number and a twelve-digit file number, both prefilled from saved
 * preferences. The query button validates the file number, builds a signed URL and, when a network
 * is available, fetches it on a worker thread through HttpClientAndroid.doHttpGet. parseJson runs
 * on that thread, stores the two result texts in fields and hands a code and text to Alert, which
 * only posts a Message to mHandler. On the main thread, code 200 fills textView5 and textView7 and
 * saves the entered numbers to preferences, while code 50 shows the text in a dialog.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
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

public class jfcx extends Activity {
	EditText editText;
	EditText editText2;
	LoadingDialog mLoadingDialog;
	TextView textView5,textView7;
	PreferencesService service; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jfcx);
		
		editText=(EditText)findViewById(R.id.editText);
		editText.setTransformationMethod(new AllCapTransformationMethod());
		editText2=(EditText)findViewById(R.id.editText2);
		mLoadingDialog = new LoadingDialog(this,R.style.MyDialog);
		
		service = new PreferencesService(this);
		 Map<String, String> pMap = service.getPreference();
		 editText.setText(pMap.get("cardid"));
		 editText2.setText(pMap.get("DABH"));
		 
		 textView5=(TextView)findViewById(R.id.textView5);
		 textView7=(TextView)findViewById(R.id.textView7);
		 
		//返回键
		 ImageView imageViewBack = (ImageView)findViewById(R.id.imageViewBack);
		 imageViewBack.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
		        	 finish();
		        }
			});
		//查询按钮
		 Button button2=(Button)findViewById(R.id.button2);
		 button2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the file number is validated; the licence number may be empty and is still
				// signed and sent.
				String jszh = editText.getText().toString().trim();
				String dabh = editText2.getText().toString().trim();
				
				// Requires exactly 12 characters that pass DataConversion.isNumeric; for example,
				// an 11-digit entry or one containing a letter shows a toast and sends nothing.
				if (dabh.length()!=12 || !DataConversion.isNumeric(dabh)){
					Toast.makeText(jfcx.this, "请先输入您的 12纯数字(驾驶证)档案编号", Toast.LENGTH_SHORT).show();
					return;
				}
				
				long timestamp = System.currentTimeMillis()/1000;
				// The signature covers the key, the interface name JSRJFCX, both numbers and the
				// timestamp in seconds. JSZH is encoded with Uri.encode, while DABH is appended as
				// it stands after passing the check above.
				String signature= V6.SHA1(config.CommKey+"JSRJFCX"+jszh+dabh+timestamp);				//java sha1
				String strUrl = config.api_url+"/"+"JSRJFCX"+ "?JSZH="+Uri.encode(jszh)+"&DABH="+dabh+"&timestamp="+timestamp+"&signature="+signature;
				   
				// Without a network, neither the dialog nor the thread is started, so there is
				// nothing left to dismiss.
				if (!DataConversion.isNetworkAvailable(jfcx.this) ){
					   Toast.makeText(jfcx.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
				   }else{
				    mLoadingDialog.show();
				    SubmitData( strUrl ); 
				   }
				
			}
		});
	}

	//提交服务器数据
	 final void SubmitData(final String strUrl ) {  
	    	new Thread() {
				@Override
				public void run() {
				 // Assigns the strResult field rather than a local and passes it on; parseJson's
				 // parameter of the same name shadows that field.
				 strResult = HttpClientAndroid.doHttpGet(jfcx.this, strUrl);
				 parseJson(strResult);              
				}
			}.start();
			//隐藏软键盘
			View view = jfcx.this.getCurrentFocus();
	        if (view != null) {
	            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	        }
	            
			
			
		 }	
	 
	
	
	/**
	 * Written by parseJson on the worker thread and read by mHandler on the main thread after the
	 * message arrives; they keep the last successful values between queries.
	 */
	String LJJF_text =""; String XYHZRQ_text =""; String strResult ="";
	final void parseJson(String strResult)  {
			
			//JOBJECT方式解析	
			try {
				// A null or empty body is reported with the same text as a JSON error, before any
				// parsing is tried.
				if (strResult==null || strResult.equals("")){
						Alert(50,"无法查询到数据");  return;
				}	
			    
			    JSONObject jsonobj = new JSONObject(strResult);
				
				String msg = jsonobj.getJSONObject("JSRJFCX_result").getString("msg");
				
				// Only the exact text OK counts as success, and any other msg is shown to the user
				// as it stands. On success the msg text is posted with code 200, but mHandler
				// ignores it for that code.
				if (msg.equals("OK")) {			
					 LJJF_text = jsonobj.getJSONObject("JSRJFCX_result").getString("LJJF_text");
					 XYHZRQ_text = jsonobj.getJSONObject("JSRJFCX_result").getString("XYHZRQ_text");
				    
					 Alert(200,msg);return;
				}else{
					
					Alert(50,msg);return;
				}
				
			    
			}catch (JSONException ex) {		 
			    // 异常处理	
				Alert(50,"无法查询到数据");
			 }		   
	}

    /**
     * Shows nothing itself; it only posts the code and text so that mHandler builds any dialog on
     * the main thread.
     */
    private void Alert(int msgFlag,String msgStr) {
    	Message msg = new Message();
		 msg.what = msgFlag;
		 msg.obj = msgStr;
		 mHandler.sendMessage(msg);
   
    }
	
    //用于显示提交结果
  Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
           // The loading dialog is dismissed for every message, whatever its code.
           if(mLoadingDialog!=null){mLoadingDialog.dismiss();}
           switch (msg.what) {
			case 200:
				
				textView5.setText(LJJF_text);
				textView7.setText(XYHZRQ_text);
				
				 // The two entered values are read from the fields when the reply arrives, so any
				 // edits made during the request are what get saved. The other five arguments are
				 // read back from the preferences and passed in unchanged.
				 Map<String, String> pMap = service.getPreference();
				 service.save(editText.getText().toString().trim(),editText2.getText().toString().trim(), 
						 pMap.get("CPHM"), pMap.get("FDJH"), pMap.get("init_push"),pMap.get("ITEM_ID"),pMap.get("CPHM_2"));//存储车信息
			
				
				break;
			case 50:
				 // Skips the dialog while the activity is finishing.
				 if (isFinishing()) break;
				 String mstr=(String)msg.obj;
				 new AlertDialog.Builder(jfcx.this)  
					.setTitle("提示")  
					.setMessage(mstr)  
					.setPositiveButton("确定", null)  
					.show();
				break;

			default:
				break;
			}
           
            
        }
    };
}
