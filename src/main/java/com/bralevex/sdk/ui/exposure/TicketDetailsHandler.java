/*
 * Handles responses for the ticket details screen. It always clears the progress indicator first,
 * then on success copies the fields of the DetailInfo into the activity, fills the text views and
 * starts loading the images. On any failure it shows an error message.
 */
package com.bralevex.sdk.ui.exposure;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.DetailInfo;

class TicketDetailsHandler extends Handler {

	final TicketDetailsActivity activity;

	TicketDetailsHandler(TicketDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgress();
		switch (msg.what) {
		case 0:
			// Success needs both what 0 and arg1 0. A nonzero arg1 means msg.obj carries an error
			// to show as text.
			if (msg.arg1 == 0) {
				// A null object returns early, so no fields or views are changed.
				activity.ticket = (DetailInfo) msg.obj;
				if (null == activity.ticket) {
					activity.showMessage("网络状况不好，请稍后再试!");
					return;
				}
				// Each DetailInfo getter feeds the activity field named on its left, no matter
				// what the getter's name says.
				activity.description = activity.ticket.getCode();
				activity.photoUrls = activity.ticket.getContent();
				activity.timeText = activity.ticket.getAddress();
				String coordinate = activity.ticket.getRemark();
				if (!StringUtils.isEmpty(coordinate)) {
					// The format is "longitude,latitude": "12.5,34.25" sets longitude 12.5 and
					// latitude 34.25. Without a comma, couns[1] does not exist, and text that is
					// not a number makes parseDouble throw.
					String[] couns = coordinate.split(",");
					activity.longitude = Double.parseDouble(couns[0]);
					activity.latitude = Double.parseDouble(couns[1]);
				}
				activity.locationText = activity.ticket.getLabel();

				activity.contentView.setText("\t\t\t\t" + activity.description);
				activity.dateView.setText(activity.timeText);
				activity.addressView.setText(activity.locationText);
				// Images load only after photoUrls is set above, and only on the success path.
				activity.new LoadImagesTask().execute("");
			} else {
				activity.showMessage(msg.obj.toString());
			}
			break;
		// Both what 1 and what 2 show the same network message. Any other what only clears the
		// progress indicator.
		case 1:
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		default:
			break;
		}

	}

}
