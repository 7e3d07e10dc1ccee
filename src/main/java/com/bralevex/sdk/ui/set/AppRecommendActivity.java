package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.model.UserInfo;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.set.adapter.AppRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用推荐: the recommended apps, one row each (AppRecommendAdapter).
 */
public class AppRecommendActivity extends AbsSubActivity {
	List<UserInfo> apps = new ArrayList<UserInfo>();
	ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_recommend);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		listView = (ListView) findViewById(R.id.soft_listview);
		setTitleText("应用推荐");
		setLeftButton("返回", new AppRecommendClickListener(this));
		listView.setAdapter(new AppRecommendAdapter(this, apps, listView));
	}
}
