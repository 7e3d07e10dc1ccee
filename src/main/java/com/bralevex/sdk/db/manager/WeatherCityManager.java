/*
 * Stores weather city records in SQLite tables through the DatabaseHelper taken from SdkConfig.
 * There are tables for the full city list, the managed cities, the hot cities and a cached tile
 * forecast per city id. BaseRecord carries a city in and out of these tables. Every query is built
 * as SQL text with escape applied to the values. The read methods swallow exceptions and return an
 * empty list, null or false. loadCities fills the city table once from an asset file by calling
 * saveCity for each line.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper;
import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.db.model.WeatherDetail;
import com.bralevex.sdk.utils.PinyinUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class WeatherCityManager {
	public DatabaseHelper database;
	public WeatherCityManager(Context context)
	{
		database = SdkConfig.getInstance().getDatabase();
	}

	public List<BaseRecord> listCitiesByName(String cityName) {
		List<BaseRecord> result = new ArrayList<BaseRecord>();
		try {
			// The pattern is '%' followed by the name with no trailing wildcard, so it matches
			// city names that end with cityName. Quotes are escaped, but % and _ inside cityName
			// still act as wildcards.
			Cursor cursor = database.query(
							"select * from table_weather_city where weather_cityname like '%"
									+ escape(cityName) + "'");
			while (cursor.moveToNext()) {
				result.add(cursorToCity(cursor));
			}
			cursor.close();
		} catch (Exception e) {

		}
		return result;
	}
	 
  
    public void clearCities() {
        SQLiteDatabase db = database.getWritableDatabase();
        try {
			db.beginTransaction();
			database.execute("delete  from table_weather_city"); 
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}
    }


    public void saveCity(BaseRecord city) {
		SQLiteDatabase db = database.getWritableDatabase();
		try {
			db.beginTransaction();
			ContentValues values = new ContentValues();
			// A BaseRecord holds the city as title = code, subtitle = name, and content and url =
			// the two pinyin forms; cursorToCity reads them back by column position.
			values.put("weather_citycode", city.getTitle());
			values.put("weather_cityname", city.getSubtitle());
			values.put("weather_citypy", city.getContent());
			values.put("weather_cityqpy", city.getUrl());
			database.insert("table_weather_city", values);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
    }


	/**
	 * Fills an empty table_weather_city from the city list shipped with the app, assets/weather_city.txt
	 * (one "name,code" a line); the pinyin initials and the full pinyin are worked out from the name.
	 */
	public void loadCities(Context context) {
		// Any existing row stops the load, so the asset is read only into an empty table and a
		// second call adds nothing.
		if (listAllCities().size() > 0) {
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("weather_city.txt"), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// split drops trailing empty strings, so "name," gives one field and is skipped,
				// as are lines with extra commas. For "name,code", fields[0] is the name and
				// fields[1] the code, and the new record gets "0" as its note.
				String[] fields = line.trim().split(",");
				if (fields.length == 2) {
					// Each city goes through saveCity, so each row is committed in its own
					// transaction.
					saveCity(new BaseRecord(fields[1], fields[0], PinyinUtil.toPinyin(fields[0]),
							PinyinUtil.toPinyinWithTone(fields[0]), "0"));
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public List<BaseRecord> listAllCities() {
		List<BaseRecord> result = new ArrayList<BaseRecord>();
		try {
			// Sorted by weather_cityqpy, the column filled from the record's url.
			Cursor cursor = database.query(
					"select * from table_weather_city order by weather_cityqpy asc");
			while (cursor.moveToNext()) {
				result.add(cursorToCity(cursor));
			}
			cursor.close();
		} catch (Exception e) {

		}
		return result;
	}


	public void saveManagedCity(BaseRecord city) {
		ContentValues values = new ContentValues();
		values.put("weather_citycode", city.getTitle());
		values.put("weather_cityname", city.getSubtitle());
		values.put("weather_citypy", city.getContent());
		values.put("weather_cityqpy", city.getUrl());
		// Uses the same column mapping as saveCity, but without a transaction, and writes to the
		// managed-city table.
		database.insert("table_weather_city_manage", values);
	}


	public void updateCitySelect(String cityCode, String selected)
	{
		// Sets the flag on every row with this code; no row changes when the code is unknown.
		database.execute("update table_weather_city set weather_is_select = '"
                + escape(selected) + "' where weather_citycode= '"
                + escape(cityCode) + "'");
	}


	public List<BaseRecord> listManagedCities() {
		List<BaseRecord> result = new ArrayList<BaseRecord>();
		try {
			Cursor cursor = database.query(
					"select * from table_weather_city_manage");
			while (cursor.moveToNext()) {
				result.add(cursorToCity(cursor));
			}
			cursor.close();
		} catch (Exception e) {

		}
		return result;
	}


	public void deleteManagedCity(String cityCode) {
		database.execute("delete from table_weather_city_manage where weather_citycode = '" + escape(cityCode) + "'");
	}


	public void saveHotCity(BaseRecord city) {
		ContentValues values = new ContentValues();
		values.put("weather_citycode", city.getTitle());
		values.put("weather_cityname", city.getSubtitle());
		values.put("weather_citypy", city.getContent());
		values.put("weather_cityqpy", city.getUrl());
		// Unlike saveCity, the hot-city row also stores the record's note as its selection flag.
		values.put("weather_is_select", city.getNote());
		database.insert("table_weather_hot_city", values);
	}


	public List<BaseRecord> listHotCities() {
		List<BaseRecord> result = new ArrayList<BaseRecord>();
		try {
			Cursor cursor = database.query(
					"select * from table_weather_hot_city");
			while (cursor.moveToNext()) {
				result.add(cursorToCity(cursor));
			}
			cursor.close();
		} catch (Exception e) {

		}
		return result;
	}


	public void updateHotCitySelect(String cityCode, String selected)
	{
		database.execute("update table_weather_hot_city set weather_is_select = '"
                + escape(selected) + "' where weather_citycode= '"
                + escape(cityCode) + "'");
	}


	public void saveTileForecast(WeatherDetail weatherDetail)
	{
		ContentValues values = new ContentValues();
		values.put("weather_cityid", weatherDetail.getCityId());
		values.put("weather_city", weatherDetail.getCity());
		values.put("weather_temp", weatherDetail.getTemperature());
		values.put("weather_post_date", weatherDetail.getPostDate());
		values.put("weather_date", weatherDetail.getWeather());
		values.put("weather_wd", weatherDetail.getWindDirection());
		values.put("weather_ws", weatherDetail.getWindSpeed());
		values.put("weather_sd", weatherDetail.getSunDetail());
		// Each column receives a WeatherDetail getter in the order that cursorToTileForecast reads
		// positions 1 to 8 back.
		database.insert("table_weather_city_tile_forecast", values);
	}


	public boolean hasTileForecast(String cityId)
	{
		boolean result = false;
		try {
			Cursor cursor = database.query(
					"select * from table_weather_city_tile_forecast where weather_cityid= '"
							+ escape(cityId) + "'");
			// Any matching row sets the result to true; an empty result or a failed query leaves
			// it false.
			while (cursor.moveToNext()) {
				result = true;
			}
			cursor.close();
		} catch (Exception e) {

		}
		return result;
	}


	public WeatherDetail findTileForecast(String cityId) {
		WeatherDetail result = null;
		try {
			Cursor cursor = database.query(
					"select * from table_weather_city_tile_forecast where weather_cityid = '" + escape(cityId)
							+ "'");
			// If several rows exist for the city, the last one read wins. The result is null when
			// none match or the query fails.
			while (cursor.moveToNext()) {
				result = cursorToTileForecast(cursor);
			}
			cursor.close();
		} catch (Exception e) {

		}
		return result;
	}


	public void deleteTileForecast(String cityId) {
		if (hasTileForecast(cityId))
		{
			database.execute("delete from table_weather_city_tile_forecast where weather_cityid = '" + escape(cityId) + "'");
		}
	}

	/**
	 * Reads columns 1 to 8 in the order of the WeatherDetail constructor.
	 */
	private WeatherDetail cursorToTileForecast(Cursor cursor) {
		return new WeatherDetail(cursor.getString(1), cursor.getString(2), cursor.getString(3),
				cursor.getString(4), cursor.getString(5), cursor.getString(6),
				cursor.getString(7), cursor.getString(8));
	}

	private BaseRecord cursorToCity(Cursor cursor) {
		// Positions 1 to 5 fill the BaseRecord in title, subtitle, content, url, note order.
		// Column 0 is never read, so the mapping depends on the table's column order.
		return new BaseRecord(cursor.getString(1), cursor.getString(2), cursor.getString(3),
				cursor.getString(4), cursor.getString(5));
	}
	
	/**
	 * Returns the helper taken from SdkConfig at construction.
	 */
	public DatabaseHelper getDatabase() {
        return database;
    }

	// Doubles single quotes so a value can be placed inside an SQL string literal.
	private static String escape(String value) {
		// For example a'b becomes a''b. A null value stays null, which string concatenation writes
		// into the SQL as the text null.
		return value == null ? null : value.replace("'", "''");
	}

}
