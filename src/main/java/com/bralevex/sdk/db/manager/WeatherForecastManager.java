/*
 * Caches weather data for a city in two tables: summary rows keyed by city id and weather_date_y
 * in table_weather_city_infos, and per-day forecast rows in table_weather_city_forecasts. FormInfo
 * and FormField carry the values. Each save method maps their getters onto weather columns, and
 * the cursorTo methods rebuild the objects from column positions, so the two sides stay consistent
 * only while the tables keep their column order. Queries are built as text with escape applied to
 * every value. The read methods return null or an empty list when nothing matches or the query
 * throws.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper;
import com.bralevex.sdk.model.FormField;
import com.bralevex.sdk.model.FormInfo;

import java.util.ArrayList;
import java.util.List;

public class WeatherForecastManager {
    public DatabaseHelper database;

    public WeatherForecastManager(Context context) {
        database = SdkConfig.getInstance().getDatabase();
    }

    public FormInfo findCityInfo(String cityId, String y) {
        FormInfo result = null;
        try {
            // Rows must match both the city id and weather_date_y; if several do, the last one
            // read is returned.
            Cursor cursor = database.query(
                    "select * from table_weather_city_infos where weather_cityid = '" + escape(cityId)
                            + "' and weather_date_y = '" + escape(y) + "'");
            while (cursor.moveToNext()) {
                result = cursorToCityInfo(cursor);
            }
            cursor.close();
        } catch (Exception e) {

        }
        return result;
    }

    public FormField findForecast(String cityId, String date) {
        FormField result = null;
        try {
            Cursor cursor = database.query(
                    "select * from table_weather_city_forecasts where weather_cityid = '" + escape(cityId)
                            + "' and weather_date = '" + escape(date) + "'");
            while (cursor.moveToNext()) {
                result = cursorToForecast(cursor);
            }
            cursor.close();
        } catch (Exception e) {

        }
        return result;
    }

    public List<FormField> listForecasts(String cityId, String startDate) {
        List<FormField> result = new ArrayList<FormField>();
        try {
            // between is inclusive at both ends, so rows dated startDate and rows dated with the
            // value from StringUtils.addDays(startDate, 6) are both included. If the dates are
            // stored as text they compare character by character, so the date format must sort in
            // calendar order.
            Cursor cursor = database.query(
                    "select * from table_weather_city_forecasts where weather_cityid = '" + escape(cityId)
                            + "' and weather_date between '" + escape(startDate) + "' and '"
                            + escape(StringUtils.addDays(startDate, 6)) + "'");
            while (cursor.moveToNext()) {
                result.add(cursorToForecast(cursor));
            }
            cursor.close();
        } catch (Exception e) {

        }
        return result;
    }

    public void saveCityInfo(FormInfo cityInfo) {
        ContentValues content = new ContentValues();
        // Each getter feeds the column named beside it. cursorToCityInfo reads the same values
        // back from positions 1 to 18, so a change here needs a matching change there.
        content.put("weather_city", cityInfo.getTitle());
        content.put("weather_city_en", cityInfo.getAuthor());
        content.put("weather_date_y", cityInfo.getCreateTime());
        content.put("weather_week", cityInfo.getUpdateTime());
        // The city id comes from getStatus, and findCityInfo and deleteCityInfos filter on this
        // column.
        content.put("weather_cityid", cityInfo.getStatus());
        content.put("weather_index", cityInfo.getType());
        content.put("weather_index_d", cityInfo.getCategory());
        content.put("weather_index48", cityInfo.getDepartment());
        content.put("weather_index48_d", cityInfo.getOwner());
        content.put("weather_index_uv", cityInfo.getApprover());
        content.put("weather_index48_uv", cityInfo.getRemark());
        content.put("weather_index_xc", cityInfo.getStartDate());
        content.put("weather_index_tr", cityInfo.getEndDate());
        content.put("weather_index_co", cityInfo.getLocation());
        content.put("weather_index_cl", cityInfo.getPriority());
        content.put("weather_index_ls", cityInfo.getSource());
        content.put("weather_index_ag", cityInfo.getVersion());
        content.put("weather_post_date", cityInfo.getCode());
        database.insert("table_weather_city_infos", content);
    }


    public void saveForecast(FormField forecast) {
        ContentValues content = new ContentValues();
        content.put("weather_city", forecast.getCode());
        // weather_cityid comes from getType and weather_date from getPlaceholder; findForecast and
        // listForecasts filter on these two columns.
        content.put("weather_cityid", forecast.getType());
        content.put("weather_date", forecast.getPlaceholder());
        content.put("weather_week", forecast.getTypeValue());
        content.put("weather_temp", forecast.getValue());
        content.put("weather_tempF", forecast.getDefaultValue());
        content.put("weather_weather", forecast.getFormat());
        content.put("weather_day_img", forecast.getUnit());
        content.put("weather_day_img_id", forecast.getMaxLength());
        content.put("weather_night_img", forecast.getRegex());
        content.put("weather_night_img_id", forecast.getMinLength());
        content.put("weather_day_img_title", forecast.getTip());
        content.put("weather_night_img_title", forecast.getHelpText());
        content.put("weather_wind", forecast.getOptions());
        content.put("weather_fl", forecast.getRemark());
        content.put("weather_post_date", forecast.getName());
        database.insert("table_weather_city_forecasts", content);
    }

    public void deleteCityInfos(String cityId, String y) {
        // Removes every info row for the city id, for all dates.
        database.execute("delete from table_weather_city_infos where weather_cityid = '" + escape(cityId) + "'");
    }

    public void deleteForecasts(String cityId, String date) {
        // Removes every forecast row for the city, whatever its date.
        database.execute("delete from table_weather_city_forecasts where weather_cityid = '" + escape(cityId)
                + "'");
    }

    private FormField cursorToForecast(Cursor cursor) {
        // Positions 10 and 12 are read with getInt and the rest with getString; column 0 is never
        // read.
        return new FormField(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                cursor.getString(8), cursor.getString(9), cursor.getInt(10), cursor.getString(11),
                cursor.getInt(12), cursor.getString(13), cursor.getString(14), cursor.getString(15),
                cursor.getString(16));
    }

    private FormInfo cursorToCityInfo(Cursor cursor) {
        // The 18 values at positions 1 to 18 are all read as strings; column 0 is skipped.
        return new FormInfo(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                cursor.getString(8), cursor.getString(9), cursor.getString(10),
                cursor.getString(11), cursor.getString(12), cursor.getString(13),
                cursor.getString(14), cursor.getString(15), cursor.getString(16),
                cursor.getString(17), cursor.getString(18));
    }

    // Doubles single quotes so a value can be placed inside an SQL string literal.
    private static String escape(String value) {
        // For example a'b becomes a''b. A null value stays null and ends up in the query as the
        // text null.
        return value == null ? null : value.replace("'", "''");
    }

}
