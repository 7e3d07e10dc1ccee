/*
 * Describes a request for a station's current weather page, whose URL embeds the code set through
 * setStationCode; no form parameters are sent and the body is empty.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetStationWeather extends BaseRequest {

	private String stationCode;

	public GetStationWeather(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	@Override
	public String getUrl() {
		// If setStationCode was never called, the null code is concatenated into the URL as the
		// text "null".
		return "http://www.weather.com.cn/data/sk/" + stationCode + ".html";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		return new ArrayList<NameValuePair>();
	}

}
