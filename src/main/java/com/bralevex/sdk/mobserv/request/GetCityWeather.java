/*
 * Describes a request for a city weather page whose URL embeds the code set through setCityCode;
 * no form parameters are sent and the body is empty.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCityWeather extends BaseRequest {

	private String cityCode;

	public GetCityWeather(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	@Override
	public String getUrl() {
		// Without a prior setCityCode call, the null code is concatenated into the URL as the text
		// "null".
		return "http://m.weather.com.cn/data/" + cityCode + ".html";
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
