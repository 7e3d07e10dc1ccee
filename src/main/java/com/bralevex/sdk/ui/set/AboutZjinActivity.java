package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

/**
 * 关于我们: the text about the app, opened from the settings tab.
 */
public class AboutZjinActivity extends AbsSubActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_activity_about);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		setTitleText("关于我们");
		setLeftButton("返回", new AboutZjinClickListener(this));
	}
}
