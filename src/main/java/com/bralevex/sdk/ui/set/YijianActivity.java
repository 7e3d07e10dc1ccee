/*
 * Feedback screen built on AbsSubActivity. onCreate binds the title, guide text and top buttons
 * into the inherited fields, then sets the title. The left button, labelled "返回", is wired to
 * YijianSubmitClickListener.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

public class YijianActivity extends AbsSubActivity{
	private TextView guideContent;
	private Intent i;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yijian_modefy);
		titleText = (TextView) findViewById(R.id.title);
		guideContent = (TextView)findViewById(R.id.guide_content);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		
		// The launching intent is kept in a field for later use by this activity.
		i = getIntent();
		setTitleText("意见反馈");
		setLeftButton("返回",new YijianSubmitClickListener(this));
	}
	
	@Override
  protected void onStart() {
	  super.onStart();
  }
}
