/*
 * Profile page that shows the phone number, avatar, display name and sex, and opens sub-screens to
 * edit them. onResume reapplies the name and sex from the application's shared profile on every
 * return, so edits made elsewhere show up. onActivityResult handles three request codes. For code
 * 1 it uploads the chosen avatar thumbnail, while codes 2 and 3 refresh the labels when the edit
 * screens report success. The avatar upload's progress and completion go through uploadHandler and
 * avatarHandler.
 */
package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.net.OssUploadTask;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

/**
 *
 * 个人资料
 */
public class SelfInformationActivity extends AbsSubActivity {
	/**
	 * Constructed with this activity; package-private so that helpers outside the class can use
	 * it.
	 */
	Handler avatarHandler = new AvatarUpdateHandler(this);
	private Handler uploadHandler = new AvatarUploadHandler(this);
	/**
	 * Thumbnail path from the photo screen, kept after the upload starts.
	 */
	String photoPath;
	private TextView phoneText;
	private TextView nikeNameText;
	private TextView sexText;
	ImageView faceImage;
	ProgressBar imageProgress;
	private RelativeLayout faceLayout;
	private RelativeLayout nikeNameLayout;
	private RelativeLayout sexLayout;

	private ImageDisplayHelper imageLoader;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.set_activity_self);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		phoneText = (TextView) findViewById(ResourceIds.Id.self_phone_tv);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		faceLayout = (RelativeLayout) findViewById(ResourceIds.Id.self_face);
		nikeNameLayout = (RelativeLayout) findViewById(ResourceIds.Id.self_nike_name_lly);
		sexLayout = (RelativeLayout) findViewById(ResourceIds.Id.setting_sex_lly);
		nikeNameText = (TextView) findViewById(ResourceIds.Id.self_nike_name_tv);
		sexText = (TextView) findViewById(ResourceIds.Id.self_sex_tv);
		faceImage = (ImageView) findViewById(ResourceIds.Id.self_face_iv);
		imageProgress = (ProgressBar) findViewById(ResourceIds.Id.img_progress);
		imageLoader = new ImageDisplayHelper();
		setTitleText("个人资料");
		setListeners();
		showUserInfo();
	}

	@Override
	protected void onResume() {
		// cnName wins when non-empty; otherwise nickName is shown.
		if (!StringUtils.isEmpty(SdkApplication.getInstance().cnName))
			nikeNameText.setText(SdkApplication.getInstance().cnName);
		else
			nikeNameText.setText(SdkApplication.getInstance().nickName);
		// Maps 0 to "女", 1 to "男" and any other value to "未知".
		if (SdkApplication.getInstance().sex == 0) {
			sexText.setText("女");
		} else if (SdkApplication.getInstance().sex == 1) {
			sexText.setText("男");
		} else {
			sexText.setText("未知");

		}
		super.onResume();
	}

	private void showUserInfo() {

		phoneText.setText(SdkApplication.getPhone());
		// Without a stored photo name the default child image is shown and nothing is downloaded.
		if (!StringUtils.isEmpty(SdkApplication.getInstance().photoName)) {

			Logger2.logInfo("加载头像", SdkApplication.getInstance().photoName);
			// Loads the "thumb_" version of the stored photo, showing the child image while the
			// download runs.
			ImageDisplayHelper
					.displayImageSimple(
							faceImage,
							"http://images.example/" + "thumb_"
									+ SdkApplication.getInstance().photoName,
							imageLoader
									.getStubOptions(ResourceIds.Drawable2.child_image));
			// The tag carries the same URL that was loaded.
			faceImage.setTag("http://images.example/" + "thumb_"
					+ SdkApplication.getInstance().photoName);
		} else {
			faceImage.setImageResource(ResourceIds.Drawable2.child_image);
		}

	}

	private void setListeners() {
		setLeftButton("返回", new InfoEditClickListener(this));
		faceLayout.setOnClickListener(new OpenPhotoClickListener(this));
		nikeNameLayout
				.setOnClickListener(new OpenNicknameClickListener(this));
		sexLayout.setOnClickListener(new OpenSexClickListener(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger2.logInfo("onActivityResult", resultCode + "");

		// Request 1 comes from the photo screen, which returns the thumbnail path under
		// "theThumbnail" with RESULT_OK; the progress bar is shown once the upload has been
		// started.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) { // 返回的图片
			photoPath = data.getStringExtra("theThumbnail");
			Logger2.logInfo("获取到的图片地址:", photoPath);
			new OssUploadTask(uploadHandler).upload(photoPath);
			imageProgress.setVisibility(View.VISIBLE);

		} else if (requestCode == 2 && resultCode == 2) {
			boolean success = data.getBooleanExtra("nikename_update", false);
			if (success) {
				// Only nickName is shown here, even when cnName is set; onResume applies the
				// cnName rule again on the next resume.
				nikeNameText.setText(SdkApplication.getInstance().nickName);
			}

		} else if (requestCode == 3 && resultCode == 3) {
			boolean success = data.getBooleanExtra("sex_update", false);
			if (success) {

				// Same 0, 1 or other mapping as in onResume.
				if (SdkApplication.getInstance().sex == 0) {
					sexText.setText("女");
				} else if (SdkApplication.getInstance().sex == 1) {
					sexText.setText("男");
				} else {
					sexText.setText("未知");

				}
			}

		}

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

				backToSubActivity(null);

				return true;
			}

		}

		return super.dispatchKeyEvent(event);

	}

}
