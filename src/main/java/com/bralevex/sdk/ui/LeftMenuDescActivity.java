/*
 * Untitled activity that shows one drawable, named by the "menu_desc" intent extra, on a white
 * background, and closes on the first touch.
 */
package com.bralevex.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.utils.ResourceUtils;

public class LeftMenuDescActivity extends Activity {
	
	private  ImageView picMiddle ;
	
	private RelativeLayout menuBg ;
     
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState) ;
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		setContentView( ResourceIds.Layout.left_menu_activity ) ;
		picMiddle = (ImageView) findViewById( ResourceIds.Id.pic_middle ) ;
		menuBg = (RelativeLayout) findViewById( ResourceIds.Id.left_menu_bg ) ;
		String descName = getIntent().getStringExtra( "menu_desc" ) ;
		// ResourceUtils turns the extra's name into a drawable id at runtime, so the extra must
		// name an existing drawable.
		int id = ResourceUtils.getDrawableId( this , descName ) ;
		picMiddle.setBackgroundResource( id ) ;
		
	}
	
	@Override
	protected void onResume() {
		 super.onResume() ;
		 // The white background is applied on every resume, not only at creation.
		 menuBg.setBackgroundColor(getResources().getColor( ResourceIds.ColorIds.white )) ;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event) ;
		// Any touch event, including the first press, finishes the activity; returning true marks
		// the event as handled.
		finish() ;
		return true ;
	}
	
}
