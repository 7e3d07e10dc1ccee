/*
 * Fetches one news article by the ArticleID extra, then shows its title, update time and HTML
 * body. onCreate builds a signed GET URL and runs the request on a worker thread. parseJson turns
 * the reply into fields and a message code, and Alert hands that code to the main-thread handler.
 * Code 200 fills the header and starts getDataHtml, which renders the HTML on a second worker and
 * returns code 33; code 50 shows an error dialog. The loading dialog is shown before each worker
 * and dismissed by every handler message.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.tvhtml.MyImageGetter;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.HttpClientAndroid;
import com.bratavia.appplugin.utils.V6;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class news_details extends Activity {

	LoadingDialog mLoadingDialog;
	TextView textViewNewsTitle, textViewUpdateTime, textViewNewsContent;

	/**
	 * parseJson writes these on the worker thread and the handler reads them after the 200
	 * message, so they start empty rather than null.
	 */
	String Title = "", UpdateTime_text = "", Content = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_details);
		textViewNewsTitle = (TextView) findViewById(R.id.textViewNewsTitle);
		textViewUpdateTime = (TextView) findViewById(R.id.textViewUpdateTime);
		textViewNewsContent = (TextView) findViewById(R.id.textViewNewsContent);

		mLoadingDialog = new LoadingDialog(this, R.style.MyDialog);

		ImageView imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
		imageViewBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		String ArticleID = getIntent().getStringExtra("ArticleID");

		// The signature covers the same seconds value that is sent in the query. For example,
		// 12345678 ms gives timestamp 12345, which is hashed together with the shared key, the
		// action name and the article id.
		long timestamp = System.currentTimeMillis() / 1000;
		String signature = V6.SHA1(config.CommKey + "NewsDetails"
				+ ArticleID + timestamp);

		final String url = config.api_url + "/" + "NewsDetails"
				+ "?ArticleID=" + ArticleID + "&timestamp=" + timestamp
				+ "&signature=" + signature;

		// Without a network only a toast appears; the loading dialog is never shown, so nothing
		// needs dismissing.
		if (DataConversion.isNetworkAvailable(this)) {
			mLoadingDialog.show();
			new Thread() {
				public void run() {
					super.run();
					String MessageStr = HttpClientAndroid.doHttpGet(
							news_details.this, url);
					parseJson(MessageStr);
				}
			}.start();
		} else
			Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Holds the rendered body between the worker in getDataHtml and the handler's case 33.
	 */
	Spanned sp;

	final void getDataHtml(final String html) {
		mLoadingDialog.show();
		new Thread(new Runnable() {

			@Override
			public void run() {
				// images are replaced by a placeholder drawable
				sp = Html.fromHtml(html, new Html.ImageGetter() {

					public Drawable getDrawable(String source) {
						Drawable d;
						try {
							d = getResources().getDrawable(
									R.drawable.defualt_image);
							d.setBounds(0, 0, d.getIntrinsicWidth(),
									d.getIntrinsicHeight());
						} catch (Exception e) {
							d = null;
						}

						return d;
					}
				}, null);
				// Code 33 makes the handler put sp into the content view on the main thread.
				Alert(33, "html");
			}
		}).start();
	}

	/**
	 * Renders on the caller's thread instead of a worker, lets MyImageGetter supply images for tv,
	 * and makes links clickable.
	 */
	private void getDataHtml_new(String html, TextView tv) {
		sp = Html.fromHtml(html, new MyImageGetter(this, tv), null);
		textViewNewsContent.setText(sp);
		textViewNewsContent.setMovementMethod(LinkMovementMethod
				.getInstance());
	}

	final void parseJson(String entity) {
		try {
			String msg = "";

			// A null or empty reply, a missing key (JSONException) and a non-200 result_code all
			// end as code 50, with a message for the dialog.
			if (entity != null && !entity.equals("")) {
				JSONObject obj = new JSONObject(entity);

				JSONObject obj_result = obj.getJSONObject("result");
				msg = obj_result.getString("msg");
				int result_code = obj_result.getInt("result_code");
				if (result_code == 200) {
					JSONObject obj_data = obj.getJSONObject("data");
					JSONObject obj_news_details = obj_data
							.getJSONObject("news_details");

					Title = obj_news_details.getString("Title").replace(
							"&nbsp;", " ");
					UpdateTime_text = obj_news_details
							.getString("UpdateTime_text");
					Content = obj_news_details.getString("Content");
					// Relative upload paths are rewritten to absolute ones on the site host, so
					// image sources are full URLs.
					Content = Content.replace("src=\"UploadFiles/",
							"src=\"http://www.cityportal.example/UploadFiles/");
					Alert(200, msg);

				} else
					Alert(50, msg);

			} else {
				Alert(50, "未查询相应的数据");
			}

		} catch (JSONException e) {
			Alert(50, "数据为空");

		}
	}

	/**
	 * Created during activity construction on the main thread, so its messages run there and may
	 * touch views.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (mLoadingDialog != null)
				mLoadingDialog.dismiss();
			// The loading dialog is already dismissed at this point, but no view or dialog is
			// touched once the activity is finishing.
			if (isFinishing()) return;
			switch (msg.what) {

			case 33:
				textViewNewsContent.setText(sp);
				break;
			case 200:
				textViewNewsTitle.setText(Title);
				textViewUpdateTime.setText(UpdateTime_text);
				textViewNewsContent.setMovementMethod(ScrollingMovementMethod
						.getInstance());
				// Shows the loading dialog again while the body is rendered; case 33 dismisses it.
				getDataHtml(Content);
				break;
			case 50:
				String response = (String) msg.obj;
				new AlertDialog.Builder(news_details.this).setTitle("提示")
						.setMessage(response)
						.setPositiveButton("确定", null).show();
				break;
			}
		}
	};

	/**
	 * order selects the handler case: 33 for HTML ready, 200 for data parsed, 50 for an error with
	 * responseAlert as its text.
	 */
	final void Alert(int order, String responseAlert) {
		Message mg = new Message();
		mg.what = order;
		mg.obj = responseAlert;
		handler.sendMessage(mg);
	}
}
