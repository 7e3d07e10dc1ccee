/*
 * Builds a device entry form at run time. Rows are added to a LinearLayout as RelativeLayouts
 * whose child ids are derived from a field index. Three default fields are made first (a photo
 * field and two text fields, each kept in both fields and allFields), then one row is drawn per
 * field. addNamedRow adds user-named rows with a delete button. Image picks go through a dialog,
 * and returned images are processed on a background thread that reports back through
 * ImageLoadHandler.
 */
package com.bralevex.sdk.ui.repair;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.device.request.LoginRequest;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceActivity extends AbsSubActivity {
	
	private List<ContentItem> fields = new ArrayList<ContentItem>();
	List<ContentItem> allFields = new ArrayList<ContentItem>();
	/**
	 * Set to the number of default fields after creation and used to derive ids for rows added
	 * later.
	 */
	Integer fieldIndex = 0;
	boolean hasImageField = false;
	LoginRequest deviceApi;
	private Intent intent;
	LinearLayout rowContainer;
	ImageView photoView;
	private Button addButton;
	/**
	 * These handlers are created with the activity as a field initialiser, so they exist before
	 * onCreate runs.
	 */
	Handler uploadHandler = new AddDeviceSaveHandler(this);
	Handler saveHandler = new AddDeviceHandler(this);
	String serialNumber;
	String brandName;
	String modelName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.adddevice_new);
		intent = getIntent();
		initViews();
		setTitleText("设备录入");
		setListeners();
		addDefaultFields();
		// fieldIndex is still 0 while the defaults are built, giving them status 0, 1 and 2. Only
		// afterwards does it become 3.
		fieldIndex = fields.size();
		buildFieldRows();
	}
	
	private void initViews(){
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton)findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		addButton = (Button)findViewById(ResourceIds.Id.btn_add);
		rowContainer = (LinearLayout)findViewById(ResourceIds.Id.row_contain_lly);
	}
	
	protected void setListeners() {
		setLeftButton("返回", new FinishClickListener2(this));
		setRightButton("保存", new SubmitDeviceListener(this));
		addButton.setOnClickListener(new AddItemListener(this));
	}
	
	public void showImageChooser() {
		// The order here fixes the index the dialog listener receives: 0 for album, 1 for camera.
		CharSequence[] items = new CharSequence[]{
			getString(ResourceIds.StringRes.img_from_album),
			getString(ResourceIds.StringRes.img_from_camera)
		};

		showImageDialog(items);
	}

	public void showImageDialog(CharSequence[] items) {
		AlertDialog builder = new AlertDialog.Builder(this)
			.setTitle(ResourceIds.StringRes.choose_image)
			.setIcon(android.R.drawable.btn_star)
			.setItems(items, new ImageDialogListener(this))
			.create();

		builder.show();
	}

	/**
	 * Rounds to the nearest pixel. At density 2.0, 5dp gives 10.5 and is cut to 10. At density
	 * 1.5, 5dp gives 8.0 and becomes 8.
	 */
	protected int dpToPx(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}
	
	private void addDefaultFields(){
		ContentItem imageField = new ContentItem();
		imageField.setStatus(fieldIndex);
		imageField.setImageUrl("IMAGE");
		imageField.setTitle("车辆照片");
		imageField.setLinkUrl("server");
		fields.add(imageField);
		hasImageField = true;
		allFields.add(imageField);
		ContentItem fieldInfoBrand = new ContentItem();
		fieldInfoBrand.setStatus(fieldIndex+1);
		fieldInfoBrand.setImageUrl("TEXT");
		fieldInfoBrand.setTitle("车辆品牌");
		fieldInfoBrand.setSubtitle("苏A00000");
		fieldInfoBrand.setLinkUrl("server");
		fields.add(fieldInfoBrand);
		allFields.add(fieldInfoBrand);
		ContentItem fieldInfoVersion = new ContentItem();
		fieldInfoVersion.setStatus(fieldIndex+2);
		fieldInfoVersion.setImageUrl("TEXT");
		fieldInfoVersion.setTitle("车辆型号");
		fieldInfoVersion.setSubtitle("别克英朗gt");
		fieldInfoVersion.setLinkUrl("server");
		fields.add(fieldInfoVersion);
		allFields.add(fieldInfoVersion);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		boolean result = false;
		if (e.getAction() == KeyEvent.ACTION_DOWN && e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			finish();
			result = true;
		} else {
			result = super.dispatchKeyEvent(e);
		}
		return result;
	}
	
	private void buildFieldRows(){
		// Each row uses ids index*3+1, +2 and +3, so ids never clash between rows. For example,
		// row 1 uses 4, 5 and 6.
		for(int index = 0; index<fields.size();index++){
			RelativeLayout mRLLayout =new RelativeLayout(this);
			LinearLayout.LayoutParams mLLParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);   
			mLLParams.setMargins(dpToPx(this, 5), dpToPx(this, 5), dpToPx(this, 5), dpToPx(this, 5));
			mRLLayout.setGravity(Gravity.CENTER_VERTICAL);
			rowContainer.addView(mRLLayout, mLLParams);
			if(fields.get(index).getImageUrl().equals("IMAGE")){
				photoView =new ImageView(this);
				RelativeLayout.LayoutParams mRLparams = new RelativeLayout.LayoutParams(dpToPx(this, 95),dpToPx(this, 70));
				photoView.setId(index*3+1);
				photoView.setScaleType(ImageView.ScaleType.FIT_XY);
				photoView.setBackgroundResource(ResourceIds.Drawable2.app_panel_pic_icon);
				photoView.setPadding(0, dpToPx(this, 10), 0, 0);
				photoView.setOnClickListener(new DeviceActionListener(this));
				mRLLayout.addView(photoView, mRLparams);
				Button actionItem = new Button(this);
				RelativeLayout.LayoutParams itemLParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
				itemLParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				itemLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				actionItem.setTextColor(Color.WHITE);
				// The tag and id come from fieldIndex (3 after onCreate), not from the loop index.
				actionItem.setTag(fieldIndex);
				actionItem.setId(fieldIndex*3+3);
				actionItem.setText("设置设备图片");
				actionItem.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_style_blue));
				actionItem.setOnClickListener(new MenuClickListener(this));
				mRLLayout.addView(actionItem, itemLParams);
			}else{
				TextView textView =new TextView(this);
				RelativeLayout.LayoutParams mRLparams = new RelativeLayout.LayoutParams(dpToPx(this, 85),dpToPx(this, 45));
				mRLparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				// For a boolean rule, any non-zero subject turns it on, so 13 acts the same as
				// RelativeLayout.TRUE here.
				mRLparams.addRule(RelativeLayout.CENTER_VERTICAL, 13);
				textView.setId(index*3+1);
				textView.setGravity(Gravity.RIGHT | Gravity.CLIP_VERTICAL);
				textView.setTextColor(Color.BLACK);
				textView.setTextSize(15);
				textView.setPadding(0, dpToPx(this, 10), 0, 0);
				textView.setText(fields.get(index).getTitle());
				mRLLayout.addView(textView, mRLparams);
				EditText editItem = new EditText(this);
				RelativeLayout.LayoutParams editLParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,dpToPx(this, 45));
				editLParams.addRule(RelativeLayout.CENTER_VERTICAL);  
				// Places the input to the right of this row's label by the label's id. That only
				// works because the label was added to the same RelativeLayout first.
				editLParams.addRule(RelativeLayout.RIGHT_OF,index*3+1);
				editItem.setId(index*3+2);
				editItem.setGravity(Gravity.LEFT | Gravity.CLIP_VERTICAL);
				editItem.setHint("输入对应值");
				editItem.setFocusable(true); 
				editItem.setEnabled(true);
				editItem.setTextColor(Color.BLACK);
				editItem.setTextSize(15);
				mRLLayout.addView(editItem, editLParams);
			}
		}
	}

	final void prepareLayout() {
	}	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored. Successful ones are handed, with their request
		// code and data, to a worker thread so decoding stays off the UI thread.
		if (resultCode == RESULT_OK) {
			ImageLoadHandler handler = new ImageLoadHandler(this);
			new AddDeviceImageThread(this, requestCode, data, handler).start();
		}
	}
	
	/**
	 * Reads fieldIndex but does not change it, so every id in this row comes from its current
	 * value. Calling it twice without changing fieldIndex gives two rows with the same ids.
	 */
	final void addNamedRow(){
		RelativeLayout currentRow =new RelativeLayout(this);
		LinearLayout.LayoutParams currentLParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);   
		currentLParams.setMargins(dpToPx(this, 5), dpToPx(this, 5), dpToPx(this, 5), dpToPx(this, 5));
		currentRow.setGravity(Gravity.CENTER_VERTICAL);
		// The row id is offset by 100000, which keeps it apart from the small child ids made from
		// fieldIndex*3.
		currentRow.setId(100000+fieldIndex);
		rowContainer.addView(currentRow, currentLParams);
		EditText editTitle = new EditText(this);
		RelativeLayout.LayoutParams mRLparams = new RelativeLayout.LayoutParams(dpToPx(this, 85),dpToPx(this, 45));
		mRLparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mRLparams.addRule(RelativeLayout.CENTER_VERTICAL);
		editTitle.setId(fieldIndex*3+1);
		editTitle.setGravity(Gravity.RIGHT | Gravity.CLIP_VERTICAL);
		editTitle.setHint("输入名称");
		editTitle.setTextColor(Color.BLACK);
		editTitle.setTextSize(15);
		editTitle.setEnabled(true);
		currentRow.addView(editTitle, mRLparams);
		Button delBtn = new Button(this);
		RelativeLayout.LayoutParams mBParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,dpToPx(this, 26));
		mBParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mBParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mBParams.setMargins(dpToPx(this, 5), dpToPx(this, 5), dpToPx(this, 5), dpToPx(this, 5));
		delBtn.setTextColor(Color.WHITE);
		// The tag carries this row's field index for RemoveDeviceListener.
		delBtn.setTag(fieldIndex);
		Logger2.logInfo("bDelBtn mIndex:", ""+fieldIndex);
		delBtn.setId(fieldIndex*3+3);
		delBtn.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_delete));
		currentRow.addView(delBtn, mBParams);
		EditText actionItem = new EditText(this);
		RelativeLayout.LayoutParams itemLParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,dpToPx(this, 45));
		itemLParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// The value input sits between the name field and the delete button, so both of those ids
		// must already exist in this row.
		itemLParams.addRule(RelativeLayout.LEFT_OF,fieldIndex*3+3);
		itemLParams.addRule(RelativeLayout.RIGHT_OF,fieldIndex*3+1);
		actionItem.setId(fieldIndex*3+2);
		actionItem.setGravity(Gravity.LEFT | Gravity.CLIP_VERTICAL);
		actionItem.setHint("输入对应值");
		actionItem.setTextColor(Color.BLACK);
		actionItem.setEnabled(true);
		actionItem.setTextSize(15);
		currentRow.addView(actionItem, itemLParams);
		delBtn.setOnClickListener(new RemoveDeviceListener(this));
	}

	
}
