/*
 * Menu screen with a back arrow and two buttons, each of which opens another activity by explicit
 * class: one opens the wzcx lookup screen, the other jfcx.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class wzjf extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.wzjf);

		// 返回
		ImageView imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
		imageViewBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// No extras are passed, because wzcx reads its starting values from saved preferences
		// itself.
		Button buttonJdcwcx = (Button) findViewById(R.id.buttonJdcwzcx);
		buttonJdcwcx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent();
				i.setClass(wzjf.this,
						wzcx.class);
				startActivity(i);
			}
		});

		Button buttonJszjfcx = (Button) findViewById(R.id.buttonJszjfcx);
		buttonJszjfcx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent();
				i.setClass(wzjf.this,
						jfcx.class);
				startActivity(i);
			}
		});

	}

}
