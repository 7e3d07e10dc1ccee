/*
 * Hosts either WeatherCityActivity or WeatherCityDateActivity inside one FrameLayout through the
 * LocalActivityManager, and swaps between them with a two-stage flip animation. Each child
 * receives this activity, serialized in its bundle, as its DataCallback. Through it, onDataChanged
 * stores the latest forecast fields, onSelected sets tabState, and onPositionChanged starts a
 * flip. The first stage turns the container away. When that animation ends, FlipRunnable picks the
 * child from tabState, passes the stored fields to the date view, and turns the container back in.
 */
package com.bralevex.sdk.ui.weather;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.DataCallback;
import com.bralevex.sdk.widget.FlipAnimation;

public class WeatherCityTabActivity extends ActivityGroup implements
		DataCallback {

	private FrameLayout container = null;
    /**
     * Starts at 1, meaning the city view. -1 means the date view is showing. FlipRunnable loads
     * the city view for any value above -1, and onBackPressed acts only on -1 and 1.
     */
    private int tabState = 1;
    private View currentView;
    private Intent intent;
    private String cityCode;
    private String cityName;
	private String postDate;
	private String date;
	private String wind;
	private String weather;
	private String temp;
	private int img;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(ResourceIds.Layout.activity_weather_city_tab);
		container = (FrameLayout) findViewById(ResourceIds.Id.container);
		// Clears the container before the first child's decor view is added.
		container.removeAllViews();
		initTab();
	}

	private void initTab() {
		intent = this.getIntent();
		cityCode = intent.getStringExtra("cityCode");
		cityName = intent.getStringExtra("cityName");
		Intent cityIntent = new Intent(this, WeatherCityActivity.class);
		
		cityIntent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
		Bundle bundle = new Bundle();		
		// The child finds this activity again under the key "WeatherCityActivity".
		bundle.putSerializable("WeatherCityActivity", this);
		cityIntent.putExtras(bundle);
		cityIntent.putExtra("cityCode", cityCode);
		cityIntent.putExtra("cityName", cityName);
		
		

		// The child runs under the id "WeatherCityActivity", and its window's decor view is placed
		// inside the container.
		currentView = getLocalActivityManager()
				.startActivity("WeatherCityActivity", cityIntent).getDecorView();
		container.addView(currentView);
		// Keeps the drawing cache for animations, which the flips on this container use.
		container.setPersistentDrawingCache(FrameLayout.PERSISTENT_ANIMATION_CACHE);
	}
	
	
	// Turns the container away; the view is swapped once the first half of the flip ends.
	@Override
	public void onPositionChanged(int position, float start, float end) {		

		// The container's centre is the pivot of the flip.
		float centerX = this.container.getWidth() / 2f;
		float centerY = this.container.getHeight() / 2f;

		// First stage, from start to end degrees. onBackPressed passes 0 to 90, which turns the
		// view edge-on before the swap.
		FlipAnimation anim = new FlipAnimation(start, end, centerX, centerY,
				310.0f, true);

		anim.setDuration(500);
		// fillAfter keeps the container at the end angle until FlipRunnable swaps the child and
		// starts the second stage.
		anim.setFillAfter(true);
		anim.setInterpolator(new AccelerateInterpolator());
		// The position is passed on, but FlipRunnable chooses the child from tabState at the
		// moment it runs.
		anim.setAnimationListener(new FlipEndListener(position));

		this.container.startAnimation(anim);
	}


	@Override
	public void onDataChanged(String postDate, String date, String airquality,
			String weather, String temperature, int drawable) {

		this.postDate = postDate;		
		this.date = date;
		// The air-quality argument is stored as wind and later sent as the "wind" extra.
		this.wind = airquality;
		this.weather = weather;
		this.temp = temperature;
		this.img = drawable;

	}

	@Override
	public void onSelected(int position) {

		this.tabState = position;
	}
	
	@Override
    public void onBackPressed() {   	
		
		// -1 flips back to the city view, 1 closes the activity, and any other value ignores the
		// key.
		if(this.tabState == -1)
		{
			this.onPositionChanged(1, 0.0f,90.0f);
			// Set at once, before the 500 ms flip ends, so the FlipRunnable that follows loads the
			// city view.
			this.tabState = 1;

		}
		else if(this.tabState == 1)		
		{
			finish();
			
		}
	}
    
    @Override
	public void onToggle(boolean toggled) { 		
		finish();
	}
	
	private final class FlipEndListener implements Animation.AnimationListener {

		private final int position;

		private FlipEndListener(int position) {

			this.position = position;
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {

			// Posting defers the swap until this animation callback has returned, and runs it on
			// the container's UI thread.
			container.post(new FlipRunnable(position));
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}
	
	  

	// Shows the city view or the date view depending on tabState and turns the container back in.
	private final class FlipRunnable implements Runnable {

		private final int position;

		public FlipRunnable(int position) {

			this.position = position;
		}

		@Override
		public void run() {		  
			

			float centerX = container.getWidth() / 2f;
			float centerY = container.getHeight() / 2f;
			FlipAnimation anim;
			

			// Re-creates the city child under the same id with CLEAR_TOP, passing the same city
			// code and name as initTab.
			if (tabState > -1) {

				container.removeAllViews();
				Intent intent = new Intent(WeatherCityTabActivity.this, WeatherCityActivity.class);				
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();
				bundle.putSerializable("WeatherCityActivity", WeatherCityTabActivity.this);
				intent.putExtras(bundle);
				intent.putExtra("cityCode", cityCode);
				intent.putExtra("cityName", cityName);
				
				
				currentView = getLocalActivityManager()
						.startActivity("WeatherCityActivity", intent)
						.getDecorView();
				container.addView(currentView);

				// Second stage, from -90 to 0 degrees, brings the new child into view from
				// edge-on.
				anim = new FlipAnimation(-90.0f, 0.0f, centerX, centerY,
						310.0f, false);
			} else {

				container.removeAllViews();
				Intent intent = new Intent(WeatherCityTabActivity.this,
						WeatherCityDateActivity.class);
				
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				Bundle bundle = new Bundle();
				
				bundle.putSerializable("WeatherCityDateActivity", WeatherCityTabActivity.this);
				System.out.println("date: " + date);
				intent.putExtras(bundle);
				
				// These keys match the ones WeatherCityDateActivity.showForecast reads. The
				// values come from the last onDataChanged. If none has arrived, temp is null and
				// the date view throws.
				intent.putExtra("cityName", cityName);
				
				intent.putExtra("postDate", postDate);
				intent.putExtra("date", date);
				intent.putExtra("wind", wind);
				intent.putExtra("weather", weather);
				intent.putExtra("temp", temp);
				intent.putExtra("img", img);
				
				currentView = getLocalActivityManager().startActivity(
						"WeatherCityDateActivity", intent).getDecorView();
				container.addView(currentView);
				anim = new FlipAnimation(-90.0f, 0.0f, centerX, centerY,
						310.0f, false);
			}

			anim.setDuration(500);
			anim.setFillAfter(true);
			// Decelerate here pairs with accelerate in the first stage, so the whole flip speeds
			// into the edge and slows out of it.
			anim.setInterpolator(new DecelerateInterpolator());
			container.startAnimation(anim);
		}
	}

}
