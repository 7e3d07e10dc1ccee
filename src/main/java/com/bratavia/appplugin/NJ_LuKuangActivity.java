/*
 * Menu screen for road-status views. Three controls start LukuangActivity, LkJiantuActivity and
 * LkVideoListActivity, a fourth shows the shared dialog from DataUtil, and the back image
 * finishes. findView must run before InitData, because InitData attaches listeners to the views it
 * looks up.
 */
package com.bratavia.appplugin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavia.appplugin.utils.DataUtil;

public class NJ_LuKuangActivity extends ZBaseActivity {
	private ImageView njLkBack;
	private TextView norvitia_Btn;
	private TextView weibelukuang_Btn, lukuangjiantu_Btn;
	private RelativeLayout lukuangshipin_Layout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nj_lukuang_activity);
		findView();
		InitData();
	}

	private void findView() {
		njLkBack = (ImageView) findViewById(R.id.njLkBack);
		weibelukuang_Btn = (TextView) findViewById(R.id.weibelukuang_Btn);
		lukuangjiantu_Btn = (TextView) findViewById(R.id.lukuangjiantu_Btn);
		lukuangshipin_Layout = (RelativeLayout) findViewById(R.id.lukuangshipin_Layout);
		norvitia_Btn = (TextView) findViewById(R.id.norvitia_Btn);
		

	}

	private void InitData() {
		njLkBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		weibelukuang_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each launch uses a plain explicit intent with no extras or flags. The target is
				// pushed above this screen, so leaving it returns here.
				Intent intent = new Intent(NJ_LuKuangActivity.this,
						LukuangActivity.class);
				startActivity(intent);
			}
		});

		lukuangjiantu_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NJ_LuKuangActivity.this,
						LkJiantuActivity.class);
				startActivity(intent);
			}
		});
		
		lukuangshipin_Layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NJ_LuKuangActivity.this,
						LkVideoListActivity.class);
				startActivity(intent);
			}
		});
		
		norvitia_Btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DataUtil.showNorvitiaDialog(NJ_LuKuangActivity.this);
			}
		});
	}

}
