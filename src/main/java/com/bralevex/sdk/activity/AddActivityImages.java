/*
 * Request object for attaching images to an activity. The caller stores an activity id and an
 * images string through setValues, and getParams turns them into two named pairs. The body is
 * empty and the endpoint is fixed.
 */
package com.bralevex.sdk.activity;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddActivityImages extends BaseRequest {
	private String activityId;
	private String images;

	public AddActivityImages(ResponseListener listener) {
		super(listener);
	}

	/**
	 * Both fields stay null until this runs, and getParams reads them only when it is called, so
	 * call this first or nulls reach BasicParam.
	 */
	public void setValues(String activityId, String images) {
		this.activityId = activityId;
		this.images = images;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/AddActivityImages";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("ACTIVTY_ID", activityId));
		mParams.add(new BasicParam("IMAGES", images));
		return mParams;
	}
}
