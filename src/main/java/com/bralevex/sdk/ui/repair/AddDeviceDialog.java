/*
 * Shows a small add-device chooser with a scan-based button and a manual-entry button. Any touch
 * that no view handles closes it. When a started activity returns RESULT_OK, request 2 shows the
 * returned "qrResult" text. Request 3 passes RESULT_OK on to this dialog's caller and closes the
 * dialog.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.ShareActivity;

public class AddDeviceDialog extends ShareActivity {
	private LinearLayout exitLayout;
	private Button cameraButton;
	private Button albumButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.repair_dialog_add_device);
		exitLayout = (LinearLayout) findViewById(ResourceIds.Id.exit_layout2);
		cameraButton = (Button) findViewById(ResourceIds.Id.set_photo_camera_btn);
		albumButton = (Button) findViewById(ResourceIds.Id.set_photo_get_btn);
		exitLayout.setOnClickListener(new OutsideTouchHintListener(this));
		setListeners();
	}

	private void setListeners() {
		cameraButton.setOnClickListener(new ScanQrListener(this));
		albumButton.setOnClickListener(new OpenAddDeviceListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent only receives touches that no view consumed, so tapping empty
		// space dismisses the dialog.
		finish();
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            // Only request codes 2 and 3 are handled; other successful results leave the dialog
            // open.
            if(requestCode == 2) {
                showMessage(data.getStringExtra("qrResult"));
            } else if(requestCode == 3){
            	setResult(RESULT_OK);
            	finish();
            }
        }
    }
}
