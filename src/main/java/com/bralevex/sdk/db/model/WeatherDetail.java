/*
 * Carries one city's current weather as eight strings, temperature and post date included, in a
 * Serializable bean with plain getters and setters.
 */
package com.bralevex.sdk.db.model;

import java.io.Serializable;

public class WeatherDetail implements Serializable {
    private String cityId;

    private String city;

    private String temperature;

    private String postDate;

    private String weather;

    /**
     * Unlike the private fields above, these three have package access. They start out holding the
     * column names weather_wd, weather_ws and weather_sd of table_weather_city_tile_forecast, so
     * an object built with the no-argument constructor returns those names until they are set.
     */
    String windDirection = "weather_wd";

    String windSpeed = "weather_ws";

    String sunDetail = "weather_sd";

    /**
     * Leaves the five private fields null; the wind and sun fields keep their initial column-name
     * values.
     */
    public WeatherDetail() {
    }

    /**
     * Temperature and date arrive as text, so nothing is parsed or range-checked here.
     */
    public WeatherDetail(String cityId, String city, String temperature, String postDate, String weather, String windDirection, String windSpeed, String sunDetail) {
        this.cityId = cityId;
        this.city = city;
        this.temperature = temperature;
        this.postDate = postDate;
        this.weather = weather;
        this.windDirection = windDirection;
        this.windSpeed = windSpeed;
        this.sunDetail = sunDetail;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getSunDetail() {
        return sunDetail;
    }

    public void setSunDetail(String sunDetail) {
        this.sunDetail = sunDetail;
    }
}
