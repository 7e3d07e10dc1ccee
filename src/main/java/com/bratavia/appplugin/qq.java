/*
 * Shows a title taken from the "title" extra and at once a prompt with a contact number.
 * Confirming the prompt copies that number to the clipboard through getData, shows a toast and
 * finishes the activity passed to show_Dialog_QQ. This lets other activities reuse the prompt and
 * be closed by it.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class qq extends Activity {
	WebView webView_qq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qq);

		String iden = getIntent().getStringExtra("title");
		TextView textView_title = (TextView) findViewById(R.id.textView_title);
		textView_title.setText(iden);

		show_Dialog_QQ(this);

		ImageView imageView_back = (ImageView) findViewById(R.id.imageView_back);
		imageView_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Static so that any activity can show the prompt; context is the activity finished on
	 * confirm.
	 */
	public static void show_Dialog_QQ(final Activity context) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle("提示");
		alertDialog.setMessage("如需使用该业务，\n请添加QQ： 100000000咨询");
		alertDialog.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						getData(context, "100000000");
						context.finish();

					}
				});
		alertDialog.create().show();
	}

	// copies the text to the clipboard and notifies the user
	protected static void getData(Activity context, String cs) {
		// Uses the text-only clipboard service, whose content setText overwrites with the number.
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Activity.CLIPBOARD_SERVICE);
		clipboard.getText();
		clipboard.setText(cs);
		Toast.makeText(context, "QQ号已经复制到剪贴板", Toast.LENGTH_SHORT).show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the activity directly instead of going through the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
