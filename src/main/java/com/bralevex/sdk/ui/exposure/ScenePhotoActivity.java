/*
 * Records a scene. It shows the current date and time, starts a location lookup, and lets the user
 * take a photo with the system camera, saved under the external storage root. When the camera
 * returns success, a ThumbnailThread makes a compressed copy and uploads it, reporting to
 * uploadHandler. captureHandler, a ScenePhotoHandler, closes the screen with a result after a
 * successful request. The path and flag lists are handed to the gallery adapter, and the listener
 * classes get the activity and work on its package-visible fields.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.handler.TenParamRequestHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.helpself.adapter.UploadGalleryAdapter;
import com.bralevex.sdk.utils.AppHelper;
import com.bralevex.sdk.utils.CalendarHelper;
import com.bralevex.sdk.utils.LocationHelper;
import com.bralevex.sdk.widget.ImageEditPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

public class ScenePhotoActivity extends AbsSubActivity{

	/**
	 * Fields without a modifier are package-private so the listener, handler and thread classes in
	 * this package can read and write them.
	 */
	LinearLayout locationLayout;
	TextView locationView;
	EditText ticketNumberInput;
	Gallery photoGallery;
	EditText descriptionInput;
	int photoCount;
	int selectedIndex;
	/**
	 * photoPath is the full path of the latest capture, set by takePhoto and read by
	 * ThumbnailThread. thumbPath is filled in by ThumbnailThread.
	 */
	String photoPath;
	String thumbPath;
	Intent intent;
	ImageEditPopup imagePopup;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	double latitude = 0;
	double longitude = 0;
	/**
	 * These lists are handed to UploadGalleryAdapter in initData.
	 */
	List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	Vector<String> photoPaths = new Vector<String>();
	Vector<String> thumbPaths = new Vector<String>();
	Vector<String> fileNames = new Vector<String>();
	Vector<Boolean> selectionFlags = new Vector<Boolean>();
	List<Boolean> uploadFlags = new ArrayList<Boolean>();
	UploadGalleryAdapter photoAdapter;
	int captureIndex;
	private LocationHelper locator;
	private AppHelper sharedHelper;
	TenParamRequestHandler requestHandler;
	Calendar calendar = Calendar.getInstance();
	CalendarHelper calendarHelper = new CalendarHelper(calendar);
	private ImageView locationIcon;
	private TextView titleView;
	private ImageButton  backButton;
	private TextView dateTimeView;
	private ImageView cameraIcon;
	private Button sendButton;
	/**
	 * Both handlers are created with the activity, on the thread that builds it. captureHandler
	 * finishes the screen on success; uploadHandler goes to ImageEditPopup and to each
	 * OssUploadTask.
	 */
	Handler captureHandler = new ScenePhotoHandler(ScenePhotoActivity.this);
	Handler uploadHandler = new ScenePhotoHandler2(ScenePhotoActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedHelper=AppHelper.getInstance();
		setContentView(R.layout.activity_scene_photo);
		initViews();
	}

	private void initViews(){
		
		titleView=(TextView)findViewById(R.id.title);
		titleView.setText("现场描述");
		backButton=(ImageButton)findViewById(R.id.top_left);
		rightButton=(Button)findViewById(R.id.top_right);
		rightButton.setVisibility(View.GONE);
	    dateTimeView=(TextView)findViewById(R.id.text_currentdate);
		locationLayout=(LinearLayout)findViewById(R.id.lay_location);
		locationView=(TextView)findViewById(R.id.text_currentlocation);
		locationIcon=(ImageView)findViewById(R.id.img_location);
		ticketNumberInput=(EditText)findViewById(R.id.text_ticket_number);
		photoGallery=(Gallery)findViewById(R.id.gallery);
		cameraIcon=(ImageView)findViewById(R.id.img_camera);
		descriptionInput=(EditText)findViewById(R.id.edit_say);
		sendButton=(Button)findViewById(R.id.btn_send);
		initData();
		setListeners();
	}
	private void setListeners() {
		backButton.setOnClickListener(new ScenePhotoConfirmClickListener(
				ScenePhotoActivity.this));
		locationIcon.setOnClickListener(new ScenePhotoLocationClickListener(
				ScenePhotoActivity.this));

		photoGallery.setOnItemClickListener(new ScenePhotoItemClickListener(
				ScenePhotoActivity.this));
		
		photoGallery
				.setOnItemSelectedListener(new ScenePhotoItemSelectedListener(
						ScenePhotoActivity.this));
		cameraIcon.setOnClickListener(new ScenePhotoActionClickListener(
				ScenePhotoActivity.this));
		sendButton.setOnClickListener(new ScenePhotoSubmitClickListener(ScenePhotoActivity.this));
	}

	private void initData() {
		intent = getIntent();
		 
		
		// The shared calendar is reset to now before reading its fields, and calendarHelper was
		// built on this same instance. Calendar.MONTH is zero-based, so in January formatDate
		// receives 0.
		calendar.setTime(new Date());
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);
		
		String dText = dateFormat.format(new Date());
		String dateString = calendarHelper.formatDate(year, month, day);
		String timeString = timeFormat.format(new Date());
		// The header joins three parts with spaces: the yyyy-MM-dd date, calendarHelper's
		// rendering of the same day, and the HH:mm time.
		dateTimeView.setText(""+dText+" "+dateString+" "+timeString+"");
		
		
		locator = new LocationHelper(getApplicationContext());
		locator.setCallback(new ScenePhotoLocationCallback(ScenePhotoActivity.this));
		// Location results reach the activity through ScenePhotoLocationCallback.
		locator.restartLocation();

		photoAdapter = new UploadGalleryAdapter(ScenePhotoActivity.this,
				selectionFlags, uploadFlags, photoPaths, thumbPaths);
		photoGallery.setAdapter(photoAdapter);
		imagePopup = new ImageEditPopup(ScenePhotoActivity.this, uploadHandler);
	}

	/**
	 * captureIndex is reset on every capture. sdRoot stays empty when external storage is not
	 * mounted, and then only a message is shown and the camera is not started.
	 */
	final void takePhoto() {
		captureIndex = 0;
		String sdRoot = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			sdRoot = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ SdkConfig.getInstance().cameraDir;
					
			File directory = new File(sdRoot);
			
			// Creates the capture directory so the camera app has somewhere to write the file.
			if (!directory.exists())
				directory.mkdirs();
		}

		if (StringUtils.isEmpty(sdRoot)) {
			this.showMessage("无法保存照片，请检查SD卡是否挂载");
		} else {
			// A random UUID file name keeps a new capture from overwriting an earlier one.
			String filename = UUID.randomUUID() + ".jpg";
			Uri uri = Uri.fromFile(new File(sdRoot, filename));
			// photoPath joins sdRoot and filename directly, while the camera Uri uses new
			// File(sdRoot, filename), which inserts a separator. The two name the same file when
			// cameraDir ends with a path separator.
			photoPath = sdRoot + filename;
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			// Request code 1 is the only code onActivityResult acts on.
			startActivityForResult(intent, 1);
		}
	}
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed capture leaves photoPath pointing at the would-be file but starts
		// no upload.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				// Compression and upload run on a separate thread so the UI thread is not blocked.
				new ThumbnailThread(ScenePhotoActivity.this).start();
				break;
			}
		}
	}
	
	/**
	 * Tests each character against the regex and stops at the first one that does not match. For
	 * "A1b" it returns true; for "A-1" it returns false at '-'. An empty string returns true
	 * because the loop never runs, and null throws.
	 */
	public boolean isAlphanumeric(String str) {
		boolean status = true;
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if ((c + "").matches("[0-9a-zA-Z]*")) {
				status = true;
			} else {
				status = false;
				break;
			}
		}
		return status;
	}



	@Override
	public void onBackPressed() {
		// Passes null here, where the ticket screens pass an empty string.
		backToSubActivity(null);
		
		
	}

}
