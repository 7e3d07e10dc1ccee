/*
 * Shows the outcome of an appointment request on AddMakeAppointmentActivity, after first
 * dismissing its progress indicator.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

class AppointmentHandler extends Handler
{
	final AddMakeAppointmentActivity activity;

	AppointmentHandler(AddMakeAppointmentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		activity.dismissProgress();
		switch (msg.what)
		{
			case 0:
				// Unlike the device-add handler, an arg1 of 0 means success here. Any other value
				// shows the text carried in obj.
				if (msg.arg1 == 0)
				{
					activity.showMessage("预约成功!");
				}
				else
				{
					activity.showMessage(msg.obj.toString());
				}
				break;
			case 1:
				activity.showMessage("预约失败!");
				break;
			case 2:
				activity.showMessage("预约解析失败!");
				break;
			default:
				break;
		}
	}
};
