/*
 * A LinearLayout tile that shows a city's current weather and up to four days of forecast.
 * updateData reads the cached current record and today's forecast rows through the two database
 * managers. When they are missing, a WeatherDbTask reports to TileDataHandler, which starts a
 * network request whose outcome reaches TileRefreshHandler; on success that handler calls
 * updateData again. initDates computes in advance the date, weekday and lunar strings used by
 * setWeatherTile and the row click listeners. The expand icon toggles the expanded flag, and
 * animations plus updateForecastVisibility bring the rows into line with that flag.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherForecastManager;
import com.bralevex.sdk.db.model.WeatherDetail;
import com.bralevex.sdk.model.FormField;
import com.bralevex.sdk.net.WeatherDbTask;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.utils.CalendarHelper;
import com.bralevex.sdk.utils.ChatHelper;
import com.bralevex.sdk.utils.NetworkUtil;
import com.bralevex.sdk.widget.DataCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements ChatHelper.MessageCallback so that TileDataHandler can register the tile itself as
 * the callback of its network requests.
 */
public class WeatherTileView  extends LinearLayout implements ChatHelper.MessageCallback {

    /**
     * Must be a ShareActivity, because retryLoad and TileRefreshHandler cast it to show messages
     * and dismiss dialogs.
     */
    Context context;
    /**
     * Receives the details of the selected day from the forecast row click listeners.
     */
    DataCallback flipView;
    /**
     * Key for every database lookup and network request. It stays null until updateData first
     * runs.
     */
    String cityCode;
    String cityName;
    private TextView headerDateText;
    private TextView dateText;
    private TextView windText;
    private TextView humidityText;
    private TextView weatherText;
    private ImageView tempSignIcon;
    private ImageView tempTensIcon;
    private ImageView tempOnesIcon;
    private ImageView tempDegreeIcon;
    private ImageView expandIcon;
    private TextView temp1Text;
    private TextView temp2Text;
    private TextView temp3Text;
    private TextView temp4Text;
    private ImageView iconDay1;
    private ImageView iconDay2;
    private ImageView iconDay3;
    private ImageView iconDay4;
    private TextView weekDay1Text;
    private TextView weekDay2Text;
    private TextView weekDay3Text;
    private TextView weekDay4Text;
    private NetworkUtil networkUtils;
    /**
     * Flipped on each click of the expand icon. While it is true, updateForecastVisibility hides
     * every forecast row and shows the pressed icon.
     */
    boolean expanded = false;
    /**
     * Strings for the three days after today, set once by initDates. Dates use slashes, and the
     * weekday and lunar strings feed the row labels and the flip view.
     */
    String tomorrowDate;
    String tomorrowWeek;
    String tomorrowLunar;
    String dayAfterDate;
    String dayAfterWeek;
    String dayAfterLunar;
    String dayAfter2Date;
    String dayAfter2Week;
    String dayAfter2Lunar;
    /**
     * Shared with the calendar helper and moved to each parsed day in turn by initDates.
     */
    Calendar calendar = Calendar.getInstance();
    CalendarHelper calendarHelper = new CalendarHelper(calendar);
    private String todayDate;
    private String todayLunar;
    private String todayWeek;
    /**
     * Created on demand by TileDataHandler and reused for later network requests.
     */
    ChatHelper weatherService;
    /**
     * Created on the first load and reused afterwards. Its results are delivered to dataHandler.
     */
    private WeatherDbTask fetchTask;
    /**
     * Parses the computed day strings in initDates and formats today's date as the database key
     * for forecast rows, so both use the yyyy-MM-dd form.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Forecast rows for the city from today on: index 0 is today and indices 1 to 3 are the
     * following days, as read by updateData, updateForecastVisibility and the row listeners.
     */
    List<FormField> forecasts;
    ProgressBar progressBar;
    /**
     * Last current-weather record, taken from the database or from a TileDataHandler message. Null
     * means none has been loaded yet.
     */
    WeatherDetail currentRecord;
    /**
     * Set through updateData. When a network refresh fails while this is true, TileRefreshHandler
     * first falls back to stored forecasts.
     */
    boolean refreshing = false;
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    /**
     * Both handlers are built during field initialization, before the constructor body runs, so
     * each binds to the looper of the thread that creates the view.
     */
    private Handler dataHandler = new TileDataHandler(this);
    Handler refreshHandler = new TileRefreshHandler(this);
    WeatherForecastManager dbManager;
    private WeatherCityManager cityDbManager;
    TileListener tileListener;
    LinearLayout todayLayout;
    private LinearLayout forecast2Layout;
    private LinearLayout forecast3Layout;
    private LinearLayout forecast4Layout;

    /**
     * Field initializers (handlers, calendar, date formats) run before this body, so initViews can
     * use them. The database managers and network helper come from the caller.
     */
    public WeatherTileView(final Context context, final DataCallback flipView,
                           WeatherCityManager cityDbManager, WeatherForecastManager dbManager, NetworkUtil networkUtil) {
        super(context);
        this.context = context;
        this.flipView = flipView;
        this.cityDbManager = cityDbManager;
        this.dbManager = dbManager;
        this.networkUtils = networkUtil;
        initViews();
    }

    /**
     * Inflates the tile layout and keeps references to its child views. Forecast rows 2 to 4 start
     * hidden until updateData finds enough forecasts.
     */
    private void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layoutView = layoutInflater.inflate(
                ResourceIds.Layout.weather_fling_item, null);
        headerDateText = (TextView) layoutView.findViewById(ResourceIds.Id.text_post_date);
        progressBar = (ProgressBar) layoutView.findViewById(ResourceIds.Id.pb_weather_refresh);
        dateText = (TextView) layoutView.findViewById(ResourceIds.Id.text_date);
        windText = (TextView) layoutView.findViewById(ResourceIds.Id.text_wind);
        weatherText = (TextView) layoutView.findViewById(ResourceIds.Id.text_weather);
        weatherText.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
        humidityText = (TextView) layoutView.findViewById(ResourceIds.Id.text_sd);
        tempSignIcon = (ImageView) layoutView.findViewById(ResourceIds.Id.img1);
        tempTensIcon = (ImageView) layoutView.findViewById(ResourceIds.Id.img2);
        tempOnesIcon = (ImageView) layoutView.findViewById(ResourceIds.Id.img3);
        tempDegreeIcon = (ImageView) layoutView.findViewById(ResourceIds.Id.img4);
        expandIcon = (ImageView) layoutView.findViewById(ResourceIds.Id.img_anim);
        todayLayout = (LinearLayout) layoutView.findViewById(ResourceIds.Id.lay_1);
        temp1Text = (TextView) layoutView.findViewById(ResourceIds.Id.text_temp1);
        iconDay1 = (ImageView) layoutView.findViewById(ResourceIds.Id.img_1);
        weekDay1Text = (TextView) layoutView.findViewById(ResourceIds.Id.text_week1);
        forecast2Layout = (LinearLayout) layoutView.findViewById(ResourceIds.Id.lay_2);
        forecast2Layout.setVisibility(View.GONE);
        temp2Text = (TextView) layoutView.findViewById(ResourceIds.Id.text_temp2);
        iconDay2 = (ImageView) layoutView.findViewById(ResourceIds.Id.img_2);
        weekDay2Text = (TextView) layoutView.findViewById(ResourceIds.Id.text_week2);
        forecast3Layout = (LinearLayout) layoutView.findViewById(ResourceIds.Id.lay_3);
        forecast3Layout.setVisibility(View.GONE);
        temp3Text = (TextView) layoutView.findViewById(ResourceIds.Id.text_temp3);
        iconDay3 = (ImageView) layoutView.findViewById(ResourceIds.Id.img_3);
        weekDay3Text = (TextView) layoutView.findViewById(ResourceIds.Id.text_week3);
        forecast4Layout = (LinearLayout) layoutView.findViewById(ResourceIds.Id.lay_4);
        forecast4Layout.setVisibility(View.GONE);
        temp4Text = (TextView) layoutView.findViewById(ResourceIds.Id.text_temp4);
        iconDay4 = (ImageView) layoutView.findViewById(ResourceIds.Id.img_4);
        weekDay4Text = (TextView) layoutView.findViewById(ResourceIds.Id.text_week4);
        // Fills the tile in both directions.
        layoutView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        addView(layoutView);
        // Listeners are bound only after every view lookup. initDates runs last so that the day
        // strings exist before any updateData call.
        bindClickListeners();
        initDates();
    }

    /**
     * Reloads the tile for a city from the database. With no rows for today, it shows progress and
     * starts a local load whose result arrives in TileDataHandler. With rows but no current
     * record, it hides the temperature images and starts the same load. Otherwise it draws the
     * cached record. Whenever rows exist, today's labels and up to three more days are filled.
     */
    public void updateData(String cityCode, String cityName, boolean refreshing) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.refreshing = refreshing;
        currentRecord = cityDbManager.findTileForecast(this.cityCode);
        // Rows are looked up by today's date in yyyy-MM-dd form.
        forecasts = dbManager.listForecasts(this.cityCode, dateFormat.format(new Date()));
        if (forecasts == null || forecasts.size() == 0) {
            progressBar.setVisibility(View.VISIBLE);
            // The task is created once and reused for later loads of any city.
            if (this.fetchTask == null) {
                this.fetchTask = new WeatherDbTask(context, dataHandler);
            }
            fetchTask.load(this.cityCode);
        } else {
            if (currentRecord == null) {
                tempSignIcon.setVisibility(View.GONE);
                tempTensIcon.setVisibility(View.GONE);
                tempOnesIcon.setVisibility(View.GONE);
                tempDegreeIcon.setVisibility(View.GONE);
                if (this.fetchTask == null) {
                    this.fetchTask = new WeatherDbTask(context, dataHandler);
                }
                fetchTask.load(this.cityCode);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                setWeatherTile(currentRecord);
                progressBar.setVisibility(View.GONE);
            }
            // From here todayDate uses slashes, and later calls leave it unchanged because no
            // dashes remain. setWeatherTile above may have written the dash form, so dateText is
            // written again.
            todayDate = todayDate.replace("-", "/");
            dateText.setText(todayDate + "\t" + todayWeek + "\n" + todayLunar);
            windText.setText(forecasts.get(0).getOptions());
            temp1Text.setText(forecasts.get(0).getValue());
            // Between 06 and 18 o'clock the day icon and text are shown, otherwise the night ones
            int hour = Integer.parseInt(hourFormat.format(new Date()));
            // Today's row uses its max length as the day icon's drawable id and its min length as
            // the night icon's.
            if (hour >= 6 && hour <= 18) {
                iconDay1.setBackgroundDrawable(getResources().getDrawable(forecasts.get(0).getMaxLength()));
                weatherText.setText(forecasts.get(0).getTip());
            } else {
                iconDay1.setBackgroundDrawable(getResources().getDrawable(forecasts.get(0).getMinLength()));
                weatherText.setText(forecasts.get(0).getHelpText());
            }
            weekDay1Text.setText("今日");
            // Rows are only ever made visible here. With three forecasts, rows 2 and 3 appear and
            // row 4 keeps its previous visibility.
            if (forecasts.size() > 1) {
                forecast2Layout.setVisibility(View.VISIBLE);
                temp2Text.setText(forecasts.get(1).getValue());
                iconDay2.setBackgroundDrawable(getResources().getDrawable(forecasts.get(1).getMaxLength()));
                weekDay2Text.setText(tomorrowWeek);
            }
            if (forecasts.size() > 2) {
                forecast3Layout.setVisibility(View.VISIBLE);
                temp3Text.setText(forecasts.get(2).getValue());
                iconDay3.setBackgroundDrawable(getResources().getDrawable(forecasts.get(2).getMaxLength()));
                weekDay3Text.setText(dayAfterWeek);
            }
            if (forecasts.size() > 3) {
                forecast4Layout.setVisibility(View.VISIBLE);
                temp4Text.setText(forecasts.get(3).getValue());
                iconDay4.setBackgroundDrawable(getResources().getDrawable(forecasts.get(3).getMaxLength()));
                weekDay4Text.setText(dayAfter2Week);
            }
        }
    }

    /**
     * Draws a current-weather record: a header of weather and post time with a fixed suffix, the
     * temperature images, wind direction and speed, a humidity label filled from getSunDetail, and
     * today's date block. Called by updateData and TileDataHandler.
     */
    final void setWeatherTile(WeatherDetail record) {
        headerDateText.setText(record.getWeather() + " " + record.getPostDate() + "发布");
        setImg(record.getTemperature());
        windText.setText(record.getWindDirection() + record.getWindSpeed());
        humidityText.setText("空气湿度：" + record.getSunDetail());
        dateText.setText(todayDate + "\t" + todayWeek + "\n" + todayLunar);
    }

    /**
     * Builds the date, weekday and lunar strings for today and the next three days. Each day is
     * found by adding one day to the previous day's string. The result is parsed back with
     * dateFormat to get the year, zero-based month and day needed for the lunar date.
     */
    private void initDates() {
        calendar.setTime(new Date());
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        todayDate = calendarHelper.formatDate(y, m, d);
        todayLunar = calendarHelper.getLunarDate(y, m, d);
        todayWeek = calendarHelper.getWeekDay(y, m, d);
        tomorrowDate = StringUtils.addDays(todayDate, 1);
        tomorrowWeek = StringUtils.getWeekDayAfter(todayDate,1);
        tomorrowLunar = "";
        // If a computed day cannot be parsed, only its lunar string stays empty, and the later
        // days are still computed.
        try {
            calendar.setTime(dateFormat.parse(tomorrowDate));
            y = calendar.get(Calendar.YEAR);
            m = calendar.get(Calendar.MONTH);
            d = calendar.get(Calendar.DAY_OF_MONTH);
            tomorrowLunar = calendarHelper.getLunarDate(y, m, d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dayAfterDate = StringUtils.addDays(tomorrowDate,1);
        dayAfterWeek = StringUtils.getWeekDayAfter(tomorrowDate, 1);
        dayAfterLunar = "";
        try {
            calendar.setTime(dateFormat.parse(dayAfterDate));
            y = calendar.get(Calendar.YEAR);
            m = calendar.get(Calendar.MONTH);
            d = calendar.get(Calendar.DAY_OF_MONTH);
            dayAfterLunar = calendarHelper.getLunarDate(y, m, d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dayAfter2Date = StringUtils.addDays(dayAfterDate,1);
        dayAfter2Week = StringUtils.getWeekDayAfter(dayAfterDate, 1);
        dayAfter2Lunar = "";
        try {
            calendar.setTime(dateFormat.parse(dayAfter2Date));
            y = calendar.get(Calendar.YEAR);
            m = calendar.get(Calendar.MONTH);
            d = calendar.get(Calendar.DAY_OF_MONTH);
            dayAfter2Lunar = calendarHelper.getLunarDate(y, m, d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Dashes are swapped for slashes only now, after all parsing, because dateFormat needs the
        // dash form. todayDate keeps its dashes until updateData runs.
        tomorrowDate = tomorrowDate.replace("-", "/");
        dayAfterDate = dayAfterDate.replace("-", "/");
        dayAfter2Date = dayAfter2Date.replace("-", "/");
    }

    /**
     * Brings the rows into line with expanded. When expanded, all three rows are hidden and the
     * pressed icon is shown. When collapsed, rows are shown up to the number of forecasts and the
     * normal icon is set. When collapsed with forecasts still null, nothing changes, not even the
     * icon.
     */
    public void updateForecastVisibility() {
        if (expanded) {
            forecast2Layout.setVisibility(View.GONE);
            forecast3Layout.setVisibility(View.GONE);
            forecast4Layout.setVisibility(View.GONE);
            expandIcon.setBackgroundResource(ResourceIds.Drawable2.w_week_img_press);
        } else {
            if (forecasts != null) {
                if (forecasts.size() > 1) {
                    forecast2Layout.setVisibility(View.VISIBLE);
                }
                if (forecasts.size() > 2) {
                    forecast3Layout.setVisibility(View.VISIBLE);
                }
                if (forecasts.size() > 3) {
                    forecast4Layout.setVisibility(View.VISIBLE);
                }
                expandIcon.setBackgroundResource(ResourceIds.Drawable2.w_week_img);
            }
        }
    }

    /**
     * Plays the push-up-out animation on the view and attaches TileAnimationListener, which zeroes
     * the view's margins and recomputes row visibility when the animation ends.
     */
    public void hideWithAnimation(final View v) {
        Animation anim = AnimationUtils.loadAnimation(context.getApplicationContext(), ResourceIds.AnimIds.exchange_push_up_out);
        v.startAnimation(anim);
        anim.setAnimationListener(new TileAnimationListener(this, v));
    }

    /**
     * Plays the push-up-in animation without a listener, so the caller must update row visibility
     * itself.
     */
    public void showWithAnimation(final View v) {
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), ResourceIds.AnimIds.exchange_push_up_in);
        v.startAnimation(animation);
    }

    /**
     * Rows 2, 3 and 4 show the second, third and fourth forecast in the flip view. The today panel
     * gets a listener that does nothing.
     */
    private void bindClickListeners() {
        expandIcon.setOnClickListener(new ExpandClickListener(this));
        todayLayout.setOnClickListener(new EmptyClickListener(this));
        forecast2Layout.setOnClickListener(new DayTwoClickListener(this));
        forecast3Layout.setOnClickListener(new DayThreeClickListener(this));
        forecast4Layout.setOnClickListener(new PublishClickListener(this));
    }

    /**
     * Only one listener is kept. It is told after each TileDataHandler message and when retryLoad
     * finds no network.
     */
    public void setListener(TileListener listener) {
        this.tileListener = listener;
    }

    /**
     * Retries the local load for the current city, with the progress bar shown, when a network is
     * available. Otherwise it notifies the listener and shows a poor-network message.
     */
    public void retryLoad() {
        if (!NetworkUtil.isNetworkAvailable()) {
            if (tileListener != null) {
                tileListener.onTileUpdated();
            }
            ((ShareActivity) context)
                    .showMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
        } else {
            if (this.fetchTask == null) {
                this.fetchTask = new WeatherDbTask(context, dataHandler);
            }
            fetchTask.load(cityCode);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a one-digit string to its digit image: "7" gives m7, while null, "" or a non-digit such
     * as "a" all give m0.
     */
    private int digitToDrawable(String i) {
        return
                i == null ? ResourceIds.Drawable2.m0 :
                        "0".equals(i) ? ResourceIds.Drawable2.m0 :
                                "1".equals(i) ? ResourceIds.Drawable2.m1 :
                                        "2".equals(i) ? ResourceIds.Drawable2.m2 :
                                                "3".equals(i) ? ResourceIds.Drawable2.m3 :
                                                        "4".equals(i) ? ResourceIds.Drawable2.m4 :
                                                                "5".equals(i) ? ResourceIds.Drawable2.m5 :
                                                                        "6".equals(i) ? ResourceIds.Drawable2.m6 :
                                                                                "7".equals(i) ? ResourceIds.Drawable2.m7 :
                                                                                        "8".equals(i) ? ResourceIds.Drawable2.m8 :
                                                                                                "9".equals(i) ? ResourceIds.Drawable2.m9 : ResourceIds.Drawable2.m0;
    }

    // Shows the temperature as sign, digit and degree images
    public void setImg(String currentTemp) {
        // currentTemp must not be null. A dash anywhere marks the value as negative, and every
        // dash is removed to get the digits, so "-12" shows the minus sign followed by 1 and 2.
        System.out.println("temp: " + currentTemp);
        if (currentTemp.contains("-")) {
            tempSignIcon.setVisibility(View.VISIBLE);
            tempSignIcon.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.main_temp_negative));
            String number = currentTemp.replace("-", "");
            System.out.println("temp: " + number.length());
            // A single digit is drawn in the tens image and the ones image is hidden, so "-5"
            // shows the minus sign then 5.
            if (number.length() == 1) {
                tempOnesIcon.setVisibility(View.GONE);
                System.out.println("temp: " + number);
                tempTensIcon.setImageDrawable(getResources().getDrawable(digitToDrawable(number)));
                tempTensIcon.setVisibility(View.VISIBLE);
            } else if (number.length() == 2) {
                System.out.println("temp: " + number);
                tempTensIcon.setImageDrawable(getResources().getDrawable(digitToDrawable(number.charAt(0) + "")));
                tempTensIcon.setVisibility(View.VISIBLE);
                tempOnesIcon.setImageDrawable(getResources().getDrawable(digitToDrawable(number.charAt(1) + "")));
                tempOnesIcon.setVisibility(View.VISIBLE);
            } else {
                // Three or more characters, such as "-100", or nothing left after the dash, hide
                // both digit images and leave only the sign and the degree.
                tempTensIcon.setVisibility(View.GONE);
                tempOnesIcon.setVisibility(View.GONE);
            }
        } else {
            System.out.println("temp: " + currentTemp.length());
            tempSignIcon.setVisibility(View.GONE);
            // "23" draws 2 in the tens image and 3 in the ones image, while "7" uses only the tens
            // image.
            if (currentTemp.length() == 1) {
                tempOnesIcon.setVisibility(View.GONE);
                System.out.println("temp: " + currentTemp);
                tempTensIcon.setImageDrawable(getResources().getDrawable(digitToDrawable(currentTemp)));
                tempTensIcon.setVisibility(View.VISIBLE);
            } else if (currentTemp.length() == 2) {
                System.out.println("temp: " + currentTemp);
                tempTensIcon.setImageDrawable(getResources().getDrawable(digitToDrawable(currentTemp.charAt(0) + "")));
                tempTensIcon.setVisibility(View.VISIBLE);
                tempOnesIcon.setImageDrawable(getResources().getDrawable(digitToDrawable(currentTemp.charAt(1) + "")));
                tempOnesIcon.setVisibility(View.VISIBLE);
            } else {
                // Values such as "100" or "2.5" are longer than two characters, so no digits are
                // shown.
                tempTensIcon.setVisibility(View.GONE);
                tempOnesIcon.setVisibility(View.GONE);
            }
        }
        // The degree image is shown in every case, after the digits.
        tempDegreeIcon.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.main_temp_degree));
        tempDegreeIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Callback for whoever owns the tile. It fires after each TileDataHandler message and when
     * retryLoad finds no network.
     */
    public interface TileListener {
        void onTileUpdated();
    }
}
