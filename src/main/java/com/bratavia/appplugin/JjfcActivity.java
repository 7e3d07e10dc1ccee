/*
 * Info screen with a back image that finishes it and a button that opens JjfcListActivity.
 * findView must run before InitData because the listeners attach to the views it looks up.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class JjfcActivity extends Activity {

	private ImageView backImg;
	private Button DetailListBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jjfc_activity);

		findView();
		InitData();
	}

	private void findView() {
		backImg = (ImageView) findViewById(R.id.imageViewBack);
		DetailListBtn = (Button) findViewById(R.id.DetialInfos);
	}

	private void InitData() {
		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				JjfcActivity.this.finish();
			}
		});
		DetailListBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JjfcActivity.this, JjfcListActivity.class);
				// Starts the list without finishing this screen, so pressing back from the list
				// returns here.
				startActivity(intent);
			}

		});

	}
}
