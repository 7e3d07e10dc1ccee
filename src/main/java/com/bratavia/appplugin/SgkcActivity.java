/*
 * Collects an accident report across six screens inside one activity and posts it as a form to the
 * server. Each screen is inflated once on first visit, cached in a View field and shown again with
 * setContentView, so entries survive moving back and forth. Input is copied from the widgets into
 * the String fields when a screen's next button is pressed, and radio choices are copied as they
 * change. The final button sends every field from a worker thread, and the reply comes back
 * through mHandler to the UI thread, which closes the loading dialog and shows the server's
 * message.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import com.bratavia.appplugin.models.SpinnerItem;
import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataUtil;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for every button on every screen, and its own
 * checked-change listener for the fault and responsibility radio groups of the three parties.
 */
public class SgkcActivity extends Activity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {

	/**
	 * Submit button on the last screen, found when that screen is first inflated.
	 */
	private Button Last__Complete_btn;
	// 1
	private View sgkc_procedure;
	private ImageView procedureBack; // 通知事项 返回按钮
	private Button procedure_next_btn; // 通知事项 下一步按钮
	// 2
	private View sgkc_notes;
	private ImageView notesBack; // 通知事项 返回按钮
	private Button notes_next_btn; // 通知事项 下一步按钮
	// 3
	private View sgkc_partyA;
	private Button partyA_next_btn;
	private ImageView partyA_backImg; // 甲方 返回按钮
	private Spinner Weather_spinner;
	private EditText AddressET;
	private EditText JpartyA_nameET;
	private EditText JpartyA_JszhET;
	private EditText JpartyA_JdcphET;
	private Spinner JpartyA_CxET_spinner;
	private EditText JpartyA_TbgsET;
	private EditText JpartyA_BxdhET;
	private Button JpartyA_BxyxqBtn;
	private Spinner JpartyA_PzbwET_spinner;
	private EditText JpartyA_PhoneNumET;
	private RadioGroup partyA_gcxwRgp;
	private RadioGroup partyA_sgzrRgp;
	private ArrayAdapter Weather_adapter;
	private ArrayAdapter JpartyA_PzbwET_adapter;
	// 4
	private View sgkc_partyB;
	private Button partyB_next_btn;
	private ImageView partyB_backImg; // 乙方 返回按钮
	private EditText partyB_nameET;
	private EditText partyB_JszhET;
	private EditText partyB_JdcphET;
	private Spinner partyB_CxET_spinner;
	private EditText partyB_TbgsET;
	private EditText partyB_BxdhET;
	private Button partyB_BxyxqBtn;
	private Spinner partyB_PzbwET_spinner;
	private EditText partyB_PhoneNumET;
	private RadioGroup partyB_gcxwRgp;
	private RadioGroup partyB_sgzrRgp;
	private Button partyB_over_btn;
	private ArrayAdapter partyB_PzbwET_adapter;
	// 5
	private View sgkc_partyC;
	private Button partyC_next_btn;
	private ImageView partyC_backImg; // 丙方 返回按钮
	private EditText partyC_nameET;
	private EditText partyC_JszhET;
	private EditText partyC_JdcphET;
	private Spinner partyC_CxET_spinner;
	private EditText partyC_TbgsET;
	private EditText partyC_BxdhET;
	private Button partyC_BxyxqBtn;
	private Spinner partyC_PzbwET_spinner;
	private EditText partyC_PhoneNumET;
	private RadioGroup partyC_gcxwRgp;
	private RadioGroup partyC_sgzrRgp;
	private ArrayAdapter partyC_PzbwET_adapter;
	// 6
	private View sgkc_appointment;
	private ImageView last_backImg; // 预定处理时间 返回按钮
	private Button Last_Yd_DateTime;

	/**
	 * Accident date button. It gets the date only, because onClick opens its picker with type 1.
	 */
	Button DateTimeTV; // 事故日期设置

	private RadioGroup Last_Smfwd_Rgp;

	/**
	 * Created only in findViews_Appointment. CompleteData can be reached only from that screen, so
	 * the dialog exists by the time it is shown.
	 */
	LoadingDialog mLoadingDialog;

	/**
	 * Flag_partyB (0) and Flag_partyC (1) record which party screen led to the appointment screen.
	 * FLAGing holds the current one, so the appointment back button can return there.
	 */
	private int Flag_partyB = 0;
	private int Flag_partyC = 1;
	private int FLAGing = Flag_partyB;

	/**
	 * Values to submit, copied out of the widgets. Each starts as "", so a party screen that is
	 * skipped, or a radio group never touched, is posted as an empty string.
	 */
	String sgfssj = "";
	String weather = "";
	String address = "";
	String jia_name = "";
	String jia_jszh = "";
	String jia_cphm = "";
	String jia_cx = "";
	String jia_bxgs = "";
	String jia_bxdh = "";
	String jia_bxyxq = "";
	String jia_pzbw = "";
	String jia_gcxw = "";
	String jia_sgzr = "";
	String jia_tel = "";
	String yi_name = "";
	String yi_jszh = "";
	String yi_cphm = "";
	String yi_cx = "";
	String yi_bxgs = "";
	String yi_bxdh = "";
	String yi_bxyxq = "";
	String yi_pzbw = "";
	String yi_gcxw = "";
	String yi_sgzr = "";
	String yi_tel = "";
	String bing_name = "";
	String bing_jszh = "";
	String bing_cphm = "";
	String bing_cx = "";
	String bing_bxgs = "";
	String bing_bxdh = "";
	String bing_bxyxq = "";
	String bing_pzbw = "";
	String bing_gcxw = "";
	String bing_sgzr = "";
	String bing_tel = "";
	String ydclsj = "";
	String ydcldd = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Shows the first (procedure) screen. The other screens are built lazily as the user
		// advances.
		firstNextTo();
	}

	private void firstNextTo() {
		// findViewById searches the current content view, so findViews_procedure has to run after
		// setContentView, and only on the first inflation when the fields are still unset.
		if (sgkc_procedure != null) {
			setContentView(sgkc_procedure);
		} else {
			sgkc_procedure = LayoutInflater.from(this).inflate(
					R.layout.procedure_activity, null);
			setContentView(sgkc_procedure);
			findViews_procedure(); // 调用方法查找该Activity界面中的控件
		}
	}

	private void findViews_procedure() {
		procedureBack = (ImageView) findViewById(R.id.procedureBack);
		procedure_next_btn = (Button) findViewById(R.id.procedure_next_btn);
		procedureBack.setOnClickListener(this);
		procedure_next_btn.setOnClickListener(this);
	}

	/**
	 * Type 2 chains a time picker and writes date plus time to the given button. Any other type
	 * writes the date only to DateTimeTV and ignores the button argument. The picker opens on
	 * today's date.
	 */
	protected void getDateTime(final int type, final Button button) {

		Calendar calendar = Calendar.getInstance();
		new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				// monthOfYear is zero-based, so 8 is shown as 09 and 9 as 10. Day 5 is shown as
				// 05. The parts are joined with the Chinese year, month and day markers.
				String date = year
						+ "年"
						+ (monthOfYear < 9 ? "0" + (monthOfYear + 1)
								: (monthOfYear + 1) + "") + "月"
						+ (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "")
						+ "日";
				if (type == 2) {
					getTime(date, button);
				} else {
					DateTimeTV.setText(date);
				}

			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
				.get(Calendar.DAY_OF_MONTH)).show();

	}

	/**
	 * Appends the chosen hour and minute to the date text without zero padding, so hour 9 and
	 * minute 5 add "9时5分". The picker opens at a fixed 11:12 in 24-hour mode.
	 */
	protected void getTime(final String date, final Button button) {
		new TimePickerDialog(SgkcActivity.this,
				new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(TimePicker view, int hourOfDay,
							int minute) {

						button.setText(date + hourOfDay + "时" + minute + "分");
					}
				}, 11, 12, true).show();
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id. The ids are unique across all screen layouts, so one chain can
		// serve every screen. Back buttons re-show cached screens, and next buttons first copy the
		// current screen's input into the fields.
		if (v.getId() == R.id.procedureBack) {
			finish();
		} else if (v.getId() == R.id.procedure_next_btn) {
			nextToNotes();
		} else if (v.getId() == R.id.notesBack) {
			firstNextTo();
		} else if (v.getId() == R.id.notes_next_btn) {
			nextToPartyA();
		} else if (v.getId() == R.id.partyA_backImg) {
			nextToNotes();
		} else if (v.getId() == R.id.DateTimeTV) {
			getDateTime(1, DateTimeTV);
		} else if (v.getId() == R.id.partyA_next_btn) {
			// getPartyA moves on to party B by itself, and only when all of its checks pass.
			getPartyA();
		} else if (v.getId() == R.id.JpartyA_BxyxqBtn) {
			getDateTime(2, JpartyA_BxyxqBtn);
		} else if (v.getId() == R.id.partyB_next_btn) {
			// Party B has no checks. Its input is stored and the flow goes to party C.
			getPartyB();
			nextToPartyC();
		} else if (v.getId() == R.id.partyB_over_btn) {
			getPartyB();
			FLAGing = Flag_partyB;
			nextToAppointment();
		} else if (v.getId() == R.id.partyB_backImg) {
			nextToPartyA();
		} else if (v.getId() == R.id.partyB_BxyxqBtn) {
			getDateTime(2, partyB_BxyxqBtn);
		} else if (v.getId() == R.id.partyC_next_btn) {
			getPartyC();
			FLAGing = Flag_partyC;
			nextToAppointment();
		} else if (v.getId() == R.id.partyC_backImg) {
			nextToPartyB();
		} else if (v.getId() == R.id.partyC_BxyxqBtn) {
			getDateTime(2, partyC_BxyxqBtn);
		} else if (v.getId() == R.id.last_backImg) {
			if (FLAGing == Flag_partyB) {
				nextToPartyB();
			} else if (FLAGing == Flag_partyC) {
				nextToPartyC();
			}
		} else if (v.getId() == R.id.Last__Complete_btn) {
			CompleteData();
		} else if (v.getId() == R.id.Last_Yd_DateTime) {
			getDateTime(2, Last_Yd_DateTime);
		}
	}

	/**
	 * Requires an appointment time, then runs the request on a new thread to keep network I/O off
	 * the UI thread. Every outcome, whether success, server error, JSON error or I/O failure, ends
	 * as one message to mHandler, which dismisses the loading dialog.
	 */
	private void CompleteData() {
		ydclsj = Last_Yd_DateTime.getText().toString();
		if (ydclsj.equals("") || ydclsj == null) {
			ShowToast("请选择：约定处理时间");
		} else {
			mLoadingDialog.show();
			Thread td = new Thread() {
				@Override
				public void run() {
					// 通信过程
					try {
						// The name url is misleading: this holds the response body, or "" when the
						// status is not 200.
						String url = sgkcReultForDoPost();
						parseJson(url);
					} catch (ClientProtocolException e) {
						e.printStackTrace();
						// Message code 100 marks failure. The handler shows msg.obj whatever the
						// code is.
						mHandler.sendMessage(mHandler.obtainMessage(100, "提交失败，请稍后重试"));
					} catch (IOException e) {
						e.printStackTrace();
						mHandler.sendMessage(mHandler.obtainMessage(100, "提交失败，请稍后重试"));
					}

				}
			};
			td.start();
		}
	}

	/**
	 * Copies party C's input with no checks. The spinners' selected items are turned into text
	 * through toString.
	 */
	private void getPartyC() {
		bing_name = partyC_nameET.getText().toString();
		bing_jszh = partyC_JszhET.getText().toString();
		bing_cphm = partyC_JdcphET.getText().toString();
		bing_cx = partyC_CxET_spinner.getSelectedItem().toString();
		bing_bxgs = partyC_TbgsET.getText().toString();
		bing_bxdh = partyC_BxdhET.getText().toString();
		bing_bxyxq = partyC_BxyxqBtn.getText().toString();
		bing_pzbw = partyC_PzbwET_spinner.getSelectedItem().toString();
		bing_tel = partyC_PhoneNumET.getText().toString();

	}

	/**
	 * Copies party B's input with no checks, the same way as getPartyC.
	 */
	private void getPartyB() {
		yi_name = partyB_nameET.getText().toString();
		yi_jszh = partyB_JszhET.getText().toString();
		yi_cphm = partyB_JdcphET.getText().toString();
		yi_cx = partyB_CxET_spinner.getSelectedItem().toString();
		yi_bxgs = partyB_TbgsET.getText().toString();
		yi_bxdh = partyB_BxdhET.getText().toString();
		yi_bxyxq = partyB_BxyxqBtn.getText().toString();
		yi_pzbw = partyB_PzbwET_spinner.getSelectedItem().toString();
		yi_tel = partyB_PhoneNumET.getText().toString();

	}

	/**
	 * Checks the fields in a fixed order and stops at the first one missing, showing a toast.
	 * Fields read before the failing check keep their new values. Weather and collision part are
	 * stored without a check. Party B opens only after the phone number passes.
	 */
	private void getPartyA() {
		sgfssj = DateTimeTV.getText().toString();
		if (sgfssj.equals("") || sgfssj == null) {
			ShowToast("请选择：事故发生时间");
		} else {
			weather = Weather_spinner.getSelectedItem().toString();
			address = AddressET.getText().toString();
			if (address.equals("") || address == null) {
				ShowToast("请填写：事故发生地点");
			} else {
				jia_name = JpartyA_nameET.getText().toString();
				if (jia_name.equals("") || jia_name == null) {
					ShowToast("请填写：甲方姓名");
				} else {
					jia_jszh = JpartyA_JszhET.getText().toString();
					if (jia_jszh.equals("") || jia_jszh == null) {
						ShowToast("请填写：甲方驾驶证号");
					} else {
						jia_cphm = JpartyA_JdcphET.getText().toString();
						// Unlike the other checks, the plate number fails only when it is exactly
						// the text 苏A.
						if (jia_cphm.equals("苏A") || jia_cphm == null) {
							ShowToast("请填写：甲方车牌号");
						} else {
							jia_cx = JpartyA_CxET_spinner.getSelectedItem()
									.toString();
							if (jia_cx.equals("") || jia_cx == null) {
								ShowToast("请选择：车型");
							} else {
								jia_bxgs = JpartyA_TbgsET.getText().toString();
								if (jia_bxgs.equals("") || jia_bxgs == null) {
									ShowToast("请填写：甲方保险公司");
								} else {
									jia_bxdh = JpartyA_BxdhET.getText()
											.toString();
									if (jia_bxdh.equals("") || jia_bxdh == null) {
										ShowToast("请填写：甲方保险单号");
									} else {
										jia_bxyxq = JpartyA_BxyxqBtn.getText()
												.toString();
										if (jia_bxyxq.equals("")
												|| jia_bxyxq == null) {
											ShowToast("请选择：甲方保险有效期");
										} else {
											jia_pzbw = JpartyA_PzbwET_spinner
													.getSelectedItem()
													.toString();
											jia_tel = JpartyA_PhoneNumET
													.getText().toString();
											if (jia_tel.equals("")
													|| jia_tel == null) {
												ShowToast("请填写：甲方联系电话");
											} else {
												nextToPartyB();
											}
										}
									}
								}

							}
						}
					}
				}
			}
		}

	}

	/**
	 * Short toast used for each validation message.
	 */
	private void ShowToast(String text) {
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Inflates the appointment screen on first visit and reuses it afterwards, which keeps the
	 * chosen time and place.
	 */
	private void nextToAppointment() {
		if (sgkc_appointment != null) {
			setContentView(sgkc_appointment);
		} else {
			sgkc_appointment = LayoutInflater.from(this).inflate(
					R.layout.sgkc_last, null);
			setContentView(sgkc_appointment);
			findViews_Appointment();
		}

	}

	/**
	 * Also creates the loading dialog, so it exists only after this screen has been visited.
	 */
	private void findViews_Appointment() {
		mLoadingDialog = new LoadingDialog(SgkcActivity.this, R.style.MyDialog);
		last_backImg = (ImageView) findViewById(R.id.last_backImg);
		Last__Complete_btn = (Button) findViewById(R.id.Last__Complete_btn);
		Last_Yd_DateTime = (Button) findViewById(R.id.Last_Yd_DateTime);
		Last_Smfwd_Rgp = (RadioGroup) findViewById(R.id.Last_Smfwd_Rgp);

		last_backImg.setOnClickListener(this);
		Last_Yd_DateTime.setOnClickListener(this);
		Last__Complete_btn.setOnClickListener(this);

		Last_Smfwd_Rgp
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// findViewById finds the button because this screen is the content view
						// while its radio group is changing. The chosen button's label becomes the
						// appointment place value.
						int _checked_id = group.getCheckedRadioButtonId();
						RadioButton checkedRadioButton = (RadioButton) findViewById(_checked_id);
						ydcldd = checkedRadioButton.getText().toString();
					}
				});

	}

	/**
	 * Inflates the party A screen on first visit and reuses it afterwards.
	 */
	private void nextToPartyA() {
		if (sgkc_partyA != null) {
			setContentView(sgkc_partyA);
		} else {
			sgkc_partyA = LayoutInflater.from(this).inflate(
					R.layout.sgkc_activity, null);
			setContentView(sgkc_partyA);
			findViews_partyA();
		}
	}

	/**
	 * Inflates the party B screen on first visit. Reached after a successful getPartyA, or from
	 * the back buttons of party C and the appointment screen.
	 */
	private void nextToPartyB() {
		if (sgkc_partyB != null) {
			setContentView(sgkc_partyB);
		} else {
			sgkc_partyB = LayoutInflater.from(this).inflate(
					R.layout.sgkc_party_b, null);
			setContentView(sgkc_partyB);
			findViews_partyB();
		}

	}

	/**
	 * Inflates the party C screen on first visit.
	 */
	private void nextToPartyC() {
		if (sgkc_partyC != null) {
			setContentView(sgkc_partyC);
		} else {
			sgkc_partyC = LayoutInflater.from(this).inflate(
					R.layout.sgkc_party_c, null);
			setContentView(sgkc_partyC);
			findViews_partyC();
		}
	}

	private void findViews_partyC() {
		partyC_nameET = (EditText) findViewById(R.id.partyC_nameET);
		partyC_JszhET = (EditText) findViewById(R.id.partyC_JszhET);
		// A transformation method only changes how the text is shown. getText in getPartyC still
		// returns the characters as typed.
		partyC_JszhET.setTransformationMethod(new AllCapTransformationMethod());
		partyC_JdcphET = (EditText) findViewById(R.id.partyC_JdcphET);
		partyC_JdcphET.setTransformationMethod(new AllCapTransformationMethod());
		partyC_CxET_spinner = (Spinner) findViewById(R.id.partyC_CxET_spinner);
		partyC_TbgsET = (EditText) findViewById(R.id.partyC_TbgsET);
		partyC_BxdhET = (EditText) findViewById(R.id.partyC_BxdhET);
		partyC_BxyxqBtn = (Button) findViewById(R.id.partyC_BxyxqBtn);
		partyC_PzbwET_spinner = (Spinner) findViewById(R.id.partyC_PzbwET_spinner);
		partyC_PhoneNumET = (EditText) findViewById(R.id.partyC_PhoneNumET);
		partyC_gcxwRgp = (RadioGroup) findViewById(R.id.partyC_Gcxw_Rgp); // 过错行为
																			// 单选
		partyC_sgzrRgp = (RadioGroup) findViewById(R.id.partyC_Sgzr_Rgp); // 事故责任
																			// 单选

		partyC_next_btn = (Button) findViewById(R.id.partyC_next_btn);
		partyC_backImg = (ImageView) findViewById(R.id.partyC_backImg);

		partyC_BxyxqBtn.setOnClickListener(this);
		partyC_next_btn.setOnClickListener(this);
		partyC_backImg.setOnClickListener(this);

		// Both groups report to onCheckedChanged, which tells them apart by the checked button's
		// id.
		partyC_gcxwRgp.setOnCheckedChangeListener(this);
		partyC_sgzrRgp.setOnCheckedChangeListener(this);

		// The vehicle-type list comes from DataUtil.getChexing, and a new adapter is built for
		// each party screen.
		ArrayAdapter<SpinnerItem> _chexing_adapter = new ArrayAdapter<SpinnerItem>(this,
				R.layout.myspinner, DataUtil.getChexing()); // 车型 spinner
		_chexing_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		partyC_CxET_spinner.setAdapter(_chexing_adapter);

		// The collision-part choices come from the Pzbw_Items array resource.
		partyC_PzbwET_adapter = ArrayAdapter.createFromResource(this,
				R.array.Pzbw_Items, R.layout.myspinner); // 碰撞部位 spinner
		partyC_PzbwET_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		partyC_PzbwET_spinner.setAdapter(partyC_PzbwET_adapter);
	}

	/**
	 * Party A also owns the accident date, weather and address widgets. Unlike parties B and C,
	 * its licence and plate fields get no transformation method here.
	 */
	private void findViews_partyA() {
		Weather_spinner = (Spinner) findViewById(R.id.Weather_spinner);
		AddressET = (EditText) findViewById(R.id.AddressET);
		JpartyA_nameET = (EditText) findViewById(R.id.JpartyA_nameET);
		JpartyA_JszhET = (EditText) findViewById(R.id.JpartyA_JszhET);
		JpartyA_JdcphET = (EditText) findViewById(R.id.JpartyA_JdcphET);
		JpartyA_CxET_spinner = (Spinner) findViewById(R.id.JpartyA_CxET_spinner);
		JpartyA_TbgsET = (EditText) findViewById(R.id.JpartyA_TbgsET);
		JpartyA_BxdhET = (EditText) findViewById(R.id.JpartyA_BxdhET);
		JpartyA_BxyxqBtn = (Button) findViewById(R.id.JpartyA_BxyxqBtn);
		JpartyA_PzbwET_spinner = (Spinner) findViewById(R.id.JpartyA_PzbwET_spinner);
		JpartyA_PhoneNumET = (EditText) findViewById(R.id.JpartyA_PhoneNumET);
		partyA_gcxwRgp = (RadioGroup) findViewById(R.id.partyA_gcxwRgp);
		partyA_sgzrRgp = (RadioGroup) findViewById(R.id.partyA_sgzrRgp);
		partyA_next_btn = (Button) findViewById(R.id.partyA_next_btn);
		DateTimeTV = (Button) findViewById(R.id.DateTimeTV);
		partyA_backImg = (ImageView) findViewById(R.id.partyA_backImg);

		JpartyA_BxyxqBtn.setOnClickListener(this);
		partyA_next_btn.setOnClickListener(this);
		DateTimeTV.setOnClickListener(this);
		partyA_backImg.setOnClickListener(this);

		partyA_gcxwRgp.setOnCheckedChangeListener(this);
		partyA_sgzrRgp.setOnCheckedChangeListener(this);

		// Weather choices come from the Weather_Items array resource. getPartyA stores the
		// selection without checking it.
		Weather_adapter = ArrayAdapter.createFromResource(this,
				R.array.Weather_Items, R.layout.myspinner); // 天气 spinner
		Weather_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Weather_spinner.setAdapter(Weather_adapter);

		ArrayAdapter<SpinnerItem> _chexing_adapter = new ArrayAdapter<SpinnerItem>(this,
				R.layout.myspinner, DataUtil.getChexing());
		_chexing_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		JpartyA_CxET_spinner.setAdapter(_chexing_adapter);

		JpartyA_PzbwET_adapter = ArrayAdapter.createFromResource(this,
				R.array.Pzbw_Items, R.layout.myspinner); // 碰撞部位 spinner
		JpartyA_PzbwET_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		JpartyA_PzbwET_spinner.setAdapter(JpartyA_PzbwET_adapter);
	}

	/**
	 * Party B's screen has two exits: next goes on to party C, and over goes straight to the
	 * appointment screen.
	 */
	private void findViews_partyB() {
		partyB_nameET = (EditText) findViewById(R.id.partyB_nameET);
		partyB_JszhET = (EditText) findViewById(R.id.partyB_JszhET);
		partyB_JdcphET = (EditText) findViewById(R.id.partyB_JdcphET);
		partyB_CxET_spinner = (Spinner) findViewById(R.id.partyB_CxET_spinner);
		partyB_TbgsET = (EditText) findViewById(R.id.partyB_TbgsET);
		partyB_BxdhET = (EditText) findViewById(R.id.partyB_BxdhET);
		partyB_BxyxqBtn = (Button) findViewById(R.id.partyB_BxyxqBtn);
		partyB_PzbwET_spinner = (Spinner) findViewById(R.id.partyB_PzbwET_spinner);
		partyB_PhoneNumET = (EditText) findViewById(R.id.partyB_PhoneNumET);
		partyB_gcxwRgp = (RadioGroup) findViewById(R.id.partyB_gcxwRgp); // 过错行为
																			// 单选
		partyB_sgzrRgp = (RadioGroup) findViewById(R.id.partyB_sgzrRgp); // 事故责任
																			// 单选
		partyB_over_btn = (Button) findViewById(R.id.partyB_over_btn);
		partyB_next_btn = (Button) findViewById(R.id.partyB_next_btn);
		partyB_backImg = (ImageView) findViewById(R.id.partyB_backImg);

		partyB_BxyxqBtn.setOnClickListener(this);
		partyB_over_btn.setOnClickListener(this);
		partyB_next_btn.setOnClickListener(this);
		partyB_backImg.setOnClickListener(this);

		partyB_gcxwRgp.setOnCheckedChangeListener(this);
		partyB_sgzrRgp.setOnCheckedChangeListener(this);

		ArrayAdapter<SpinnerItem> _chexing_adapter = new ArrayAdapter<SpinnerItem>(this,
				R.layout.myspinner, DataUtil.getChexing()); // 车型 spinner
		_chexing_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		partyB_CxET_spinner.setAdapter(_chexing_adapter);

		partyB_PzbwET_adapter = ArrayAdapter.createFromResource(this,
				R.array.Pzbw_Items, R.layout.myspinner); // 碰撞部位 spinner
		partyB_PzbwET_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		partyB_PzbwET_spinner.setAdapter(partyB_PzbwET_adapter);
	}

	/**
	 * Inflates the notes screen on first visit. It is reached forward from the procedure screen
	 * and back from party A.
	 */
	private void nextToNotes() {
		if (sgkc_notes != null) {
			setContentView(sgkc_notes);
		} else {
			sgkc_notes = LayoutInflater.from(this).inflate(
					R.layout.sgkc_notes, null);
			setContentView(sgkc_notes);
			findViews_notes();
		}
	}

	/**
	 * Wires the notes back and next buttons. Both route through onClick.
	 */
	private void findViews_notes() {
		notesBack = (ImageView) findViewById(R.id.notesBack);
		notes_next_btn = (Button) findViewById(R.id.notes_next_btn);
		notesBack.setOnClickListener(this);
		notes_next_btn.setOnClickListener(this);
	}

	// 选择监听
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Maps each radio button id to 有 or 无 for the matching party field. An id not listed
		// changes nothing, so a group never touched leaves its field as "".
		if (checkedId == R.id.partyA_Gcxw_have_Rbt) {
			jia_gcxw = "有";
		} else if (checkedId == R.id.partyA_Gcxw_No_Rbt) {
			jia_gcxw = "无";
		} else if (checkedId == R.id.partyA_Sgzr_have_Rbt) {
			jia_sgzr = "有";
		} else if (checkedId == R.id.partyA_Sgzr_No_Rbt) {
			jia_sgzr = "无";
		} else if (checkedId == R.id.partyB_Gcxw_have_Rbt) {
			yi_gcxw = "有";
		} else if (checkedId == R.id.partyB_Gcxw_No_Rbt) {
			yi_gcxw = "无";
		} else if (checkedId == R.id.partyB_Sgzr_have_Rbt) {
			yi_sgzr = "有";
		} else if (checkedId == R.id.partyB_Sgzr_No_Rbt) {
			yi_sgzr = "无";
		} else if (checkedId == R.id.partyC_Gcxw_have_Rbt) {
			bing_gcxw = "有";
		} else if (checkedId == R.id.partyC_Gcxw_No_Rbt) {
			bing_gcxw = "无";
		} else if (checkedId == R.id.partyC_Sgzr_have_Rbt) {
			bing_sgzr = "有";
		} else if (checkedId == R.id.partyC_Sgzr_No_Rbt) {
			bing_sgzr = "无";
		}
	}

	public String sgkcReultForDoPost() throws ClientProtocolException,
			IOException {
		// Timestamp in whole seconds. It is sent as a parameter and is also part of the signed
		// string, so the request's signature holds only for that second's value.
		long timestamp = System.currentTimeMillis() / 1000L;
		// The signed string joins config.CommKey, the literal sgkc, party A's licence number and
		// the timestamp. The V6.SHA1 result is sent as the signature field.
		String signature_source = config.CommKey + "sgkc" + jia_jszh
				+ timestamp;
		String signature = V6.SHA1(signature_source);
		String url = config.api_url + "/" + "sgkc";
		HttpPost httpRequest = new HttpPost(url);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Every field is sent as a form parameter whether filled or not. Parties that were skipped
		// go out as empty strings.
		params.add(new BasicNameValuePair("sgfssj", sgfssj));
		params.add(new BasicNameValuePair("weather", weather));
		params.add(new BasicNameValuePair("address", address));
		params.add(new BasicNameValuePair("jia_name", jia_name));
		params.add(new BasicNameValuePair("jia_jszh", jia_jszh));
		params.add(new BasicNameValuePair("jia_cphm", jia_cphm));
		params.add(new BasicNameValuePair("jia_cx", jia_cx));
		params.add(new BasicNameValuePair("jia_bxgs", jia_bxgs));
		params.add(new BasicNameValuePair("jia_bxdh", jia_bxdh));
		params.add(new BasicNameValuePair("jia_bxyxq", jia_bxyxq));
		params.add(new BasicNameValuePair("jia_pzbw", jia_pzbw));
		params.add(new BasicNameValuePair("jia_gcxw", jia_gcxw));
		params.add(new BasicNameValuePair("jia_sgzr", jia_sgzr));
		params.add(new BasicNameValuePair("jia_tel", jia_tel));

		params.add(new BasicNameValuePair("yi_name", yi_name));
		params.add(new BasicNameValuePair("yi_jszh", yi_jszh));
		params.add(new BasicNameValuePair("yi_cphm", yi_cphm));
		params.add(new BasicNameValuePair("yi_cx", yi_cx));
		params.add(new BasicNameValuePair("yi_bxgs", yi_bxgs));
		params.add(new BasicNameValuePair("yi_bxdh", yi_bxdh));
		params.add(new BasicNameValuePair("yi_bxyxq", yi_bxyxq));
		params.add(new BasicNameValuePair("yi_pzbw", yi_pzbw));
		params.add(new BasicNameValuePair("yi_gcxw", yi_gcxw));
		params.add(new BasicNameValuePair("yi_sgzr", yi_sgzr));
		params.add(new BasicNameValuePair("yi_tel", yi_tel));

		params.add(new BasicNameValuePair("bing_name", bing_name));
		params.add(new BasicNameValuePair("bing_jszh", bing_jszh));
		params.add(new BasicNameValuePair("bing_cphm", bing_cphm));
		params.add(new BasicNameValuePair("bing_cx", bing_cx));
		params.add(new BasicNameValuePair("bing_bxgs", bing_bxgs));
		params.add(new BasicNameValuePair("bing_bxdh", bing_bxdh));
		params.add(new BasicNameValuePair("bing_bxyxq", bing_bxyxq));
		params.add(new BasicNameValuePair("bing_pzbw", bing_pzbw));
		params.add(new BasicNameValuePair("bing_gcxw", bing_gcxw));
		params.add(new BasicNameValuePair("bing_sgzr", bing_sgzr));
		params.add(new BasicNameValuePair("bing_tel", bing_tel));
		params.add(new BasicNameValuePair("ydclsj", ydclsj));
		params.add(new BasicNameValuePair("ydcldd", ydcldd));

		params.add(new BasicNameValuePair("timestamp", timestamp + ""));
		params.add(new BasicNameValuePair("signature", signature));

		// Encoded as UTF-8 so the Chinese values and the date text keep their characters.
		httpRequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		String strResult = "";
		// 取得HttpClient对象
		HttpClient httpclient = new DefaultHttpClient();
		try {
			// 请求HttpClient，取得HttpResponse
			HttpResponse httpResponse = httpclient.execute(httpRequest);

			// 请求成功
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				// 取得返回字串
				strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			}
		} finally {
			// Releases the client's connections whether execute returns or throws.
			httpclient.getConnectionManager().shutdown();
		}
		Log.v("Post_result----->", strResult);
		return strResult;
	}

	/**
	 * Expects an object whose result member has an int result_code and a string msg. Code 200 is
	 * passed on as message 200, and any other code as 100, both carrying the server's msg. A
	 * missing key or a non-JSON body, including "", raises JSONException and sends the generic
	 * failure text.
	 */
	protected void parseJson(String jsonString) {
		try {
			JSONObject obj = new JSONObject(jsonString);
			int result_code = obj.getJSONObject("result").getInt("result_code");
			String msg = obj.getJSONObject("result").getString("msg");
			if (result_code == 200) {
				Message message = new Message();
				message.what = 200;
				message.obj = msg;
				mHandler.sendMessage(message);
			} else {
				Message message = new Message();
				message.what = 100;
				message.obj = msg;
				mHandler.sendMessage(message);
			}

		} catch (JSONException e) {
			System.out.println("Json parse error: " + e.getMessage());
			e.printStackTrace();
			mHandler.sendMessage(mHandler.obtainMessage(100, "提交失败，请稍后重试"));
		}
	}

	/**
	 * Made by the no-argument constructor during activity construction, so it is bound to the main
	 * thread's looper and handleMessage runs on the UI thread, where dialogs may be touched.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Every message sent to this handler carries a String in obj, so the cast holds.
			String result = (String) msg.obj;
			if (mLoadingDialog != null) {
				mLoadingDialog.dismiss();
			}
			Alert(result);

		}
	};

	// 自定义对话框
	final void Alert(String alt_code) {
		// Skips the dialog when the activity is finishing, since a reply can arrive after the user
		// has left.
		if (isFinishing()) return;
		new AlertDialog.Builder(this).setTitle("提示").setMessage(alt_code)
				.setPositiveButton("确定", null).show();
	}

}
