/*
 * Form for adding a vehicle record, or editing one passed in, built from a plate prefix, a vehicle
 * type, a plate number and an engine number, and saved through Wzcx_ZSQLiteNtDatabase. onCreate
 * reads the mode from extra "VALUE" and, for "EDIT", the Wzcx_NameTx under "DETAILEDIT". It then
 * must call findView, getData and InitData in that order: findView binds views and prefills from
 * preferences, getData builds both spinners and overwrites the fields with the edited record, and
 * InitData wires the buttons. Submitting writes the record and returns to WzcxListActivity.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.db.Wzcx_NameTx;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;
import com.bratavia.appplugin.models.SpinnerItem;
import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataUtil;
import com.bratavia.appplugin.utils.PreferencesService;
import com.bratavia.appplugin.widget.LoadingDialog;
import com.bratavia.appplugin.widget.MyListview;

import java.util.Map;

public class AddCPHMinfoActivity extends Activity {
	Button buttonSubmit;
	ArrayAdapter<SpinnerItem> adapter	,adapter_sfsx;
	private Spinner spinner, spinner_sfsx;
	private EditText editText,editText2,editTextYZM;
	ImageView imageViewBack,imageViewYZM;
	private LinearLayout JiluLayout;
	private LinearLayout yzmLayout;
	private ListView listView;
	private MyListview mContentList;
	private TextView textViewTitle, textViewMsg;
	private LoadingDialog mLoadingDialog;
	private Wzcx_NameTx mDetail;
	private PreferencesService service;
	 
	private ProgressDialog m_ProgressDialog = null;
	Bitmap yzm = null;
	/**
	 * Mode flag from extra "VALUE". It stays "" when the activity gets no extras, which every
	 * later check treats as add mode.
	 */
	private	String value="";
	/**
	 * Plate key of the record being edited, set in getData and passed to UpData so the original
	 * row is targeted even if the plate was changed.
	 */
	private	String old="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wzcx_activity);
		
		if(getIntent().getExtras()!=null)
		{
			value=getIntent().getExtras().getString("VALUE");
			if(value.equals("EDIT"))
			mDetail=(Wzcx_NameTx) getIntent().getExtras().get("DETAILEDIT");
		}
		findView();
		getData();
		InitData();

	}

	private void findView() {
		JiluLayout = (LinearLayout) findViewById(R.id.JiluLayout);
		// Hides the history, verification and list sections of the layout so only the entry form
		// remains.
		JiluLayout.setVisibility(View.GONE);

		yzmLayout = (LinearLayout) findViewById(R.id.yzmLayout);
		yzmLayout.setVisibility(View.GONE);

		
		imageViewYZM = (ImageView) findViewById(R.id.imageViewYZM);
		imageViewYZM.setVisibility(View.GONE);
		textViewMsg = (TextView) findViewById(R.id.textViewMsg);
			editText = (EditText) findViewById(R.id.editText);
			editText.setTransformationMethod(new AllCapTransformationMethod());
			editText2 = (EditText) findViewById(R.id.editText2);
			editText2.setTransformationMethod(new AllCapTransformationMethod());
			editTextYZM=(EditText) findViewById(R.id.editTextYZM);
			editTextYZM.setVisibility(View.GONE);
		imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
		buttonSubmit = (Button) findViewById(R.id.buttonSubmit);
		buttonSubmit.setText("确认添加");

		mContentList = (MyListview) findViewById(R.id.Wzcx_contentList);
		mContentList.setVisibility(View.GONE);

		textViewTitle = (TextView) findViewById(R.id.textViewTitle);
		textViewTitle.setText("添加机动车信息");
		
		service = new PreferencesService(AddCPHMinfoActivity.this);
		Map<String, String> params = service.getPreference();
		// The prefix is chosen separately in spinner_sfsx and prepended again by addCphm, so the
		// saved plate is shown without the 苏 part: a saved 苏A12345 appears as A12345.
		editText.setText(params.get("CPHM").replace("苏", ""));
		editText2.setText(params.get("FDJH"));

		mLoadingDialog = new LoadingDialog(this,R.style.dialog);

	}

	private void InitData() {

		imageViewBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back returns explicitly to WzcxListActivity and finishes this screen, the same
				// way a successful save does.
				Intent mainIntent = new Intent(AddCPHMinfoActivity.this, WzcxListActivity.class);
				startActivity(mainIntent);
				finish();
			}

		});
		buttonSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addCphm();
			}
		});

	}

	private void getData() {
		spinner = (Spinner) findViewById(R.id.spinner);

		// 将可选内容与ArrayAdapter连接起来
		adapter = new ArrayAdapter<SpinnerItem>(this,
				R.layout.myspinner, DataUtil.getChexing());
		// 设置下拉列表的风格
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 将adapter 添加到spinner中
		spinner.setAdapter(adapter);
		
		spinner_sfsx = (Spinner) findViewById(R.id.spinner_sfsx);
		// 将可选内容与ArrayAdapter连接起来
		adapter_sfsx = new ArrayAdapter<SpinnerItem>(this,
				R.layout.myspinner, DataUtil.getList_sfsx());
		// 设置下拉列表的风格
		adapter_sfsx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 将adapter
		// 添加到spinner中
		spinner_sfsx.setAdapter(adapter_sfsx);
		
		
		// Edit mode restores the spinner choices from the positions addCphm saved as strings, so
		// reordering either spinner list would select the wrong items. It also replaces the
		// preference prefill with the record's own values.
		if(value.equals("EDIT"))
		{
	 
			spinner.setSelection(Integer.parseInt(mDetail.getChexingPostion()));
			 
			spinner_sfsx.setSelection(Integer.parseInt(mDetail.getSfsxPostion()));
			buttonSubmit.setText("确认修改");
			old=mDetail.getLicensePlateNum();
			editText.setText(mDetail.getNumber());
			editText2.setText(mDetail.getFdjh());
		}
	

	}
	 final void addCphm() {
		 
		 // Takes the value of each selected SpinnerItem, not its label, for the vehicle type and
		 // the plate prefix.
		 String chexing=((SpinnerItem) spinner.getSelectedItem()).GetValue();
		 String sfsx= ((SpinnerItem) spinner_sfsx.getSelectedItem()).GetValue();

			//车牌号码
			String hphm = editText.getText().toString().trim().toUpperCase();
			//发动机号
			String fdjhm = editText2.getText().toString().trim().toUpperCase();
			//验证码六位
			String input_yzm = editTextYZM.getText().toString().trim().toLowerCase();

			// After trimming and upper-casing, the plate needs at least 3 characters (A1 is
			// rejected, A12 passes) and the engine number must not be empty. Either failure shows
			// a toast and saves nothing.
			if (hphm == null||hphm.equals("")||hphm.length()<3) {
				Toast.makeText(this, "请先输入您的车牌号码", Toast.LENGTH_SHORT)
						.show();
				return;
			}

			if (fdjhm == null||fdjhm.equals("")) {
				Toast.makeText(this, "请先输入您的发动机号后六位", Toast.LENGTH_SHORT).show();
				return;
			}

			mLoadingDialog.show();
			//车辆类型
			int chexingP= spinner.getSelectedItemPosition();
			Wzcx_NameTx wzcxInfo=new Wzcx_NameTx();
 
			// The stored plate is the prefix value followed by the typed number, while setNumber
			// keeps the bare number that getData puts back into the edit field.
			wzcxInfo.setLicensePlateNum(sfsx+hphm);
			wzcxInfo.setNewsearch("1");
			wzcxInfo.setChexing(chexing);
			wzcxInfo.setChexingPostion(spinner.getSelectedItemPosition()+"");
			wzcxInfo.setSfsx(sfsx);
			wzcxInfo.setSfsxPostion(spinner_sfsx.getSelectedItemPosition()+"");
			wzcxInfo.setNumber(hphm);
			wzcxInfo.setBegindate("2011-6-27");
			wzcxInfo.setEnddate("2014-6-27");
			wzcxInfo.setFdjh(fdjhm);
			
			
			Wzcx_ZSQLiteNtDatabase database = (Wzcx_ZSQLiteNtDatabase) Wzcx_ZSQLiteNtDatabase.Instance();

			// Edit mode updates the row keyed by the old plate; add mode inserts a new row.
			if(value.equals("EDIT"))
			{
				database.UpData(wzcxInfo,old);
			}
			else
			{
				database.insertMess(wzcxInfo);
				
			}
			mLoadingDialog.dismiss();
			Intent intent = new Intent(AddCPHMinfoActivity.this, WzcxListActivity.class);
			startActivity(intent);
			finish();

	}


	/**
	 * Shows a titled alert whose single button only closes it.
	 */
	public void showInfo(String title, String message) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton("返回", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}



	
}
