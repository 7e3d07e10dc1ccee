/*
 * Shows one entry chosen in JjfcListActivity. onCreate reads the row index from the "POSTIONFLAG"
 * extra. findView then uses that index to pick the large image and the text resource from
 * JjfcListActivity's static arrays. InitData makes the back image close the screen.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class JjfcDetail_Activity extends Activity {
	private ImageView back;
	private ImageView personImg;
	private TextView JjfcDetailText;
	private int pos = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jjfcdetail_activity);
		// Without extras pos stays 0, so the first entry is shown. Each array holds ten entries,
		// so a value outside 0 to 9 throws when findView indexes them.
		if(this.getIntent().getExtras()!=null){
			pos=this.getIntent().getExtras().getInt("POSTIONFLAG");
		}
		findView();
		InitData();
	}
	private void findView() {
		back = (ImageView) findViewById(R.id.imageViewBack);
		personImg = (ImageView)findViewById(R.id.JjfcDetailf_img);
		personImg.setBackgroundResource(JjfcListActivity.Jjfc_person_big_img[pos]);
		JjfcDetailText = (TextView)findViewById(R.id.JjfcDetailText);
		JjfcDetailText.setText(this.getString(JjfcListActivity.Jjfc_person[pos]));
	}
	private void InitData() {
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
