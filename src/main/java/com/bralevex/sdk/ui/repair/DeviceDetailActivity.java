/*
 * Displays one record, passed in the intent as the serializable extra "detail", as a stack of
 * read-only rows. After the title bar views are found and set, addDetailRows walks the record's
 * sub-items and appends one RelativeLayout row per item to rowContainer. The photo item becomes a
 * thumbnail image; every other item becomes a right-aligned label with a disabled text field
 * beside it. The left title button and the back key both lead back through the parent sub-activity
 * logic.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

public class DeviceDetailActivity extends AbsSubActivity {
	private LinearLayout rowContainer;
	private Intent intent;
	private ContentItem detail;
	private ImageView photoView;
	/**
	 * Together with photoView, this is overwritten for each photo row, so after addDetailRows it
	 * belongs to the last such row.
	 */
	String value;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.repair_device_detail);
		intent = this.getIntent();
		detail = (ContentItem) intent.getSerializableExtra("detail");
		// Views are looked up first so the title bar fields exist before setTitleText and initTitleBar
		// use them.
		initViews();
		setTitleText("设备详情");
		initTitleBar();
		addDetailRows();
	}

	private void initViews() {
		titleText = (TextView) this.findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) this.findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) this.findViewById(ResourceIds.Id.top_right);
		rowContainer = (LinearLayout) this.findViewById(ResourceIds.Id.row_contain_lly);
	}

	protected void initTitleBar() {
		this.setLeftButton("返回", new DeviceDetailBackClickListener(this));
		this.setRightButton("", null);

	}
	
	/**
	 * Rounds dp to pixels: at density 1.5, 5 dp gives 7.5 + 0.5 = 8.0, cast to 8; at density 2.0,
	 * 5 dp gives 10.5, cast to 10.
	 */
	protected int dpToPx(Context c, float dp) {
		DisplayMetrics metrics = c.getResources().getDisplayMetrics();
		return (int) (dp * metrics.density + 0.5f);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// A back key-down calls backToSubActivity(null) and consumes the event; all other events
		// go to the default dispatch.
		boolean b = true; 
		if (event.getAction() == KeyEvent.ACTION_DOWN &&
			 (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			this.backToSubActivity(null);
		} else { 
			b = super.dispatchKeyEvent(event);
		} 
		
		return b;
	}
	
	
	
	private void addDetailRows() {
		// Items are read by index on each pass, so the rows appear in list order.
		for (int i = 0; i < detail.getSubItems().size(); i++) {
			RelativeLayout row = new RelativeLayout(this);
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParam.setMargins(dpToPx(this,5), dpToPx(this,5), dpToPx(this,5), dpToPx(this,5));
			row.setGravity(Gravity.CENTER_VERTICAL);
			rowContainer.addView(row, layoutParam);
			// Only a key equal to this exact text gets an image row; any other key becomes a label
			// and value pair.
			if(detail.getSubItems().get(i).getKey().equals("车辆照片")){
				photoView =new ImageView(this);
				RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(dpToPx(this, 95), dpToPx(this, 70));
				// The first view in row i gets id 3 * i + 1 and the value gets 3 * i + 2, so row 2
				// uses 7 and 8; the ids stay positive and distinct across rows.
				photoView.setId(3 * i + 1);
				photoView.setScaleType(ImageView.ScaleType.FIT_XY);
				photoView.setPadding(0, dpToPx(this, 10), 0, 0);
				value = detail.getSubItems().get(i).getValue();
				ImageLoader2 imageLoader = new ImageLoader2(BitmapFactory.decodeResource(getResources(), ResourceIds.Drawable2.app_panel_pic_icon));
				// An empty value skips the image request entirely; a non-empty value is appended
				// to the thumbnail address prefix.
				if (!StringUtils.isEmpty(value)) {
					imageLoader.displayImage("http://images.example/thumb_" + value, photoView, BitmapFactory.decodeResource(getResources(), ResourceIds.Drawable2.app_panel_pic_icon));
				}
				photoView.setOnClickListener(new ThumbnailClickListener(this));
				row.addView(photoView, viewParam);
			}else{
			TextView nameView = new TextView(this);
			RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(dpToPx(this, 85), dpToPx(this, 45));
			viewParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			viewParam.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.CENTER_IN_PARENT);
			nameView.setId(3 * i + 1);
			nameView.setGravity(Gravity.RIGHT | Gravity.CLIP_VERTICAL);
			nameView.setTextColor(Color.BLACK);
			nameView.setTextSize(15);
			nameView.setPadding(0, dpToPx(this, 10), 0, 0);
			nameView.setText(detail.getSubItems().get(i).getKey() + ":");

			row.addView(nameView, viewParam);
			EditText valueView = new EditText(this);
			viewParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, dpToPx(this, 45));
			viewParam.addRule(RelativeLayout.CENTER_VERTICAL);
			// Places the value field right of this row's label, found by the same id 3 * i + 1 set
			// on the label above.
			viewParam.addRule(RelativeLayout.RIGHT_OF, 3 * i + 1);
			valueView.setId(3 * i + 2);
			valueView.setGravity(Gravity.LEFT | Gravity.CLIP_VERTICAL);
			// Neither focusable nor enabled, so the field shows the value but cannot be edited.
			valueView.setFocusable(false);
			valueView.setEnabled(false);
			valueView.setText(detail.getSubItems().get(i).getValue());
			valueView.setTextColor(Color.BLACK);
			valueView.setTextSize(15);
			row.addView(valueView, viewParam);
			}
			
		}

	}

}
