/*
 * Receives WeatherTask results for one ChatHelper. Icon codes become drawable slots through the
 * owner's emoticonIndex and are stored on the FormField. City and forecast records are saved to or
 * deleted from the owner's WeatherForecastManager.
 */
package com.bralevex.sdk.utils;

import com.bralevex.sdk.model.FormField;
import com.bralevex.sdk.model.FormInfo;
import com.bralevex.sdk.net.WeatherTask;

class ChatHelperListener implements WeatherTask.WeatherCallback {

	final ChatHelper owner;

	ChatHelperListener(ChatHelper owner) {
		this.owner = owner;

	}

	/**
	 * 设置天气描述(白天或夜间)的图标
	 */
	@Override
	public void onDayNightImage(FormField field, String icon) {
		// "3" becomes "3.gif" and so drawableSlot3, while an unknown code gives drawableSlot0;
		// this variant keeps the id in min length.
		field.setMinLength(owner.emoticonIndex(icon + ".gif"));
	}

	/**
	 * 设置天气描述(白天或夜间)的图标
	 */
	@Override
	public void onDayImage(FormField field, String icon) {
		field.setMaxLength(owner.emoticonIndex(icon + ".gif"));
	}

	/**
	 * 保存天气的实况信息
	 */
	@Override
	public void onWeatherReady(FormInfo city) {
		this.owner.messageManager.saveCityInfo(city);
	}

	/**
	 * 保存预报数据
	 */
	@Override
	public void onDayForecast(FormField forecast) {
		this.owner.messageManager.saveForecast(forecast);
	}

	/**
	 * 删除预报数据
	 */
	@Override
	public void onCityName(String cityName, String solarToday) {
		this.owner.messageManager.deleteForecasts(cityName, solarToday);
	}

	/**
	 * 删除实况数据
	 */
	@Override
	public void onCityId(String cityId, String solarToday) {
		this.owner.messageManager.deleteCityInfos(cityId, solarToday);
	}
}
