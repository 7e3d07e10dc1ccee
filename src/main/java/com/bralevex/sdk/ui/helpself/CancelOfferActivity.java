package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.handler.FiveParamRequestHandler;
import com.bralevex.sdk.ui.ShareActivity;

/**
 * Cancels an event the user created (extras "activity_ID" and "title") with a reason: sends
 * CancleActivty and, once it succeeded, returns result 3 so the events list reloads.
 */
public class CancelOfferActivity extends ShareActivity {

	private EditText reasonEdit;
	private FiveParamRequestHandler cancelRequest;

	private Handler cancelHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			dismissProgress();
			if (msg.what == 0 && msg.arg1 == 1) {
				setResult(3);
				finish();
			} else {
				showMessage(msg.what == 0 ? msg.obj.toString() : "网络状况不好，请稍后再试!");
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_cancel_offer);
		((TextView) findViewById(ResourceIds.Id.title)).setText("取消活动");
		((TextView) findViewById(ResourceIds.Id.text_reason)).setText("取消“" + getIntent().getStringExtra("title") + "”的原因：");
		reasonEdit = (EditText) findViewById(ResourceIds.Id.edit_reason);
		ImageButton leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setText("提交");
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showProgress("正在提交...");
				if (cancelRequest == null) {
					cancelRequest = new FiveParamRequestHandler(CancelOfferActivity.this, cancelHandler);
				}
				cancelRequest.send(getIntent().getStringExtra("activity_ID"), SdkApplication.getUserId(),
						reasonEdit.getText().toString().trim(), SdkApplication.getInstance().appId,
						getIntent().getStringExtra("title"));
			}
		});
	}
}
