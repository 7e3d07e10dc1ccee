/*
 * Fetches a six-day city forecast through GetCityWeather and turns it into one FormInfo holding a
 * FormField for each day. The constructor fixes the six calendar and lunar date labels once, and
 * load starts the request. onResults maps the weatherinfo object, calling WeatherCallback at each
 * step, then sends the finished template to the Handler as what 0. A callback must be set before
 * the reply arrives, or the reply is dropped and what 1 is sent.
 */
package com.bralevex.sdk.net;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.mobserv.request.GetCityWeather;
import com.bralevex.sdk.model.FormField;
import com.bralevex.sdk.model.FormInfo;
import com.bralevex.sdk.utils.CalendarHelper;
import com.bralevex.sdk.utils.TemperatureUtils;

import com.bralevex.sdk.log.Logger2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WeatherTask implements ResultCallback {
	private ResponseHandler weatherRequester;
	private GetCityWeather loader;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Gregorian and lunar labels for today and the five following days, filled once by fillDates
	 * and copied into each day's placeholder and label.
	 */
	private String today;
	private String todayLunar;
	private String tomorrow;
	private String tomorrowLunar;
	private String dayAfter;
	private String dayAfterLunar;
	private String day4;
	private String day4Lunar;
	private String day5;
	private String day5Lunar;
	private String day6;
	private String day6Lunar;
	private WeatherCallback callback;
	private Handler handler;

	public WeatherTask(Handler handler) {
		// Dates are computed at construction, so a task kept past midnight still labels days from
		// its creation day. calendar and lunar are already set here because field initializers run
		// before the constructor body, wherever they appear in the class.
		fillDates();
		weatherRequester = new ResponseHandler(this);
		loader = new GetCityWeather(weatherRequester);
		this.handler = handler;
	}
	
    public void setCallback(WeatherCallback callback) {
    	this.callback = callback;
    }
	
	Calendar calendar = Calendar.getInstance();
	/**
	 * lunar wraps calendar; fillDates sets the calendar's time before reading year, month and day
	 * from it.
	 */
	CalendarHelper lunar = new CalendarHelper(calendar);
	int year, month, day;
	
    private void fillDates() {
    	calendar.setTime(new Date());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH); //0-based
        day = calendar.get(Calendar.DAY_OF_MONTH);
        
        today = lunar.getDate(year, month, day);
        todayLunar = lunar.getLunarDate(year, month, day);
        // Each date is the previous Gregorian date plus one day, and each lunar label is derived
        // from that same previous Gregorian date with offset 1, forming a six-step chain from
        // today.
        tomorrow = StringUtils.dateAfter(today, 1);
        tomorrowLunar = StringUtils.lunarDateAfter(today, 1);
        dayAfter = StringUtils.dateAfter(tomorrow, 1);
        dayAfterLunar = StringUtils.lunarDateAfter(tomorrow, 1);
        day4 = StringUtils.dateAfter(dayAfter, 1);
        day4Lunar = StringUtils.lunarDateAfter(dayAfter, 1);
        day5 = StringUtils.dateAfter(day4, 1);
        day5Lunar = StringUtils.lunarDateAfter(day4, 1);
        day6 = StringUtils.dateAfter(day5, 1);
        day6Lunar = StringUtils.lunarDateAfter(day5, 1);
    }
	
	public void load(String cityNumber) {
		// Only the city code is set here; the reply arrives later in onResults or onFailure
		// through weatherRequester.
		loader.setCityCode(cityNumber);
		loader.getAsync();
	}

	@Override
	public void onResults(Map<String, JsonValue> result) {
		if (result != null) {
			Message message = new Message();
			// With no callback a successful reply is treated as a failure: what 1 goes out and
			// nothing is parsed.
			if(callback==null){
				if(handler != null) {
					message.what = 1;
					handler.sendMessage(message);
				}
				return;
			}
			message.what = 0;
			// Every key read below must be present: a missing one fails on asMap or asString, and
			// callbacks already made are not undone.
			Map<String, JsonValue> weatherInfo = result.get("weatherinfo").asMap();
			// One timestamp, to the minute, tags the template's code and every day's name, so all
			// six fields share it.
			String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
			
			
			FormInfo template = new FormInfo();
			template.setCode(now);
			String cityName = weatherInfo.get("city").asString(); 
			template.setTitle(cityName); ;//城市名
			template.setAuthor(weatherInfo.get("city_en").asString());//城市英文名
			String date_y = weatherInfo.get("date_y").asString();
			// The creation time is the Gregorian today label from construction, not a date taken
			// from the reply.
			template.setCreateTime(today);
			template.setUpdateTime(weatherInfo.get("week").asString());//今天是星期几
			String cityid = weatherInfo.get("cityid").asString();//城市id
			template.setStatus(cityid);
			template.setType(weatherInfo.get("index").asString());
			template.setCategory(weatherInfo.get("index_d").asString());
			template.setDepartment(weatherInfo.get("index48").asString());
			template.setOwner(weatherInfo.get("index48_d").asString());
			template.setApprover(weatherInfo.get("index_uv").asString());
			template.setRemark(weatherInfo.get("index48_uv").asString());
			template.setStartDate(weatherInfo.get("index_xc").asString());
			template.setEndDate(weatherInfo.get("index_tr").asString());
			template.setLocation(weatherInfo.get("index_co").asString());
			template.setPriority(weatherInfo.get("index_cl").asString());
			template.setSource(weatherInfo.get("index_ls").asString());
			template.setVersion(weatherInfo.get("index_ag").asString());
			
			// Both arguments of onCityId and onCityName receive the city id; the city name is not
			// passed.
			callback.onCityId(cityid, cityid);
			callback.onCityName(cityid, cityid);
			
			// onWeatherReady gets the template before any day is built; its fields list is only
			// attached after the sixth day.
			callback.onWeatherReady(template);
			List<FormField> fields = new ArrayList<FormField>();
//今天
			FormField day = new FormField();
			// Each day follows one key pattern. Day n reads tempn, tempFn, weathern, windn and
			// fln, plus images img(2n-1) and img(2n) with matching img_title keys. Day 3, for
			// example, reads temp3, img5 and img6.
			day.setCode(cityName);
			day.setType(cityid);
			day.setName(now);
			day.setPlaceholder(today);
			day.setLabel(todayLunar);
			
			String temp = weatherInfo.get("temp1").asString();
			// The raw temp text is passed through TemperatureUtils.format before it is stored;
			// tempF1 is stored as received.
			day.setValue(TemperatureUtils.format(temp));
			day.setDefaultValue(weatherInfo.get("tempF1").asString());
			day.setFormat(weatherInfo.get("weather1").asString());
			
			String img1 = weatherInfo.get("img1").asString();
			day.setUnit(img1);
			// For every day the callback sees onDayImage, then onDayNightImage, while the field is
			// still only partly filled.
			callback.onDayImage(day, img1);
			
			String img2 = weatherInfo.get("img2").asString();
			day.setRegex(img2);
			callback.onDayNightImage(day, img2);
			
			day.setTip(weatherInfo.get("img_title1").asString());
			day.setHelpText(weatherInfo.get("img_title2").asString());
			day.setOptions(weatherInfo.get("wind1").asString());
			day.setRemark(weatherInfo.get("fl1").asString());
			
			// onDayForecast receives the completed field, which then joins the list in day order.
			callback.onDayForecast(day);
			fields.add(day);

//明天
			day = new FormField();
			day.setCode(cityName);
			day.setType(cityid);
			day.setName(now);
			day.setPlaceholder(tomorrow);
			day.setLabel(tomorrowLunar);
			
			// Tomorrow reads the second slot: temp2, and images img3 and img4.
			temp = weatherInfo.get("temp2").asString();
			day.setValue(TemperatureUtils.format(temp));
			day.setDefaultValue(weatherInfo.get("tempF2").asString());
			day.setFormat(weatherInfo.get("weather2").asString());
			img1 = weatherInfo.get("img3").asString();
			day.setUnit(img1);
			callback.onDayImage(day, img1);
			img2 = weatherInfo.get("img4").asString();
			day.setRegex(img2);
			callback.onDayNightImage(day, img2);
			
			day.setTip(weatherInfo.get("img_title3").asString());
			day.setHelpText(weatherInfo.get("img_title4").asString());
			day.setOptions(weatherInfo.get("wind2").asString());
			day.setRemark(weatherInfo.get("fl2").asString());
			callback.onDayForecast(day);
			fields.add(day);

//后天
			day = new FormField();
			day.setCode(cityName);
			day.setType(cityid);
			day.setName(now);
			day.setPlaceholder(dayAfter);
			day.setLabel(dayAfterLunar);			
			
			temp = weatherInfo.get("temp3").asString();
			day.setValue(TemperatureUtils.format(temp));
			day.setDefaultValue(weatherInfo.get("tempF3").asString());
			day.setFormat(weatherInfo.get("weather3").asString());
			
			img1 = weatherInfo.get("img5").asString();
			day.setUnit(img1);
			callback.onDayImage(day, img1);
			img2 = weatherInfo.get("img6").asString();
			day.setRegex(img2);
			callback.onDayNightImage(day, img2);
			
			day.setTip(weatherInfo.get("img_title5").asString());
			day.setHelpText(weatherInfo.get("img_title6").asString());
			day.setOptions(weatherInfo.get("wind3").asString());
			day.setRemark(weatherInfo.get("fl3").asString());
			callback.onDayForecast(day);
			fields.add(day);
			
            day = new FormField();
			
			day.setCode(cityName);
			day.setType(cityid);
			day.setName(now);
			day.setPlaceholder(day4);
			day.setLabel(day4Lunar);						
			
			temp = weatherInfo.get("temp4").asString();
			day.setValue(TemperatureUtils.format(temp));
			day.setDefaultValue(weatherInfo.get("tempF4").asString());
			day.setFormat(weatherInfo.get("weather4").asString());
			img1 = weatherInfo.get("img7").asString();
			day.setUnit(img1);
			callback.onDayImage(day, img1);
			img2 = weatherInfo.get("img8").asString();
			day.setRegex(img2);
			callback.onDayNightImage(day, img2);
			
			day.setTip(weatherInfo.get("img_title7").asString());
			day.setHelpText(weatherInfo.get("img_title8").asString());
			day.setOptions(weatherInfo.get("wind4").asString());
			day.setRemark(weatherInfo.get("fl4").asString());
			callback.onDayForecast(day);
			fields.add(day);
		
			
			//第五天
			day = new FormField();
					
			day.setCode(cityName);
			day.setType(cityid);
			day.setName(now);
			day.setPlaceholder(day5);
			day.setLabel(day5Lunar);								
			
			temp = weatherInfo.get("temp5").asString();
			day.setValue(TemperatureUtils.format(temp));
			day.setDefaultValue(weatherInfo.get("tempF5").asString());
			day.setFormat(weatherInfo.get("weather5").asString());
			
			img1 = weatherInfo.get("img9").asString();
			day.setUnit(img1);
			callback.onDayImage(day, img1);
			
			img2 = weatherInfo.get("img10").asString();
			day.setRegex(img2);
			callback.onDayNightImage(day, img2);
			
			day.setTip(weatherInfo.get("img_title9").asString());
			day.setHelpText(weatherInfo.get("img_title10").asString());
			day.setOptions(weatherInfo.get("wind5").asString());
			day.setRemark(weatherInfo.get("fl5").asString());
			callback.onDayForecast(day);
			fields.add(day);
			
			//第六天
			day = new FormField();
					
			day.setCode(cityName);
			day.setType(cityid);
			day.setName(now);
			day.setPlaceholder(this.day6);
			day.setLabel(day6Lunar);		
			
			temp = weatherInfo.get("temp6").asString();
			day.setValue(TemperatureUtils.format(temp));
			day.setDefaultValue(weatherInfo.get("tempF6").asString());
			day.setFormat(weatherInfo.get("weather6").asString());
			
			img1 = weatherInfo.get("img11").asString();
			day.setUnit(img1);
			callback.onDayImage(day, img1);
			
			img2 = weatherInfo.get("img12").asString();
			day.setRegex(img2);
			callback.onDayNightImage(day, img2);
			
			day.setTip(weatherInfo.get("img_title11").asString());
			day.setHelpText(weatherInfo.get("img_title12").asString());
			day.setOptions(weatherInfo.get("wind6").asString());
			day.setRemark(weatherInfo.get("fl6").asString());
			callback.onDayForecast(day);
			fields.add(day);
			
			// All six fields are attached only now, after every callback has fired.
			template.setFields(fields);
			
			// The template goes to the handler as the obj of a what 0 message; with no handler,
			// the callbacks are the only output.
			if(handler != null) {
				message.obj = template;
				handler.sendMessage(message);
			}
		} else {
			// A null map sends what 1; transport failures reach onFailure and send what 2.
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
	
	/**
	 * 天气回调
	 */
    public interface WeatherCallback {
    	/**
    	 * For each reply the calls run onCityId, onCityName, onWeatherReady, then for each of the
    	 * six days onDayImage, onDayNightImage and onDayForecast, all on whatever thread delivers
    	 * onResults.
    	 */
    	void onCityId(String obj, String id);
    	void onWeatherReady(FormInfo template);
    	void onDayForecast(FormField item);
    	void onDayImage(FormField item, String url);
    	void onCityName(String city, String id);
    	void onDayNightImage(FormField item, String url);
    }
}
