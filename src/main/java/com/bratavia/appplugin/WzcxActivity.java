/*
 * Runs a screen where the user picks two spinner values and enters a plate number, an engine
 * number and the text of a verification image, then sees a list of violation records parsed from a
 * web page. On start it fills the inputs from saved preferences or a single stored local record,
 * then fetches the verification image on a background thread and shows it through returnRes.
 * Submitting validates the input, stores the query locally and posts the form on another thread.
 * query scans the returned HTML with regular expressions, fills models and reports through handler
 * messages 50, 100 or 200, which update the UI on the main thread.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.adapter.WzcxAdapter;
import com.bratavia.appplugin.db.Wzcx_NameTx;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;
import com.bratavia.appplugin.models.SpinnerItem;
import com.bratavia.appplugin.models.WzItem;
import com.bratavia.appplugin.models.WzcxModel;
import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.DataUtil;
import com.bratavia.appplugin.utils.PreferencesService;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.utils.myclient;
import com.bratavia.appplugin.widget.LoadingDialog;
import com.bratavia.appplugin.widget.MyListview;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class WzcxActivity extends Activity {

	HttpClient client;
	/**
	 * Set by the submit click on the UI thread before the worker starts, then read by UpDate and
	 * query on that worker and by the 200 handler case.
	 */
	String chexing, sfsx, keywords, fdjh;
	ImageView imageViewBack, imageViewYZM;
	EditText editText, editText2, editTextYZM;
	Button buttonSubmit;
	TextView textViewMsg, nullMsg;
	Spinner spinner, spinner_sfsx;
	ArrayAdapter<SpinnerItem> adapter_sfsx, adapter;
	/**
	 * Fetches the verification image; it is started both at startup and from codeImageRun.
	 */
	private Runnable viewData;
	ProgressDialog m_ProgressDialog = null;
	/**
	 * Written by getData on a background thread and shown by returnRes or handler case 120 on the
	 * UI thread; if a fetch fails it keeps the previous bitmap, which starts as null.
	 */
	Bitmap yzm = null;
	PreferencesService service;
	// 记录本地查询过数据样本
	private Wzcx_ZSQLiteNtDatabase sqliteDB;
	private ArrayList<Wzcx_NameTx> allData;
	LoadingDialog mLoadingDialog;
	private ListView listView;
	WzcxAdapter mWzcxAdapter;
	private MyListview mContentList;
	/**
	 * Replaced by query on the worker thread and read by handler case 200 on the UI thread once
	 * the 200 message arrives.
	 */
	ArrayList<WzcxModel> models ;

	public WzcxActivity() {
		this.client = myclient.getclient();
		this.yzm = null;
	}

	/**
	 * Posted by getData whether or not the fetch succeeded, so the progress dialog is dismissed
	 * even after a failure.
	 */
	private Runnable returnRes = new Runnable() {
		public void run() {

			imageViewYZM.setImageBitmap(yzm);
			m_ProgressDialog.dismiss();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wzcx_activity);

		findView();

		InitData();
	}

	private void findView() {
		imageViewYZM = (ImageView) findViewById(R.id.imageViewYZM);
		textViewMsg = (TextView) findViewById(R.id.textViewMsg);
		nullMsg = (TextView) findViewById(R.id.nullMsg);
		editText = (EditText) findViewById(R.id.editText);
		editText.setTransformationMethod(new AllCapTransformationMethod());
		editText2 = (EditText) findViewById(R.id.editText2);
		editText2.setTransformationMethod(new AllCapTransformationMethod());
		editTextYZM = (EditText) findViewById(R.id.editTextYZM);
		imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
		buttonSubmit = (Button) findViewById(R.id.buttonSubmit);
		mContentList = (MyListview) findViewById(R.id.Wzcx_contentList);
		mWzcxAdapter = new WzcxAdapter(this);
		mContentList.setAdapter(mWzcxAdapter);
		
		service = new PreferencesService(this);
		Map<String, String> preference = service.getPreference();
		// Removes every 苏 character from the stored plate before showing it in the plate field.
		editText.setText(preference.get("CPHM").replace("苏", ""));
		editText2.setText(preference.get("FDJH"));

		// 读取本地记录
		mLoadingDialog = new LoadingDialog(WzcxActivity.this,
				R.style.dialog);
		sqliteDB = (Wzcx_ZSQLiteNtDatabase) Wzcx_ZSQLiteNtDatabase.Instance();
		allData = sqliteDB.getAll();
		
		// Only exactly one stored record overrides the preference values; with zero or several
		// records the preference values stay.
		if (allData.size() == 1) {
			editText.setText(allData.get(0).getNumber());
			editText2.setText(allData.get(0).getFdjh());
		} 
		
		// An empty plate field is seeded with "A".
		if (editText.getText().toString().equals("") || editText.getText().toString() == null) {
			editText.setText("A");
		} 

		spinner = (Spinner) findViewById(R.id.spinner);
		adapter = new ArrayAdapter<SpinnerItem>(WzcxActivity.this,
				R.layout.myspinner, DataUtil.getChexing());
				
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉列表风格
		spinner_sfsx = (Spinner) findViewById(R.id.spinner_sfsx);
		adapter_sfsx = new ArrayAdapter<SpinnerItem>(WzcxActivity.this,
				R.layout.myspinner, DataUtil.getList_sfsx());
		adapter_sfsx
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner_sfsx.setAdapter(adapter_sfsx);

	}

	private void InitData() {
		imageViewBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				WzcxActivity.this.finish();
			}
		});

		buttonSubmit.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Clears the list shown from any earlier query before the new one starts.
				models = new ArrayList<WzcxModel>();
				mWzcxAdapter.setDatas(models);
				chexing = ((SpinnerItem) spinner.getSelectedItem())
						.GetValue();
				sfsx = ((SpinnerItem) spinner_sfsx.getSelectedItem())
						.GetValue();
				// Both fields are trimmed and uppercased before validation and before query sends
				// them.
				keywords = editText.getText().toString().trim().toUpperCase();
				fdjh = editText2.getText().toString().trim().toUpperCase();
				if (keywords == null || keywords.equals("")) {
					Toast.makeText(WzcxActivity.this, "请先输入您的车牌号码",
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (fdjh == null || fdjh.equals("")) {
					Toast.makeText(WzcxActivity.this, "请先输入您的发动机号后六位",
							Toast.LENGTH_SHORT).show();
					return;
				}

				if (!DataConversion.isNetworkAvailable(WzcxActivity.this)) {
					Toast.makeText(WzcxActivity.this, "请检查网络是否连接",
							Toast.LENGTH_SHORT).show();
					return;
				}

				// The request runs off the UI thread. Every outcome ends in a handler message that
				// dismisses mLoadingDialog, except an IOException, which shows an alert and
				// dismisses it through showAlertOnUiThread.
				mLoadingDialog.show();
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						UpDate();
						
					}
				}).start();
			}

		});

		viewData = new Runnable() {
			public void run() {
				getData();
			}
		};
		if (!DataConversion.isNetworkAvailable(WzcxActivity.this)) {
			Toast.makeText(WzcxActivity.this, "请检查网络是否连接",
					Toast.LENGTH_SHORT).show();
		} else {
			// Reuses the dialog made on an earlier call instead of creating a second one.
			if (m_ProgressDialog != null) {
				m_ProgressDialog.show();
			} else
				m_ProgressDialog = ProgressDialog.show(WzcxActivity.this,
						"请稍后 ...", "数据加载中 ...", true);
			Thread thread = new Thread(null, viewData, "MagentoBackground");
			thread.start();
		}

		imageViewYZM.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				codeImageRun();
			}
		});
	}

	protected void codeImageRun() {
		// codeImageRun is also reached from handler case 100, which can arrive after the activity
		// has begun finishing; no dialog is shown then.
		if (isFinishing()) return;
		if (DataConversion.isNetworkAvailable(WzcxActivity.this)) {
			// Starting the thread before the dialog exists is fine: returnRes is posted to the UI
			// thread and cannot run until this method, which runs on that thread, returns.
			Thread thread = new Thread(null, viewData, "MagentoBackground");
			thread.start();
			if (m_ProgressDialog != null) {
				m_ProgressDialog.show();
			} else
				m_ProgressDialog = ProgressDialog.show(WzcxActivity.this,
						"请稍后 ...", "数据加载中 ...", true);
		} else {
			Toast.makeText(WzcxActivity.this, "请检查网络是否连接",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Created while the activity is constructed on the main thread, so each message below runs
	 * there. Code 50 shows an alert, 100 means the expected date text was not found and fetches a
	 * new image, 200 shows the results and saves the query.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 120:
				editTextYZM.setText("");
				imageViewYZM.setImageBitmap(yzm);
				if (m_ProgressDialog != null)
					m_ProgressDialog.dismiss();
				break;
			case 50:
				if (mLoadingDialog != null)
					mLoadingDialog.dismiss();
				editTextYZM.setText("");
				String error = (String) msg.obj;
				Alert(error);
				break;
			case 100:
				codeImageRun();
				editTextYZM.setText("");
				textViewMsg.setText(msg.obj+"");
				if (mLoadingDialog != null)
					mLoadingDialog.dismiss();
				break;
			case 200:
				editTextYZM.setText("");
				String date = (String) msg.obj;
				textViewMsg.setText("" + date);
				
				// A successful page with no matching rows still arrives as code 200, so an empty
				// list shows the no-records text instead of an empty table.
				if (models == null || models.size() == 0) {
					nullMsg.setText("无违章记录");
					nullMsg.setVisibility(View.VISIBLE);
				} else {
					nullMsg.setVisibility(View.GONE);
					mWzcxAdapter.setDatas(models);
				}
				// 保存本次查询的车辆信息
				Map<String, String> preference = service.getPreference();
				String cardid = preference.get("cardid");
				String DABH = preference.get("DABH");
				String init_push = preference.get("init_push");
				// Saves the plate with the spinner prefix, the engine number, the prefix spinner
				// position and the bare plate, keeping the card id, DABH and init_push values
				// already stored.
				service.save(cardid, DABH, sfsx+keywords, fdjh, init_push, spinner_sfsx.getSelectedItemPosition()+"", keywords);
				if (mLoadingDialog != null)
					mLoadingDialog.dismiss();
				break;

			default:
				break;
			}
		}

	};

	/**
	 * Runs on the worker thread started by the submit button. The local record is inserted before
	 * the request, so it is kept even when the query fails.
	 */
	protected void UpDate() {
		// 记录本地查询过数据
		Wzcx_NameTx cx = new Wzcx_NameTx();
		// The stored plate joins the prefix spinner value and the typed plate, as query sends it.
		cx.setLicensePlateNum(sfsx + keywords);
		cx.setNewsearch("1");
		cx.setChexing(chexing);
		cx.setChexingPostion(spinner.getSelectedItemPosition() + "");
		cx.setSfsx(sfsx);
		cx.setSfsxPostion(spinner_sfsx.getSelectedItemPosition() + "");
		cx.setNumber(keywords);
		// The stored date range is fixed; query sends today as the end date.
		cx.setBegindate("2011-6-27");
		cx.setEnddate("2014-6-27");
		cx.setFdjh(fdjh);

		Wzcx_ZSQLiteNtDatabase DBTools = (Wzcx_ZSQLiteNtDatabase) Wzcx_ZSQLiteNtDatabase.Instance();
		DBTools.insertLicensePlateNum(cx);

		try {
			this.query();

		} catch (ClientProtocolException e) {
			showAlertOnUiThread(e.toString());
		} catch (IOException e) {

			showAlertOnUiThread(e.toString());
		}

		// 隐藏软键盘
		if (this.getCurrentFocus() != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}

	// UpDate runs on a worker thread, dialogs must be created on the UI thread
	private void showAlertOnUiThread(final String info) {
		runOnUiThread(new Runnable() {
			public void run() {
				if (mLoadingDialog != null)
					mLoadingDialog.dismiss();
				Alert(info);
			}
		});
	}

	/**
	 * Returns null when the status is not 200 or the bytes do not decode as an image.
	 */
	private Bitmap getCodeImage() throws ClientProtocolException, IOException {
		// The random number makes every request URL different, so a cache cannot hand back an
		// earlier image.
		String yzmUrl = config.yzm_url
				+ "?background="
				+ Math.random();
		Bitmap yzmBitmap = null;
		HttpGet get = new HttpGet(yzmUrl);
		HttpResponse response = myclient.getclient().execute(get);
		if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			HttpEntity entity = response.getEntity();
			byte[] bb = EntityUtils.toByteArray(entity);
			yzmBitmap = BitmapFactory.decodeByteArray(bb, 0, bb.length);
			if (yzmBitmap != null)
				Log.i("height", yzmBitmap.getHeight() + "");
		}
		return yzmBitmap;
	}

	/**
	 * Swallows network errors on purpose so that returnRes still runs and closes the progress
	 * dialog.
	 */
	final void getData() {
		try {
			this.yzm = this.getCodeImage();
		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		}
		runOnUiThread(returnRes);
	}

	private void query() throws ClientProtocolException, IOException {
		String queryUrl = config.wzcx2011;
		HttpPost post = new HttpPost(queryUrl);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("newsearch", "1"));
		params.add(new BasicNameValuePair("chexing", chexing));
		params.add(new BasicNameValuePair("keywords", sfsx
				+ keywords));
		params.add(new BasicNameValuePair("begindate", "2011-6-27"));
		// The pattern prints month and day without leading zeros, the same shape as the begindate
		// value.
		params.add(new BasicNameValuePair("enddate", new SimpleDateFormat("yyyy-M-d").format(new Date())));
		params.add(new BasicNameValuePair("fdjh", fdjh));
		// The verification text is sent in lowercase whatever case the user typed.
		String rand = editTextYZM.getText().toString().trim()
				.toLowerCase();

		params.add(new BasicNameValuePair("rand", rand));
		post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

		HttpResponse response = myclient.getclient().execute(post);
		if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			HttpEntity tempEntity = response.getEntity();
			InputStream pageAll = tempEntity.getContent();
			BufferedReader br = new BufferedReader(
					new InputStreamReader(pageAll));
			String line = "", result = "";
			// Lines are joined without line breaks, so the patterns below, whose dot does not
			// match a newline, can span what were separate lines of HTML.
			while ((line = br.readLine()) != null) {
				result += line;
			}

			// These error texts send an alert but parsing still goes on; with no date match a
			// second message, code 100, follows.
			if (result.indexOf("请输入正确的验证码") != -1) {
				Message msg = new Message();
				msg.what = 50;
				msg.obj = "请输入正确的验证码";
				handler.sendMessage(msg);
			} else if (result.indexOf("没有找到匹配的机动车信息") != -1) {
				Message msg = new Message();
				msg.what = 50;
				msg.obj = "没有找到匹配的机动车信息";
				handler.sendMessage(msg);
			}
			// Captures everything after the full-width colon up to the next double quote as the
			// next inspection date.
			Pattern pattern = Pattern.compile("下一检验日期是：(.*?)\"");
			Matcher matcher = pattern.matcher(result);
			if (matcher.find()) {
				String date = "下一检验日期是: " + matcher.toMatchResult().group(1);
				String wzlist = "";
				// 获取里表格
				pattern = Pattern
						.compile("</script>    <tr>        <td class=\"first_td bg1\">1</td>(.*?)<tr><td colspan='6' class='end_tr'><div id=\"pager\">");
				matcher = pattern.matcher(result);
				if (models != null) {
					models.clear();
				}
				models = new ArrayList<WzcxModel>();
				if (matcher.find()) {
					// group(0) keeps the opening of row 1, which the row pattern needs to match
					// that first row.
					wzlist = matcher.group(0);
					pattern = Pattern
							.compile("<tr>        <td class=\"first_td bg1\">(.*?)</td>        <td class=\"bg2\">(.*?)</td>        <td class=\"bg1\">(.*?)</td>        <td class=\"bg2\">(.*?)</td>        <td class=\"bg1\">(.*?)-(.*?)<font color=\"blue\">罚款金额(.*?)元</font></td>        <td class=\"end_td bg2\"><font color=red>(.*?)</font></td>    </tr>");
					matcher = pattern.matcher(wzlist);
					List<WzItem> list_wz = new ArrayList<WzItem>();
					while (matcher.find()) {
						list_wz.add(new WzItem("序号: " + matcher.group(1)
								+ ", 监控编号: " + matcher.group(2), ""));

						WzcxModel model = new WzcxModel();
						model.setXh("序号: " + matcher.group(1));
						model.setJkbh("监控编号: " + matcher.group(2));
						model.setWfsj("违法时间: " + matcher.group(3));
						model.setWfdd("违法地点: " + matcher.group(4));
						model.setWfbm("违法编码: " + matcher.group(5));
						model.setWfxw("违法行为: " + matcher.group(6));
						model.setFkje("罚款金额: " + matcher.group(7));
						model.setClzt("处理状态: " + matcher.group(8));
						
						models.add(model);
					}
				}
				
				Message msg = new Message();
				msg.what = 200;
				msg.obj = date;
				handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				msg.what = 100;
				msg.obj = "Error";
				handler.sendMessage(msg);
			}
		} else {
			// A non-200 status is reported with the same code 50 alert path as the page error
			// texts.
			Message msg = new Message();
			msg.what = 50;
			msg.obj = "接口调用失败";
			handler.sendMessage(msg);
		}

	}

	/**
	 * Shows a titled dialog whose button only closes it.
	 */
	public void showInfo(String title, String text) {
		new AlertDialog.Builder(WzcxActivity.this).setTitle(title)
				.setMessage(text)
				.setPositiveButton("返回", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				}).show();
	}

	final void Alert(String info) {
		// Skips the dialog once the activity is finishing, since a handler message can still
		// arrive after the user leaves.
		if (isFinishing()) return;

		new AlertDialog.Builder(WzcxActivity.this).setTitle("提示")
				.setMessage(info).setPositiveButton("确定", null).show();

	}

}
