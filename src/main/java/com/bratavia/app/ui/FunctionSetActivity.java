package com.bratavia.app.ui;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bratavia.app.R;

/**
 * The home tab's settings: the row that opens the tile colour and background picker.
 */
public class FunctionSetActivity extends AbsSubActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.function_set);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		setTitleText("功能设置");
		setLeftButton("返回", new FunctionEmptyClickListener(this));
		findViewById(R.id.setting_self_backcolor).setOnClickListener(new FunctionOpenClickListener(this));
	}
}
