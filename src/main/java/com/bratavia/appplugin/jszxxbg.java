/*
 * Collects a driver's licence information change request from a form, checks it field by field,
 * and sends it as a signed GET request on a worker thread. onCreate binds the views in findView
 * and then wires the date picker, submit and close listeners in InitData. findView must run first,
 * because the listeners and the loading dialog use the fields it sets. SubmitData stops at the
 * first invalid field with a toast; otherwise it builds the query string and passes the server
 * reply to parseJson off the UI thread. parseJson turns the reply into a Message for the handler,
 * which dismisses the loading dialog and shows the outcome in an alert on the UI thread.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.HttpClientAndroid;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

/**
 * 申请驾驶证信息变更
 */
public class jszxxbg extends Activity {
	
	private Button _button; //提交按钮
	private EditText editTextNo,editTextName,editTextNation,editTextCardid,editTextAddress,
		editTextAddressChanged,editTextZip,editTextTel,editTextReason;
	private RadioButton sex2;
	/**
	 * A Button, not an EditText: its text holds the birth date, which only the date picker below
	 * writes, and SubmitData reads that text back.
	 */
	Button editTextBirthOfDate;
	private TextView textViewMSG;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jszxxbg); //申请驾驶证信息变更
		findView();
		InitData();
	}
	
	/**
	 * 查找界面元素
	 */
	private void findView(){
		textViewMSG = (TextView)findViewById(R.id.textViewMSG);
		_button = (Button)findViewById(R.id.button);
		editTextNo = (EditText)findViewById(R.id.editTextNo);
		editTextName = (EditText)findViewById(R.id.editTextName);
		sex2 = (RadioButton)findViewById(R.id.radioButtonSex2);
		editTextBirthOfDate = (Button)findViewById(R.id.editTextBirthOfDate);
		editTextNation = (EditText)findViewById(R.id.editTextNation);
		editTextCardid = (EditText)findViewById(R.id.editTextCardid);
		// A transformation method changes only how the text is displayed, so getText() still
		// returns the characters as typed, and that typed text is what is validated, signed and
		// sent.
		editTextCardid.setTransformationMethod(new AllCapTransformationMethod()); //输入英文小写字符 转大写
		editTextAddress = (EditText)findViewById(R.id.editTextAddress);
		editTextAddressChanged = (EditText)findViewById(R.id.editTextAddressChanged);
		editTextZip = (EditText)findViewById(R.id.editTextZip);
		editTextTel = (EditText)findViewById(R.id.editTextTel);
		editTextReason = (EditText)findViewById(R.id.editTextReason);
		
		// Created here so the dialog exists before any submit can show it; the handler still
		// null-checks it before dismissing.
		mLoadingDialog = new LoadingDialog(this, R.style.dialog);//loading
	}
	
	/**
	 * 初始化数据
	 */
	private void InitData(){
		/*出生日期 */
		editTextBirthOfDate.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Calendar cal = Calendar
						.getInstance();
				// The picker always opens on today's date, not on a date chosen earlier.
				new DatePickerDialog(jszxxbg.this,
						new DatePickerDialog.OnDateSetListener() {
							public void onDateSet(DatePicker dp, int year,
									int month, int dayOfMonth) {
								String _year,_month,_dayOfMonth;
								_year = year + "";
								// DatePicker months are zero-based, so one is added before padding
								// to two digits; for example, month 2 and day 5 become "03" and
								// "05", giving "year-03-05".
								if( (month+1) < 10 ){
									_month = "0" + (month+1) ;
								}
								else{
									_month = (month+1) + "";
								}
								if( dayOfMonth < 10){
									_dayOfMonth = "0" + dayOfMonth;
								}
								else{
									_dayOfMonth = dayOfMonth + "";
								}
								String dt = _year + "-" + _month + "-" + _dayOfMonth;
								editTextBirthOfDate.setText(dt);
							}
						},
						cal.get(Calendar.YEAR), 
						cal.get(Calendar.MONTH),
						cal.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		/*提交 */
		_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				SubmitData();
			}
		});
		
		/*关闭界面*/
		ImageView imageView2 = (ImageView)findViewById(R.id.imageView2);
		imageView2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * 提交变更信息申请
	 */
	protected void SubmitData(){
		/*(拟稿 必填) 驾驶证档案编号*/
		String DABH = editTextNo.getText().toString().trim();
		// Checks run in a fixed order: archive number, name, nationality, ID number, ID length,
		// address, new address, phone, reason, birth date. The first failure shows its toast and
		// returns, so the user sees only one message at a time.
		if( DABH == null || DABH.equals("")){
			Toast.makeText(this, "请先输入您的： (驾驶证)档案编号", Toast.LENGTH_SHORT).show();
			return;
		}
		// The archive number must be exactly 12 characters after trimming and must pass
		// DataConversion.isNumeric; an 11-digit entry fails on length alone.
		if( DABH.length() != 12 || !DataConversion.isNumeric(DABH) ){
			Toast.makeText(this, "请先输入您的 12纯数字(驾驶证)档案编号", Toast.LENGTH_SHORT).show();
			return;
		}
		
		/*(拟稿 必填) 申请人姓名 */
		String name = editTextName.getText().toString().trim();
		
		/*(拟稿 必填) 申请人性别 */
		int sex = 1;
		// Sex defaults to 1 and becomes 2 only when the second radio button is checked, so an
		// unchecked pair also sends 1.
		if(sex2.isChecked()){ sex = 2; }
		
		/*(拟稿 必填) 出生日期 */
		String BirthOfDate = editTextBirthOfDate.getText().toString().trim();
		
		/*(拟稿 必填) 申请人国籍*/
		String nation = editTextNation.getText().toString().trim();
		
		/*(拟稿 必填) 申请人身份证号*/
		String cardid = editTextCardid.getText().toString().trim();
		
		/*(拟稿 必填) 申请人身份证地址*/
		String address = editTextAddress.getText().toString().trim();
		
		/*(拟稿 必填) 申请人变更后地址*/
		String AddressChanged = editTextAddressChanged.getText().toString().trim();
		
		/*(拟稿 必填) 申请人姓名验证 */
		if( name == null || name.equals("")){
			Toast.makeText(this, "请先输入您：姓名", Toast.LENGTH_SHORT).show();
			return;
		}
				
		/*(拟稿 必填) 申请人国籍验证*/
		if( nation == null || nation.equals("")){
			Toast.makeText(this, "请先输入您：国籍", Toast.LENGTH_SHORT).show();
			return;
		}
		
		/*(拟稿 必填) 申请人身份证号验证*/
		if( cardid == null || cardid.equals("")){
			Toast.makeText(this, "请先输入您： 身份证号", Toast.LENGTH_SHORT).show();
			return;
		}
		
		/*(拟稿 必填) 申请人身份证号长度验证*/
		if(cardid.length() != 18){
			// Only the length is tested here; any 18 characters pass, and the case shown on screen
			// is not applied to the value.
			Toast.makeText(this, "请输入您： 18位身份证号", Toast.LENGTH_SHORT).show();
			return;
		}
		
		/*(拟稿 必填) 申请人身份证地址验证*/
		if( address == null || address.equals("")){
			Toast.makeText(this, "请先输入您：身份证地址", Toast.LENGTH_SHORT).show();
			return;
		}
		
		/*(拟稿 必填) 申请人变更后地址验证*/
		if( AddressChanged == null || AddressChanged.equals("")){
			Toast.makeText(this, "请先输入您： 变更后地址", Toast.LENGTH_SHORT).show();
			return;
		}
		
		/* 邮政编码（选填）*/
		String zip = editTextZip.getText().toString().trim();
		
		/*(拟稿 必填) 手机号码*/
		String tel = editTextTel.getText().toString().trim();
		
		/*(拟稿 必填) 手机号码 验证 */
		if( tel == null || tel.equals("")){
			Toast.makeText(this, "请先输入您： 变更后电话", Toast.LENGTH_SHORT).show();
			return;
		}
		
		/*(拟稿 必填) 变更原因（必填）*/
		String reason = editTextReason.getText().toString().trim();
		
		/*(拟稿 必填) 变更原因验证*/
		if( reason == null || reason.equals("")){
			Toast.makeText(this, "请先输入您 变更原因", Toast.LENGTH_SHORT).show();
			return;
		}
		
		/*(拟稿 必填) 生日验证*/
		if( BirthOfDate == null || BirthOfDate.equals("")){
			// The birth date is checked last, so it can still be empty after every other field has
			// passed.
			Toast.makeText(this, "请先输入您：生日", Toast.LENGTH_SHORT).show();
			return;
		}
				
		// Whole seconds; for example, 1234567 ms becomes 1234. The same variable goes into both
		// the signature and the URL, so the two values always match.
		long timestamp = System.currentTimeMillis()/1000;
		// V6.SHA1 receives CommKey, the action name, cardid, DABH and timestamp joined in this
		// order, with no separators.
		String signature = V6.SHA1( config.CommKey+
											"JSZXXBGSQ"+
											cardid+
											DABH+
											timestamp);

		// Free-text values go through encodeParam; sex, timestamp and signature are appended
		// unencoded.
		String url = config.api_url +"/"+
					   "JSZXXBGSQ"+
					   "?cardid=" + encodeParam(cardid) +
					   "&DABH=" + encodeParam(DABH) +
					   "&name=" + encodeParam(name) +
					   "&sex=" +sex+
					   "&BirthOfDate=" + encodeParam(BirthOfDate) +
					   "&nation=" +encodeParam(nation)+
					   "&address=" + encodeParam(address) +
					   "&AddressChanged="+encodeParam(AddressChanged)+
					   "&zip=" + encodeParam(zip) +
					   "&tel=" + encodeParam(tel) +
					   "&reason=" + encodeParam(reason)+
					   "&timestamp=" + timestamp+
					   "&signature="+signature;
		
		/*提交*/
		if(DataConversion.isNetworkAvailable(this)){
			// Shown before the worker starts; the handler dismisses it on every message, success
			// or failure.
			mLoadingDialog.show();
			new Thread(){
				@Override
				public void run() {
					super.run();
					// The blocking HTTP call and parseJson both run on this worker thread, so
					// neither may touch views directly; results travel back through the handler.
					String str = HttpClientAndroid.doHttpGet(jszxxbg.this, url);
					parseJson(str);
				}
			}.start();
		}else{
			Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	
	/**
	 * UTF-8 is a charset every Java platform must support, so the checked exception is only
	 * rethrown unchecked. URLEncoder turns "a b&c" into "a+b%26c".
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/* -------------------------获取JSON数据 并显示---------------------------------*/
	LoadingDialog mLoadingDialog; //loading框
	
	/**
	 * Handler：处理数据更新展示内容
	 */
	private Handler handler = new Handler() {
			// The handler is created in a field initializer during Activity construction on the UI
			// thread, so these messages run on the UI thread.
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(mLoadingDialog!=null){
					mLoadingDialog.dismiss();
				}
				// A `what` value other than 200 or 50 only dismisses the loading dialog.
				switch (msg.what) {
				
					case 200: //操作成功
						Alert("恭喜，提交成功，请等待处理！");
						break;
						
					case 50: //提交失败，显示提示信息
						// Either the server's msg text or one of the fixed fallback strings set in
						// parseJson.
						String s = (String) msg.obj;
						Alert( s );
						break;
				}
			}
	};
	
	/**
	 * 弹框提示
	 * @param str
	 */
	final void Alert(String str) {
		// The reply can arrive after the user has closed the screen, and showing a dialog on a
		// finishing activity can fail.
		if (isFinishing()) return;
		new AlertDialog.Builder(this).setTitle("提示").setMessage(str)
				.setPositiveButton("确定", null).create().show();
	}
		
	/**
	 * 分析JSON数据
	 * @param result
	 */
	final void parseJson(String result){
		try {
			if (result != null && !result.equals("")) {
				JSONObject jsonobj = new JSONObject(result);
				// Both result_code and msg are read before the code is tested, so a reply lacking
				// either key ends in the JSONException branch, even when the code is 200.
				int result_code=jsonobj.getJSONObject("result").getInt("result_code") ;
				String msg=jsonobj.getJSONObject("result").getString("msg") ;
				
								
				if (jsonobj != null && result_code==200) {
					Message message = new Message();
					message.what = 200;
					message.obj = "恭喜，提交成功，请等待处理！" ;
					handler.sendMessage(message);
				}else{
					// Any code other than 200 shows the server's own msg text.
					Message message = new Message();
					message.what = 50;
					message.obj = msg ;
					handler.sendMessage(message);
				}
			} else {
				// 在后台线程中调用，须经 handler 回到界面线程提示
				Message message = new Message();
				message.what = 50;
				message.obj = "未查询相应的数据";
				handler.sendMessage(message);
			}
		} catch (JSONException e) {
			// Malformed JSON or a missing "result" object also ends here and shows the fixed
			// no-data text.
			System.out.println("Json parse error: " + e.getMessage());
			e.printStackTrace();
			Message message = new Message();
			message.what = 50;
			message.obj = "无数据";
			handler.sendMessage(message);
		}
	}

}
