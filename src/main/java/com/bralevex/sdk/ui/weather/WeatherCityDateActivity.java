/*
 * Shows one forecast entry handed over in intent extras: the city name, date, wind and weather
 * text, a city image, and a temperature drawn from digit images. onCreate reads the DataCallback
 * from the bundle and binds every view through initViews. onResume then calls showForecast, which
 * reads the extras again and fills the views. A "low~high" temperature is split in two, and
 * showFirstTemp and showSecondTemp each fill one group of sign, digit and degree images, with
 * getDigitDrawable choosing the image for each character. Taps on the back button and on the
 * background go to listener objects built with this activity.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.widget.DataCallback;

public class WeatherCityDateActivity extends ShareActivity {

	private ImageButton backButton; 
	private RelativeLayout bgLayout; 
	private ImageView cityImage;
	private TextView cityNameView;
	private ImageView firstSignView;
	private ImageView firstTensView; 
    private ImageView firstUnitsView; 
    private ImageView firstDegreeView;
    private ImageView secondSignView;
    private ImageView secondTensView;
    private ImageView secondUnitsView; 
    private ImageView secondDegreeView;
    private TextView connectView;
	private TextView weatherView;
	private TextView windView;
	private TextView dateView;
	private TextView postDateView; 
 
	/**
	 * Callback read in onCreate under key "WeatherCityDateActivity". WeatherCityTabActivity stores
	 * itself under that key, so when the date view is hosted there this field is the tab activity.
	 */
	DataCallback cityData;  
	private Intent intent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_weather_city_date);
		Bundle bundle = getIntent().getExtras();
		// The key must match the one the launcher used with putSerializable; a different key
		// yields null here.
		cityData = (DataCallback) bundle.getSerializable("WeatherCityDateActivity");
		
		// Binds the views here so they exist before onResume calls showForecast.
		initViews();		
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only once after creation, so the views are refilled from
		// whatever intent the activity holds at that moment.
		showForecast();
	}
	 
	// Shows the forecast passed in the intent extras; "temp" is either "low~high" or a single value.
	private void showForecast()
	{
		intent = getIntent();
		String cityName = intent.getStringExtra("cityName");
		String postDate = intent.getStringExtra("postDate");
		String date = intent.getStringExtra("date");
		String wind = intent.getStringExtra("wind");
		String weather = intent.getStringExtra("weather");
		String temp = intent.getStringExtra("temp");
		// The extra defaults to -1 when the intent has no "img" entry.
		int img = intent.getIntExtra("img", -1);

		cityNameView.setText(cityName);
		postDateView.setText(postDate);
		dateView.setText(date);
		windView.setText(wind);
		weatherView.setText(weather);
		weatherView.setTypeface(Typeface.MONOSPACE,Typeface.ITALIC);
		
		// Worked example: "-3℃~12℃" splits into "-3℃" and "12℃", which become "-3" and "12" once ℃
		// is removed. The first group then shows a minus sign and digit 3, and the second group
		// shows digits 1 and 2.
		if(temp.contains("~")){
		    String[] tempTop = temp.split("~");
		    String firstTemp = tempTop[0];			
		    String secondTemp = tempTop[1];
		    // Removing ℃ leaves only an optional "-" and the digits, which is what the
		    // digit-length checks in showFirstTemp and showSecondTemp expect.
		    firstTemp = firstTemp.replace("℃", "");
		    secondTemp = secondTemp.replace("℃", "");
		    
			showFirstTemp(firstTemp);
			// The connector view sits between the two temperature groups, so it is shown only when
			// there are two values.
			connectView.setVisibility(View.VISIBLE);
			showSecondTemp(secondTemp);
		}
		else{
			// A single value with no "~" is not drawn at all: every temperature image and the
			// connector are hidden.
			firstSignView.setVisibility(View.GONE);
			firstTensView.setVisibility(View.GONE);
			firstUnitsView.setVisibility(View.GONE);
			firstDegreeView.setVisibility(View.GONE);
			secondSignView.setVisibility(View.GONE);
			secondTensView.setVisibility(View.GONE);
			secondUnitsView.setVisibility(View.GONE);
			secondDegreeView.setVisibility(View.GONE);
			connectView.setVisibility(View.GONE);
		}
		// The city image comes from the drawable id passed as the "img" extra.
		cityImage.setBackgroundDrawable(getResources().getDrawable(img)); 			
	}
	
	/**
	 * Binds the views and attaches the back and background listeners. Must run before
	 * showForecast.
	 */
	private void initViews()
	{	    	    		
		// PrevDateClickListener and NextDateClickListener both receive this activity, so they can
		// reach its state.
		backButton = (ImageButton)findViewById(ResourceIds.Id.top_left);
		backButton.setOnClickListener(new PrevDateClickListener(this));

		bgLayout = (RelativeLayout)findViewById(ResourceIds.Id.weather_item_bg_img);
		bgLayout.setOnClickListener(new NextDateClickListener(this));
		
		cityNameView =(TextView)findViewById(ResourceIds.Id.text_city_name);
		cityImage = (ImageView)findViewById(ResourceIds.Id.w_city_img);
		

		// img1 to img4 form the first temperature group (sign, tens, units, degree), and img5 to
		// img8 form the second group in the same order.
		firstSignView = (ImageView)findViewById(ResourceIds.Id.img1);
		
        firstTensView = (ImageView)findViewById(ResourceIds.Id.img2);
        
        firstUnitsView = (ImageView)findViewById(ResourceIds.Id.img3);
        
        firstDegreeView = (ImageView)findViewById(ResourceIds.Id.img4);
        
        secondSignView = (ImageView)findViewById(ResourceIds.Id.img5);
        
        secondTensView = (ImageView)findViewById(ResourceIds.Id.img6);
        
        secondUnitsView = (ImageView)findViewById(ResourceIds.Id.img7);
        
        secondDegreeView = (ImageView)findViewById(ResourceIds.Id.img8);
        
        connectView = (TextView)findViewById(ResourceIds.Id.text_connect);
		
		weatherView = (TextView)findViewById(ResourceIds.Id.w_city_weather);
		windView = (TextView)findViewById(ResourceIds.Id.w_city_wind);
		dateView = (TextView)findViewById(ResourceIds.Id.w_city_date);
		postDateView = (TextView)findViewById(ResourceIds.Id.w_city_post);
		// Nothing in this class makes this view visible again, so the post date set in
		// showForecast stays hidden.
		postDateView.setVisibility(View.GONE);
	}
	
	 /**
	  * Fills the first image group from a ℃-free string. A "-" anywhere turns on the minus image
	  * and is then removed. One remaining digit goes in the tens slot, two digits fill tens and
	  * units, and any other length hides both digit slots. The degree image is shown in every
	  * case. Example: "7" shows m7 in the tens slot and hides the units slot.
	  */
	 public void showFirstTemp(String temp) {
	        if (temp.contains("-")) {
	            firstSignView.setVisibility(View.VISIBLE);
	            firstSignView.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.main_temp_negative));

	            // Every "-" is removed before the length is checked, so "-12" is treated as the
	            // two digits "12".
	            temp = temp.replace("-", "");
	            if (temp.length() == 1) {
	            	firstTensView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp)));
	                firstTensView.setVisibility(View.VISIBLE);             
	            } else if (temp.length() == 2) {	               
	            	// Each character is turned into a one-letter string so getDigitDrawable can
	            	// compare it with "0" to "9".
	            	firstTensView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp.charAt(0)+"")));
	                firstTensView.setVisibility(View.VISIBLE);

	                firstUnitsView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp.charAt(1)+"")));
	                firstUnitsView.setVisibility(View.VISIBLE);
	            } else {
	            	firstTensView.setVisibility(View.GONE);
	            	firstUnitsView.setVisibility(View.GONE);
	            }
	        } else {
	        	firstSignView.setVisibility(View.GONE);

	            if (temp.length() == 1) {
	            	firstUnitsView.setVisibility(View.GONE);
	            	firstTensView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp)));
	                firstTensView.setVisibility(View.VISIBLE);
	            } else if (temp.length() == 2) {
	                
	            	firstTensView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp.charAt(0)+"")));
	            	firstTensView.setVisibility(View.VISIBLE);

	                firstUnitsView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp.charAt(1)+"")));
	                firstUnitsView.setVisibility(View.VISIBLE);
	            } else {
	            	firstTensView.setVisibility(View.GONE);
	            	firstUnitsView.setVisibility(View.GONE);
	            }
	        }
	        firstDegreeView.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.main_temp_degree));
	        firstDegreeView.setVisibility(View.VISIBLE);
	    }

	  /**
	   * Mirrors showFirstTemp on the second group (img5 to img8) with the same rules. Example:
	   * "12" hides the sign and shows m1 in the tens slot and m2 in the units slot.
	   */
	  public void showSecondTemp(String temp) {
	        if (temp.contains("-")) {
	            secondSignView.setVisibility(View.VISIBLE);
	            secondSignView.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.main_temp_negative));

	            temp = temp.replace("-", "");
	            if (temp.length() == 1) {
	                
	            	secondTensView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp)));
	                secondTensView.setVisibility(View.VISIBLE);
	            } else if (temp.length() == 2) {
	                
	            	secondTensView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp.charAt(0)+"")));
	            	secondTensView.setVisibility(View.VISIBLE);

	                secondUnitsView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp.charAt(1)+"")));
	                secondUnitsView.setVisibility(View.VISIBLE);
	            } else {
	            	secondTensView.setVisibility(View.GONE);
	            	secondUnitsView.setVisibility(View.GONE);
	            }
	        } else {
	        	secondSignView.setVisibility(View.GONE);

	            if (temp.length() == 1) {
	               
	            	secondUnitsView.setVisibility(View.GONE);
	            	secondTensView.setImageDrawable(getResources().
	            			getDrawable(getDigitDrawable(temp)));
	            	secondTensView.setVisibility(View.VISIBLE);
	            } else if (temp.length() == 2) {
	                
	            	secondTensView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp.charAt(0)+"")));
	            	secondTensView.setVisibility(View.VISIBLE);

	                secondUnitsView.setImageDrawable(getResources().getDrawable(getDigitDrawable(temp.charAt(1)+"")));
	                secondUnitsView.setVisibility(View.VISIBLE);
	            } else {
	            	secondTensView.setVisibility(View.GONE);
	            	secondUnitsView.setVisibility(View.GONE);
	            }
	        }
	        secondDegreeView.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.main_temp_degree));
	        secondDegreeView.setVisibility(View.VISIBLE);
	    }
	 
	 // Maps a single digit to its drawable; anything else falls back to the zero image.
	 private int getDigitDrawable(String numStr) {
			// Callers always pass one character, so for "12" the two calls return m1 and m2. A
			// null input also returns m0.
			return (numStr == null) ? ResourceIds.Drawable2.m0
					: ("0".equals(numStr)) ? ResourceIds.Drawable2.m0 : ("1".equals(numStr)) ? ResourceIds.Drawable2.m1
							: ("2".equals(numStr)) ? ResourceIds.Drawable2.m2 : ("3".equals(numStr)) ? ResourceIds.Drawable2.m3
									: ("4".equals(numStr)) ? ResourceIds.Drawable2.m4 : ("5".equals(numStr)) ? ResourceIds.Drawable2.m5
											: ("6".equals(numStr)) ? ResourceIds.Drawable2.m6
													: ("7".equals(numStr)) ? ResourceIds.Drawable2.m7
															: ("8".equals(numStr)) ? ResourceIds.Drawable2.m8
																	: ("9".equals(numStr)) ? ResourceIds.Drawable2.m9
																			: ResourceIds.Drawable2.m0;
		}
}
