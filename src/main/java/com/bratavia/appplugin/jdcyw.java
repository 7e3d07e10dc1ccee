/*
 * Shows a menu of vehicle services in which each of six text views starts another activity, and
 * the back image closes this one. The two status query entries both open JdcxxcxActivity and
 * differ only in the INTERFACENAME extra. Two other entries both open qq with a different title
 * extra, and the remaining two open jdcxxbg and jdchpbh_sq_new with no extras. onCreate must call
 * findView before InitData, because InitData attaches listeners to the fields that findView fills.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

public class jdcyw extends Activity {

    private ImageView imageViewBack;
	/**
	 * Held as TextView; findView casts to TextView, so each layout view may be a Button or any
	 * other TextView subclass.
	 */
	private TextView buttonJdcbg,buttonJDCXXBGZTCX,button_jdchpbh_sq,button_jdchpbh_ztcx,button_jdcxszbh,button_jdcwtydnj;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jdcyw);
		findView();
		InitData( );
	}	
	
	private void findView() {
		imageViewBack = (ImageView)findViewById(R.id.imageViewBack);
		buttonJdcbg=(TextView)findViewById(R.id.buttonJdcbg);
		buttonJDCXXBGZTCX=(TextView)findViewById(R.id.buttonJDCXXBGZTCX);
		button_jdchpbh_sq=(TextView)findViewById(R.id.button_jdchpbh_sq);
		button_jdcxszbh=(TextView)findViewById(R.id.button_jdcxszbh);
		button_jdcwtydnj=(TextView)findViewById(R.id.button_jdcwtydnj);
		button_jdchpbh_ztcx=(TextView)findViewById(R.id.button_jdchpbh_ztcx);
	}
    //数据
	private void InitData( ) {
		 imageViewBack.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{  
		              	finish();
		        }
			});
			
		 buttonJdcbg.setOnClickListener(new OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                Intent i = new Intent();
	                //设置跳转的Activity
	                i.setClass(jdcyw.this,jdcxxbg.class );
	               
	                startActivity(i);
	            }
	        });

		 // The INTERFACENAME value, here JDCXXBGZTCX, is all that distinguishes this entry from
		 // the plate status query below, which sends JDCHPBHZTCX to the same activity.
		 buttonJDCXXBGZTCX.setOnClickListener(new OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                Intent i = new Intent();
	                //设置跳转的Activity
	                i.setClass(jdcyw.this,JdcxxcxActivity.class );
	               // 附加参数
	                i.putExtra("INTERFACENAME", "JDCXXBGZTCX");
	                startActivity(i);
	            }
	        });
		 
		 
		 button_jdchpbh_sq.setOnClickListener(new OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                Intent i = new Intent();
	                //设置跳转的Activity
	                i.setClass(jdcyw.this,jdchpbh_sq_new.class );
	               
	                startActivity(i);
	            }
	        });
		 button_jdchpbh_ztcx.setOnClickListener(new OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                Intent i = new Intent();
	                //设置跳转的Activity
	                i.setClass(jdcyw.this,JdcxxcxActivity.class );
	               // 附加参数
	                i.putExtra("INTERFACENAME", "JDCHPBHZTCX");
	                startActivity(i);
	            }
	        });
		 // The title extra is the only difference from the next entry; both start qq.
		 button_jdcxszbh.setOnClickListener(new OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                Intent i = new Intent();
	                // 附加参数
	                i.putExtra("title", "机动车行驶证补换");
	                //设置跳转的Activity
	                i.setClass(jdcyw.this,qq.class );
	               
	                startActivity(i);
	            }
	        });
		 button_jdcwtydnj.setOnClickListener(new OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                Intent i = new Intent();
	                // 附加参数
	                i.putExtra("title", "机动车委托异地年检");
	                //设置跳转的Activity
	                i.setClass(jdcyw.this,qq.class );
	               
	                startActivity(i);
	            }
	        });
	}
	
	
	/**
	 * Inflates R.menu.main and returns true so that the menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
