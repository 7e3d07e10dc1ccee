package com.bratavia.app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bratavia.app.R;
import com.bratavia.app.ui.adapter.BgColorAdapter;
import com.bratavia.app.ui.adapter.BgImageAdapter;

/**
 * Picks the home tiles' colour and the home background; save keeps both in FUNCTION_SETTING and
 * tells the home tab to redraw.
 */
public class ChoseBgColorActivity extends AbsSubActivity {

	/** The tile colours, in the order of the tile backgrounds select_bg_01..15 of GridAdapter. */
	static final String[] COLORS = { "#E53935", "#D81B60", "#8E24AA", "#5E35B1", "#3949AB",
			"#1E88E5", "#039BE5", "#00ACC1", "#00897B", "#43A047", "#7CB342", "#C0CA33",
			"#FDD835", "#FB8C00", "#6D4C41" };

	int bgColor;
	int bgImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.function_bg_color);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		setTitleText("背景设置");
		setLeftButton("返回", new ChoseBgColorResetListener(this));
		setRightButton("保存", new ChoseBgColorSaveListener(this));

		SharedPreferences sp = getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
		bgColor = sp.getInt("bgcolor", 10);
		bgImage = sp.getInt("bgimg", 0);

		GridView colorGrid = (GridView) findViewById(R.id.grid_color);
		colorGrid.setAdapter(new BgColorAdapter(this, COLORS));
		colorGrid.setOnItemClickListener(new ColorItemClickListener(this));
		GridView imageGrid = (GridView) findViewById(R.id.gallery);
		imageGrid.setAdapter(new BgImageAdapter(this, HomeMainActivity.bgImages));
		imageGrid.setOnItemClickListener(new ChoseBgColorItemClickListener(this));
	}
}
