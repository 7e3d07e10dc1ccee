package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.models.SpinnerItem;
import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.DataUtil;
import com.bratavia.appplugin.utils.HttpClientAndroid;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机动车号牌补换申请：填写申请（jdchpbh_sq），提交 JDCHPBHSQ 受理后进入缴费页（jdchpbh_pay），
 * 缴费提交到 config.server_url。办理状态在 JdcxxcxActivity（JDCHPBHZTCX）查询。
 */
public class jdchpbh_sq_new extends Activity {
	private static final String[] AREAS = { "玄武区", "秦淮区", "建邺区", "鼓楼区", "浦口区", "栖霞区",
			"雨花台区", "江宁区", "六合区", "溧水区", "高淳区" };

	Spinner spinner_hpzl, spinner_area;
	EditText editText_cphm, editText_vin, editText_owner, editText_tel, editText_address;
	LoadingDialog mLoadingDialog;
	String VIN = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jdchpbh_sq);
		mLoadingDialog = new LoadingDialog(this, R.style.MyDialog);
		((ImageView) findViewById(R.id.imageViewBack)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		spinner_hpzl = (Spinner) findViewById(R.id.spinner_hpzl);
		ArrayAdapter<SpinnerItem> hpzl = new ArrayAdapter<SpinnerItem>(this, R.layout.myspinner, DataUtil.getHpzl());
		hpzl.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_hpzl.setAdapter(hpzl);
		spinner_area = (Spinner) findViewById(R.id.spinner_area);
		ArrayAdapter<String> area = new ArrayAdapter<String>(this, R.layout.myspinner, AREAS);
		area.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_area.setAdapter(area);
		editText_cphm = (EditText) findViewById(R.id.editText_cphm);
		editText_cphm.setTransformationMethod(new AllCapTransformationMethod());
		editText_vin = (EditText) findViewById(R.id.editText_vin);
		editText_vin.setTransformationMethod(new AllCapTransformationMethod());
		editText_owner = (EditText) findViewById(R.id.editText_owner);
		editText_tel = (EditText) findViewById(R.id.editText_tel);
		editText_address = (EditText) findViewById(R.id.editText_address);
		((Button) findViewById(R.id.button_next)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				apply();
			}
		});
	}

	/** 检查各项后提交申请；签名为 SHA1(CommKey + "JDCHPBHSQ" + VIN + 时间戳) */
	void apply() {
		String HPZL = ((SpinnerItem) spinner_hpzl.getSelectedItem()).GetValue();
		String CPHM = editText_cphm.getText().toString().trim().toUpperCase();
		VIN = editText_vin.getText().toString().trim().toUpperCase();
		String owner = editText_owner.getText().toString().trim();
		String tel = editText_tel.getText().toString().trim();
		String address = editText_address.getText().toString().trim();
		if (CPHM.length() < 3) {
			Toast.makeText(this, "请先输入您的：车牌号", Toast.LENGTH_SHORT).show();
			return;
		}
		if (VIN.equals("")) {
			Toast.makeText(this, "请先输入您的：车辆识别代号(车架号）", Toast.LENGTH_SHORT).show();
			return;
		}
		if (owner.equals("")) {
			Toast.makeText(this, "请先输入您的：车辆所有人", Toast.LENGTH_SHORT).show();
			return;
		}
		if (tel.equals("")) {
			Toast.makeText(this, "请先输入您的：联系电话", Toast.LENGTH_SHORT).show();
			return;
		}
		if (address.equals("")) {
			Toast.makeText(this, "请先输入您的：邮寄地址", Toast.LENGTH_SHORT).show();
			return;
		}
		long timestamp = System.currentTimeMillis() / 1000;
		String signature = V6.SHA1(config.CommKey + "JDCHPBHSQ" + VIN + timestamp);
		send(200, config.api_url + "/JDCHPBHSQ?HPZL=" + URLEncoder.encode(HPZL) + "&CPHM=" + URLEncoder.encode(CPHM)
				+ "&VIN=" + URLEncoder.encode(VIN) + "&owner=" + URLEncoder.encode(owner) + "&tel=" + URLEncoder.encode(tel)
				+ "&address=" + URLEncoder.encode(address) + "&area=" + URLEncoder.encode((String) spinner_area.getSelectedItem())
				+ "&timestamp=" + timestamp + "&signature=" + signature);
	}

	/** 缴费；签名为 SHA1(CommKey + "trade" + VIN + 时间戳) */
	void pay() {
		long timestamp = System.currentTimeMillis() / 1000;
		String signature = V6.SHA1(config.CommKey + "trade" + VIN + timestamp);
		send(300, config.server_url + "?VIN=" + URLEncoder.encode(VIN) + "&timestamp=" + timestamp + "&signature=" + signature);
	}

	/** 在后台线程请求 url；成功时以 what 回到界面线程，失败以 50 显示服务器的 msg */
	void send(final int what, final String url) {
		if (!DataConversion.isNetworkAvailable(this)) {
			Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
			return;
		}
		mLoadingDialog.show();
		new Thread() {
			@Override
			public void run() {
				Message msg = handler.obtainMessage(50, "无数据");
				try {
					JSONObject result = new JSONObject(HttpClientAndroid.doHttpGet(jdchpbh_sq_new.this, url))
							.getJSONObject("result");
					msg.obj = result.getString("msg");
					if (result.getInt("result_code") == 200) {
						msg.what = what;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				handler.sendMessage(msg);
			}
		}.start();
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mLoadingDialog.dismiss();
			if (isFinishing()) return;
			if (msg.what == 200) {
				setContentView(R.layout.jdchpbh_pay);
				((TextView) findViewById(R.id.textViewTitle)).setText((String) msg.obj);
				findViewById(R.id.button_pay).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pay();
					}
				});
				findViewById(R.id.cancel_pay).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
			} else {
				new AlertDialog.Builder(jdchpbh_sq_new.this).setTitle("提示").setMessage((String) msg.obj)
						.setPositiveButton("确定", null).show();
			}
		}
	};
}
