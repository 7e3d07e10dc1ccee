/*
 * Looks up a vehicle's record on a remote service and shows the scraped result. onCreate prefills
 * the plate and engine number from saved preferences, then getData runs on a background thread to
 * build both spinner adapters and fetch the first code image. The submit button runs query on
 * another thread: it posts the form and turns the HTML reply into text for textViewMsg. Network
 * work stays off the UI thread, and each UI change goes back through runOnUiThread, via returnRes,
 * Alert or inline runnables. query reads the spinners' selected items, so it needs getData and
 * returnRes to have finished first.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.models.SpinnerItem;
import com.bratavia.appplugin.models.WzItem;
import com.bratavia.appplugin.utils.DataUtil;
import com.bratavia.appplugin.utils.PreferencesService;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.utils.myclient;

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

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class wzcx extends Activity {

	ImageView imageViewYZM;
	TextView textViewMsg;
	Spinner spinner, spinner_sfsx;
	private EditText editText, editText2, editTextYZM;
	private PreferencesService service;

	ProgressDialog m_ProgressDialog = null;
	ArrayAdapter<SpinnerItem> adapter, adapter_sfsx;

	/**
	 * Filled by getData on the worker thread and shown by returnRes; it stays null if the fetch
	 * throws or the status is not 200.
	 */
	Bitmap yzm = null;
	HttpClient client = myclient.getclient();

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.wzcx);

		imageViewYZM = (ImageView) this.findViewById(R.id.imageViewYZM);
		textViewMsg = (TextView) this.findViewById(R.id.textViewMsg);
		editText = (EditText) this.findViewById(R.id.editText);
		editText2 = (EditText) this.findViewById(R.id.editText2);

		editTextYZM = (EditText) this.findViewById(R.id.editTextYZM);
		service = new PreferencesService(this);
		Map<String, String> params = service.getPreference();
		// The province prefix is removed from the saved plate because it is picked separately in
		// spinner_sfsx and joined back on in query.
		editText.setText(params.get("CPHM").replace("苏", ""));
		editText2.setText(params.get("FDJH"));

		// 返回
		ImageView imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
		imageViewBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// 提交
		Button buttonSubmit = (Button) this.findViewById(R.id.buttonSubmit);
		buttonSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// query blocks on the network, so it runs on its own thread, and the keyboard is
				// hidden at once without waiting for the reply.
				new Thread(new Runnable() {
					public void run() {
						try {
							query();
						} catch (ClientProtocolException e) {
							Alert(e.toString());
						} catch (IOException e) {
							Alert(e.toString());
						}
					}
				}).start();

				if (getCurrentFocus() != null) {
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(
									getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		});

		// Data
		viewData = new Runnable() {
			public void run() {
				getData();
			}
		};
		// getData runs off the UI thread while the progress dialog shows, and returnRes dismisses
		// the dialog once spinners and image are set.
		Thread thread = new Thread(null, viewData, "MagentoBackground");
		thread.start();
		m_ProgressDialog = ProgressDialog.show(wzcx.this,
				"请稍后 ...", "数据加载中 ...", true);

		// 验证码刷新
		imageViewYZM.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new Thread(new Runnable() {
					public void run() {
						Bitmap bitmap = null;
						try {
							bitmap = getCodeImage();
						} catch (ClientProtocolException e) {
							Alert(e.toString());
						} catch (IOException e) {
							Alert(e.toString());
						}
						// The bitmap is copied into a final local so the UI runnable can read it;
						// after an exception it is null, which clears the image.
						final Bitmap result = bitmap;
						runOnUiThread(new Runnable() {
							public void run() {
								ImageView imageView = (ImageView) findViewById(R.id.imageViewYZM);
								imageView.setImageBitmap(result);
							}
						});
					}
				}).start();
			}
		});

	}

	/**
	 * 获取验证码图片
	 */
	final Bitmap getCodeImage() throws ClientProtocolException, IOException {
		Bitmap bitmap = null;

		// A random query value makes each URL different, so a cache cannot return an earlier
		// image.
		String url = config.yzm_url + "?background=" + Math.random();

		HttpGet get = new HttpGet(url);
		HttpResponse res = myclient.getclient().execute(get);
		// A non-200 status returns null without reading the body, and bytes that BitmapFactory
		// cannot decode also give null.
		if (res.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			byte[] data = EntityUtils.toByteArray(res.getEntity());
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			if (bitmap != null) {
				Log.i("height", bitmap.getHeight() + "");
			}
		}

		return bitmap;
	}

	/**
	 * Errors are reported through Alert, but returnRes still runs at the end, so the dialog is
	 * dismissed and yzm may be null.
	 */
	final void getData() {
		// 车型
		spinner = (Spinner) findViewById(R.id.spinner);
		List<SpinnerItem> list = DataUtil.getChexing();
		adapter = new ArrayAdapter<SpinnerItem>(wzcx.this,
				R.layout.myspinner, list);
		// 设置下拉列表的风格
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner_sfsx = (Spinner) findViewById(R.id.spinner_sfsx);
		List<SpinnerItem> list_sfsx = DataUtil.getList_sfsx();
		adapter_sfsx = new ArrayAdapter<SpinnerItem>(
				wzcx.this, R.layout.myspinner, list_sfsx);
		// 设置下拉列表的风格
		adapter_sfsx
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		{
			try {
				String url = config.yzm_url + "?background=" + Math.random();

				HttpGet get = new HttpGet(url);
				HttpResponse res = myclient.getclient().execute(get);
				// On success getCodeImage fetches the image a second time, and only that second
				// result is kept in yzm.
				if (res.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					byte[] data = EntityUtils.toByteArray(res.getEntity());
					Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
							data.length);
					if (bitmap != null) {
						Log.i("height", bitmap.getHeight() + "");
					}

					yzm = getCodeImage();
				}
			} catch (ClientProtocolException e) {
				Alert(e.toString());
			} catch (IOException e) {
				Alert(e.toString());
			}
		}

		runOnUiThread(returnRes);
	}

	/**
	 * Sends the search form built from both spinners and three text fields; network exceptions go
	 * to the calling thread, which reports them through Alert.
	 */
	final void query() throws ClientProtocolException, IOException {

		String url = config.wzcx2011;

		// 2.创建一个httppost对象
		HttpPost request = new HttpPost(url);

		// 3.装配数据
		List params = new ArrayList();
		params.add(new BasicNameValuePair("newsearch", "1"));

		String chexing = ((SpinnerItem) spinner.getSelectedItem()).GetValue();
		params.add(new BasicNameValuePair("chexing", chexing));

		String sfsx = ((SpinnerItem) spinner_sfsx.getSelectedItem()).GetValue();
		// The plate and engine number are upper-cased, while the typed code below is lower-cased
		// before it is sent.
		String cphm = editText.getText().toString().trim().toUpperCase();

		params.add(new BasicNameValuePair("keywords", sfsx + cphm));
		// The date window starts on a fixed date and ends today.
		params.add(new BasicNameValuePair("begindate", "2011-6-27"));
		// The yyyy-M-d format has no zero padding, so the fifth day of the third month is written
		// as 3-5 rather than 03-05, like the fixed start date.
		params.add(new BasicNameValuePair("enddate", new SimpleDateFormat("yyyy-M-d").format(new Date())));
		String fdjh = editText2.getText().toString().trim().toUpperCase();
		params.add(new BasicNameValuePair("fdjh", fdjh));
		String rand = editTextYZM.getText().toString().trim().toLowerCase();
		params.add(new BasicNameValuePair("rand", rand));

		request.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

		// 4.发送请求
		HttpResponse httpResponse = myclient.getclient().execute(request);

		// 5.取得返回的数据
		if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			InputStream is = httpResponse.getEntity().getContent();
			BufferedReader br = new BufferedReader(new InputStreamReader(is));

			String line = "";
			String strResult = "";
			// Lines are joined with no separator, so the patterns below must match the HTML as one
			// string with its line breaks removed.
			while ((line = br.readLine()) != null) {
				strResult += line;
			}

			// These two known server messages raise an alert, but parsing still goes on
			// afterwards.
			if (strResult.indexOf("请输入正确的验证码") != -1) {
				Alert("请输入正确的验证码");
			} else if (strResult.indexOf("没有找到匹配的机动车信息") != -1) {
				Alert("没有找到匹配的机动车信息");
			}

			String msg = "";
			// The capture takes everything after the date label up to the next double quote.
			String regex = "下一检验日期是：(.*?)\"";
			String regex_dr;

			Pattern pattern = Pattern.compile(regex);

			Matcher matcher;

			matcher = pattern.matcher(strResult);
			// The record table is searched only when the date label is found; otherwise the
			// message is just Error.
			if (matcher.find()) {
				msg = "下一检验日期是: " + matcher.toMatchResult().group(1);

				// 找出违法记录表
				regex = "</script>    <tr>        <td class=\"first_td bg1\">1</td>(.*?)<tr><td colspan='6' class='end_tr'><div id=\"pager\">";
				pattern = Pattern.compile(regex);
				matcher = pattern.matcher(strResult);
				if (matcher.find()) {
					String strRound = matcher.group(0);

					// Each row gives eight groups: number, monitoring id, time and place, then the
					// fifth cell split at its first hyphen into code (5) and behaviour (6), then
					// the fine amount (7) and the red status text (8).
					regex_dr = "<tr>        <td class=\"first_td bg1\">(.*?)</td>        <td class=\"bg2\">(.*?)</td>        <td class=\"bg1\">(.*?)</td>        <td class=\"bg2\">(.*?)</td>        <td class=\"bg1\">(.*?)-(.*?)<font color=\"blue\">罚款金额(.*?)元</font></td>        <td class=\"end_td bg2\"><font color=red>(.*?)</font></td>    </tr>";
					pattern = Pattern.compile(regex_dr);
					matcher = pattern.matcher(strRound);

					List<WzItem> jszjf_items = new ArrayList<WzItem>();
					// Each matched row adds a block after a separator line, so a table with no
					// matching rows leaves only the date line.
					while (matcher.find()) {
						msg += "\n==============================\n序号: "
								+ matcher.group(1) + "\n监控编号: "
								+ matcher.group(2) + "\n违法时间: "
								+ matcher.group(3) + "\n违法地点: "
								+ matcher.group(4) + "\n违法编码: "
								+ matcher.group(5) + "\n违法行为: "
								+ matcher.group(6) + "\n罚款金额: "
								+ matcher.group(7) + "\n处理状态: "
								+ matcher.group(8);

						jszjf_items.add(new WzItem("序号: " + matcher.group(1)
								+ ", 监控编号: " + matcher.group(2), ""));
					}
				}

			} else {
				msg = "Error";
			}
			final String text = msg;
			runOnUiThread(new Runnable() {
				public void run() {
					textViewMsg.setText(text);

					Toast.makeText(wzcx.this, "OK", Toast.LENGTH_SHORT).show();
				}
			});

		} else {
			// A non-200 reply only shows a short toast, and textViewMsg keeps its old text.
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(wzcx.this, "接口调用失败", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	public void showInfo(String title, String info) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(info)
				.setPositiveButton("返回", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}

	private Runnable viewData;

	/**
	 * Runs on the UI thread once getData has built both adapters; the spinner fields must already
	 * have been found there.
	 */
	private Runnable returnRes = new Runnable() {
		@Override
		public void run() {
			spinner.setAdapter(adapter);
			spinner_sfsx.setAdapter(adapter_sfsx);
			imageViewYZM.setImageBitmap(yzm);

			m_ProgressDialog.dismiss();
		}
	};

	/**
	 * Worker threads can call this because it posts to the UI thread; the dialog is skipped when
	 * the activity is finishing, such as after a late network error following back.
	 */
	final void Alert(final String msg) {
		runOnUiThread(new Runnable() {
			public void run() {
				if (isFinishing()) return;
				new AlertDialog.Builder(wzcx.this).setTitle("提示").setMessage(msg)
						.setPositiveButton("确定", null).show();
			}
		});
	}

}
