/*
 * Turns result messages from a device-add request into feedback on AddDeviceActivity. The
 * activity's progress indicator is dismissed before any branch runs, including for unknown codes.
 */
package com.bralevex.sdk.ui.repair;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

class AddDeviceHandler extends Handler
{
	final AddDeviceActivity activity;

	AddDeviceHandler(AddDeviceActivity activity)
	{
		this.activity = activity;
	}

	public void handleMessage(Message msg)
	{
		activity.dismissProgress();
		switch(msg.what)
		{
			case 0:
				// An arg1 of 1 means success, so RESULT_OK goes back to whoever started the
				// activity. Any other value shows the text carried in obj.
				if (msg.arg1 == 1)
				{
					activity.setResult(Activity.RESULT_OK);
					activity.finish();
				}
				else
				{
					activity.showMessage(msg.obj.toString());
				}
				break;
			case 1:
				activity.showMessage("设备添加失败!");
				break;
			case 2:
				activity.showMessage("设备添加时解析失败!");
				break;
			default:
				break;
		}
	}
}
