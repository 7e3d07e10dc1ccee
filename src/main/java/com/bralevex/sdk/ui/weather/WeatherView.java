/*
 * A RelativeLayout that shows today's weather for one city. The constructor reads the saved city
 * from the weather_city_infos preferences and fills in the date. It then paints today's stored
 * forecast if the local database has one, and otherwise shows a loading panel. Next, LoadCityTask
 * locates the city in the background and posts message 0 to handler, which either repaints from
 * the database or starts LoadWeatherTask to fetch data. The handler reads and rewrites cityCode,
 * cityName and loadState, so those fields change after construction.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.WeatherForecastManager;
import com.bralevex.sdk.model.FormField;
import com.bralevex.sdk.model.WeatherInfo;
import com.bralevex.sdk.net.WeatherDbTask;
import com.bralevex.sdk.task.CallbackAsyncTask;
import com.bralevex.sdk.utils.CalendarHelper;
import com.bralevex.sdk.utils.CityLocator;
import com.bralevex.sdk.utils.ChatHelper;
import com.bralevex.sdk.utils.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeatherView extends RelativeLayout implements ChatHelper.MessageCallback {

    WeatherForecastManager weatherDb;
    TextView siteText;
    TextView weatherText;
    ImageView weatherImage;
    TextView temperatureText;
    private WeatherDbTask syncService;
    private SharedPreferences prefs;
    LinearLayout loadWeatherLayout;
    LinearLayout weatherLayout;
    ProgressBar loadWeatherProgress;
    TextView loadWeatherText;
    String cityCode;
    String cityName;
    Context context;
    private NetworkUtil settings;
    /**
     * Stays -1 until initView sets 2 (forecast shown) or 0 (loading); LoadWeatherTask sets 1 when
     * no network is available.
     */
    int loadState = -1;
    private LinearLayout cityDisplayLayout;
    private TextView dateText;
    private TextView weekText;
    private LayoutInflater inflater;
    /**
     * Shared with helper; initDate moves it to the current time before year, month and day are
     * read from it.
     */
    Calendar calendar = Calendar.getInstance();
    CalendarHelper helper = new CalendarHelper(calendar);
    /**
     * dayFormat keys database lookups by today's date, dateTimeFormat is used by the handler to
     * parse the stored update time, and hourFormat gives the 00 to 23 hour for the day or night
     * choice.
     */
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    private int year;
    private int month;
    private int day;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public WeatherView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        weatherDb = new WeatherForecastManager(this.context);
        prefs = this.context.getSharedPreferences("weather_city_infos", Context.MODE_PRIVATE);
        settings = NetworkUtil.getInstance(this.context);

        // initDate must run first, because initView writes year, month and day into the date and
        // weekday labels.
        initDate();
        initView();
    }

    private void initDate() {
        calendar.setTime(new Date());
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void initView() {
        View weatherLayout = inflater.inflate(ResourceIds.Layout.weather_layout, null);
        // The fallback city code and name apply only when nothing is saved; the handler later
        // replaces both with the located city.
        cityCode = prefs.getString("cityCode", "101190101");
        cityName = prefs.getString("cityName", "南京");
        cityDisplayLayout = (LinearLayout) weatherLayout.findViewById(ResourceIds.Id.lly_city_display);
        siteText = (TextView) weatherLayout.findViewById(ResourceIds.Id.text_site);
        siteText.setText(cityName);
        this.dateText = (TextView) weatherLayout.findViewById(ResourceIds.Id.text_date);
        this.weekText = (TextView) weatherLayout.findViewById(ResourceIds.Id.text_week);
        dateText.setText(helper.formatDate(year, month, day));
        weekText.setText(helper.getWeekday(year, month, day));
        loadWeatherLayout = (LinearLayout) weatherLayout.findViewById(ResourceIds.Id.layout_load_weather);
        loadWeatherLayout.setVisibility(View.GONE);
        loadWeatherProgress = (ProgressBar) weatherLayout.findViewById(ResourceIds.Id.pb_load_weather);
        loadWeatherText = (TextView) weatherLayout.findViewById(ResourceIds.Id.text_load_weather);

        this.weatherLayout = (LinearLayout) weatherLayout.findViewById(ResourceIds.Id.lay_weather);
        weatherText = (TextView) weatherLayout.findViewById(ResourceIds.Id.text_weather);
        weatherImage = (ImageView) weatherLayout.findViewById(ResourceIds.Id.img_weather);
        temperatureText = (TextView) weatherLayout.findViewById(ResourceIds.Id.text_temperature);

        // The lookup is keyed by city code and by today's date formatted as yyyy-MM-dd, so a
        // forecast stored on an earlier day is not found and the loading branch runs.
        FormField forecast = weatherDb.findForecast(cityCode, dayFormat.format(new Date()));
        if (forecast != null) {
            // Hours 6 through 18 inclusive count as day and use the maxLength drawable and the
            // tip. Any other hour uses the minLength drawable and the helpText.
            int hour = Integer.parseInt(hourFormat.format(new Date()));
            // Example: at 18:40 hourFormat gives 18, which still counts as day; at 19:05 it gives
            // 19 and takes the night branch.
            if (hour >= 6 && hour <= 18) {
                weatherImage.setBackgroundDrawable(getResources().getDrawable(forecast.getMaxLength()));
                weatherText.setText(forecast.getTip());
            } else {
                weatherImage.setBackgroundDrawable(getResources().getDrawable(forecast.getMinLength()));
                weatherText.setText(forecast.getHelpText());
            }
            temperatureText.setText(forecast.getValue());
            loadState = 2;
        } else {
            // Loading state: the panel shows the progress bar and a loading message, and the
            // weather panel stays hidden until the handler fills it in.
            loadState = 0;
            loadWeatherLayout.setVisibility(View.VISIBLE);
            loadWeatherProgress.setVisibility(View.VISIBLE);
            loadWeatherText.setVisibility(View.VISIBLE);
            loadWeatherText.setText("正在加载天气！");
            this.weatherLayout.setVisibility(View.GONE);
        }
        // The root was inflated with no parent, so it carries no layout params; these make it fill
        // this view.
        LayoutParams layParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        weatherLayout.setLayoutParams(layParam);
        addView(weatherLayout);
        // getCityWeather runs even when a stored forecast is already shown, so the displayed city
        // can change once location finishes.
        bindListeners();
        getCityWeather();
    }

    private void bindListeners() {
        // weatherLayout here is the field, the lay_weather panel, not the inflated root that a
        // local variable of the same name holds in initView.
        weatherLayout.setOnClickListener(new WeatherCityClickListener(this));
        cityDisplayLayout.setOnClickListener(new CityManagerClickListener(this));
    }

    //获取城市天气
    public void getCityWeather() {
        // Location runs off the UI thread, and its result returns through handler message 0.
        new LoadCityTask().execute();
    }

    private class LoadCityTask extends CallbackAsyncTask<Object, Integer, Integer> {
        public LoadCityTask() {
        }

        @Override
        protected Object runTask(Object... params) {
            CityLocator locator = new CityLocator(context);
            WeatherInfo locations = locator.locateCity(context);
            // When location yields null, the saved province, city and code are used instead, with
            // the same defaults as initView for city and code.
            if (locations == null){
                locations = new WeatherInfo();
                locations.setProvinceName(prefs.getString("provinceName","江苏"));
                locations.setCityName(prefs.getString("cityName","南京"));
                locations.setCityCode(prefs.getString("cityCode","101190101"));
            }
            // The located or fallback WeatherInfo travels in obj under what 0, and the handler
            // casts it back on the UI thread.
            Message message = new Message();
            message.obj = locations;
            message.what = 0;
            handler.sendMessage(message);
            // The return value is not used, because onResult does nothing.
            return 1;
        }

        @Override
        protected void onResult(Object result) {

        }
    }


    /**
     * <p>执行读取天气的线程 <br>
     */
    class LoadWeatherTask extends CallbackAsyncTask<Object, Integer, Integer> {

        /**
         * 0 means a first load, where being offline is reported to the user; 2 means a refresh of
         * stale data, which is skipped offline. Any other value runs only the second step.
         */
        private int weatherType;

        public LoadWeatherTask(int weatherType) {
            this.weatherType = weatherType;
        }

        @Override
        protected Object runTask(Object... params) {
            // Two fixed steps run in order: at i = 0 the city code goes out through ChatHelper,
            // and at i = 1 it is loaded through WeatherDbTask. Each step first checks the network.
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    if (weatherType == 0) {
                        if (NetworkUtil.isNetworkAvailable()) {
                            // Only the type 0 load gives ChatHelper loadHandler; the type 2 helper
                            // is built without it.
                            ChatHelper helper = new ChatHelper(context, loadHandler);
                            helper.setCallback(WeatherView.this);
                            helper.sendMessage(cityCode);
                        } else {
                            // Offline on a first load: message 1 makes the handler show the
                            // failure text if today's forecast is still missing.
                            loadState = 1;
                            handler.sendEmptyMessage(1);
                        }
                    } else if (weatherType == 2) {
                        if (NetworkUtil.isNetworkAvailable()) {
                            ChatHelper helper = new ChatHelper(context);
                            helper.setCallback(WeatherView.this);
                            helper.sendMessage(cityCode);
                        }
                    }
                }
                if (i == 1) {
                    if (NetworkUtil.isNetworkAvailable()) {
                        // Created on first need and then reused by later tasks of this view, since
                        // it is a field of WeatherView rather than of the task.
                        if (syncService == null) {
                            syncService = new WeatherDbTask(context);
                        }
                        syncService.load(cityCode);
                    }
                }
            }
            return 1;
        }

        @Override
        protected void onResult(Object result) {
        }
    }

    /**
     * Field initializers run before the constructor body, so this handler exists when initView
     * starts LoadCityTask.
     */
    @SuppressWarnings("HandlerLeak")
    public Handler handler = new WeatherViewHandler(this);

    /**
     * Passed only to the ChatHelper of a type 0 load.
     */
    @SuppressWarnings("HandlerLeak")
    private Handler loadHandler = new WeatherLoadHandler(this);
}
