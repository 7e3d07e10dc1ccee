/*
 * A menu screen for driver's licence services. findView hides or shows a test entry based on
 * config.api_url, and InitData makes each text view open its own activity, while the back image
 * closes this screen.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavia.appplugin.utils.config;

/**
 * 驾驶证业务
 */
public class jszyw extends Activity {
	
	private ImageView imageView2;
	private TextView _buttonJSZXXBG,buttonJSZXXBGZTCX,button_bhjsz;
	private TextView button_test; //测试功能入口
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jszyw);
		findView();
		InitData();
	}
	
	/**
	 * 查找界面元素
	 */
	private void findView(){
		imageView2 = (ImageView)findViewById(R.id.imageView2);
		_buttonJSZXXBG = (TextView)findViewById(R.id.buttonJSZXXBG);
		buttonJSZXXBGZTCX = (TextView)findViewById(R.id.buttonJSZXXBGZTCX);
		button_bhjsz = (TextView)findViewById(R.id.button_bhjsz);
		
		button_test = (TextView)findViewById(R.id.button_test);
		
		/*测试程序入口 判断条件 api_url*/
		if(config.api_url.indexOf("192.168.")!=-1){
			// The test entry is visible only when config.api_url contains a private local-network
			// address prefix. INVISIBLE still keeps its layout space, unlike GONE.
			button_test.setVisibility(View.VISIBLE);
		}else{
			button_test.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 初始化数据
	 */
	private void InitData(){
		
		/*驾驶证信息变更申请*/
		_buttonJSZXXBG.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(jszyw.this, jszxxbg.class);
				jszyw.this.startActivity(intent);
			}
		});
		
		/*申请补换驾驶证*/
		button_bhjsz.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// The "title" extra is the only data passed to qq; the other entries start their
				// activities with no extras.
				intent.putExtra("title", "补换驾驶证");
				intent.setClass(jszyw.this, qq.class);
				jszyw.this.startActivity(intent);
			}
		});
		
		/*驾驶证信息变更 申请状态查询*/
		buttonJSZXXBGZTCX.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// Opens the status query for change requests, separate from the request form
				// opened above.
				intent.setClass(jszyw.this, JszxxztcxActivity.class);
				jszyw.this.startActivity(intent);
			}
		});
		
		/*关闭界面*/
		imageView2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		/*测试功能入口*/
		button_test.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Reachable only while button_test is visible, given the api_url check in
				// findView.
				intent.setClass(jszyw.this,test.class);
				startActivity(intent);
			}
		});
		
	}
	
}
