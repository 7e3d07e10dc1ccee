/*
 * Fetches current conditions for one station through GetStationWeather and stores them through
 * WeatherCityManager, optionally notifying a Handler. load sets the station and requests
 * asynchronously. onResults replaces the stored forecast for the reply's city id with a new
 * WeatherDetail and, when a handler exists, sends it as what 0.
 */
package com.bralevex.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.model.WeatherDetail;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.mobserv.request.GetStationWeather;

import com.bralevex.sdk.log.Logger2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class WeatherDbTask implements ResultCallback {
	private String cityId;
	private Context context;
	private WeatherCityManager dbManager;
	private ResponseHandler requester;
	private GetStationWeather loader ;
	private Handler handler;
	
	/**
	 * Without a handler the reply is still written to the database, but no message is ever sent.
	 */
	public WeatherDbTask(Context context){
		System.out.println("pouuuuuuuuuuuuuuuuu");
		this.context = context;
		dbManager = new WeatherCityManager(context);
		requester = new ResponseHandler(this);
		loader = new GetStationWeather(requester);
	}
	
	public WeatherDbTask(Context context, Handler handler) {
		this.context = context;
		dbManager = new WeatherCityManager(context);
		requester = new ResponseHandler(this);
		loader = new GetStationWeather(requester);
		this.handler = handler;
	}
	
	public void load(String stationCode) {
		// cityId records the last requested station. onResults deletes the entry named by the
		// cityid in the response itself.
		cityId = stationCode;
		loader.setStationCode(stationCode);
		loader.getAsync();
	}

	@Override
	public void onResults(Map<String, JsonValue> result) {
		if (result != null) {
			Message message = new Message();
			message.what = 0;
			Map<String, JsonValue> weatherInfo = result.get("weatherinfo").asMap();
			// The stored entry for this city is removed before the new detail is saved. A reply
			// lacking weatherinfo or cityid fails here before anything is written.
			dbManager.deleteTileForecast(weatherInfo.get("cityid").asString());
			
			WeatherDetail detail = new WeatherDetail();
			// The weather field is set to today's month and day in MM/dd form, not to a forecast
			// text.
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
			detail.setWeather(sdf.format(new Date()));
			detail.setCityId(weatherInfo.get("cityid").asString());
			detail.setCity(weatherInfo.get("city").asString());
			detail.setPostDate(weatherInfo.get("time").asString());
			detail.setTemperature(weatherInfo.get("temp").asString());
			detail.setWindDirection(weatherInfo.get("WD").asString());
			detail.setWindSpeed(weatherInfo.get("WS").asString());
			detail.setSunDetail(weatherInfo.get("SD").asString());
			
			dbManager.saveTileForecast(detail);
			
			if(handler != null) {
				message.obj = detail;
				handler.sendMessage(message);
			}
		} else {
			// A null map sends what 1; transport failures go through onFailure as what 2.
			if(handler != null) {
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		}
		Logger2.logInfo(this, "onParseOver");
	}
	
	@Override
	public void onFailure(int statusCode, String error) {
		if(handler != null) {
			handler.sendEmptyMessage(2);
		}
	}
}
