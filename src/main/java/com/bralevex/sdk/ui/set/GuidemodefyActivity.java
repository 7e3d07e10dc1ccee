/*
 * Shows a screen of thirteen service-guide rows and opens a web guide screen for the row tapped.
 * onCreate finds the title bar views and every row. setListeners then makes this activity the
 * click listener for each row, and gives the left button a GuidemodefyClickListener. onClick
 * matches the clicked view's id and hands its tag to openServerGuide. That method starts
 * ServerGuideWebActivity with an empty title and the tag as the url.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

/**
 * 服务指南列表界面 
 */
public class GuidemodefyActivity extends AbsSubActivity implements View.OnClickListener {

	/**
	 * One row per guide entry. Each field is looked up in onCreate and given a click listener in
	 * setListeners.
	 */
	private RelativeLayout  jdcbhLayout;
	private RelativeLayout  sqjlLayout;
	private RelativeLayout  sllsLayout;
	private RelativeLayout  bhhpLayout;
	private RelativeLayout  bybxLayout;
	private RelativeLayout  gmznLayout;
	private RelativeLayout  jgygLayout;
	private RelativeLayout  zxdcLayout;
	private RelativeLayout  yysjLayout;
	private RelativeLayout  cxbjLayout;
	private RelativeLayout  zmdLayout;
	private RelativeLayout  jxsLayout;
	private RelativeLayout  fwwdLayout;
	
	private TextView guideContent;
	/**
	 * Holds the intent that started this screen; openServerGuide declares its own local intent of
	 * the same name, which shadows this field there.
	 */
	private Intent intent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or those lookups find nothing and
		// return null.
		setContentView(R.layout.activity_guide_modefy);
		
		// titleText, leftButton and rightButton are set here, before setTitleText and setListeners
		// below make use of them.
		titleText = (TextView) findViewById(R.id.title);
		guideContent = (TextView) findViewById(R.id.guide_content);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		
		jdcbhLayout = (RelativeLayout) findViewById(R.id.servier_guide_jdcbh_rl);
		sqjlLayout = (RelativeLayout) findViewById(R.id.servier_guide_sqjl_rl);
		sllsLayout = (RelativeLayout) findViewById(R.id.servier_guide_slls_rl);
		bhhpLayout = (RelativeLayout) findViewById(R.id.servier_guide_bhhp_rl);
		bybxLayout = (RelativeLayout) findViewById(R.id.servier_guide_bybx_rl);
		gmznLayout = (RelativeLayout) findViewById(R.id.servier_guide_gmzn_rl);
		jgygLayout = (RelativeLayout) findViewById(R.id.servier_guide_jgyg_rl);
		zxdcLayout = (RelativeLayout) findViewById(R.id.servier_guide_zxdc_rl);
		yysjLayout = (RelativeLayout) findViewById(R.id.servier_guide_yysj_rl);
		cxbjLayout = (RelativeLayout) findViewById(R.id.servier_guide_cxbj_rl);
		zmdLayout  = (RelativeLayout) findViewById(R.id.servier_guide_zmd_rl);
		jxsLayout  = (RelativeLayout) findViewById(R.id.servier_guide_jxs_rl);
		fwwdLayout = (RelativeLayout) findViewById(R.id.servier_guide_fwwd_rl);
		intent = getIntent();
		
		setTitleText("服务指南");
        // This must follow all the findViewById calls. setListeners calls setOnClickListener on every
        // row field, and an unassigned field would throw NullPointerException.
        setListeners();
	}

	/**
	 * Must run only after onCreate has assigned all thirteen row fields. The left button gets its
	 * own listener object, while every row shares this activity as its listener, so all row clicks
	 * arrive in onClick.
	 */
	private void setListeners() {
		/**
		 * 返回事件监听
		 */
		setLeftButton("返回", new GuidemodefyClickListener(this));
		
		jdcbhLayout.setOnClickListener(this);
		
		sqjlLayout.setOnClickListener(this);
		
		sllsLayout.setOnClickListener(this);
		
		bhhpLayout.setOnClickListener(this);
		
		bybxLayout.setOnClickListener(this);
		
		gmznLayout.setOnClickListener(this);
        
		jgygLayout.setOnClickListener(this);
		
		zxdcLayout.setOnClickListener(this);
		
		yysjLayout.setOnClickListener(this);
		
		cxbjLayout.setOnClickListener(this);
		
		jxsLayout.setOnClickListener(this);
		
		zmdLayout.setOnClickListener(this);
		
		fwwdLayout.setOnClickListener(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	public void onClick(View v) {
		// Every branch makes the same call, so the id only decides whether anything happens: a
		// click on any of the thirteen registered rows opens the guide, and any other id is
		// ignored. The url is the clicked view's tag as text, or an empty string when the row has
		// no tag.
		int viewId = v.getId();
		
		/**
		 * 服务指南点击事件监听
		 */
		if(viewId == R.id.servier_guide_jdcbh_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_sqjl_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_slls_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_bybx_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if (viewId == R.id.servier_guide_bhhp_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_gmzn_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_zxdc_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_yysj_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_jgyg_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_cxbj_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_zmd_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_jxs_rl) {
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		} else if(viewId == R.id.servier_guide_fwwd_rl) {    //服务网点
			openServerGuide("", v.getTag()!=null?v.getTag().toString():"");
		}
	}
	

	/**
	 * Builds a fresh Intent for ServerGuideWebActivity, puts title and url under the keys "title"
	 * and "url", and starts it on top of this screen; onClick always passes an empty title.
	 */
	private void openServerGuide(String title, String url) {
		/**
		 * 开启web服务指南界面
		 */
		Intent intent = new Intent(this, ServerGuideWebActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		startActivity(intent);
		
	}
}
