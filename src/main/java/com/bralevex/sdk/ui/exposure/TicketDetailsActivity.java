/*
 * Shows a recorded scene. It reads a ticket id from the intent, asks ActivityDetailHandler to load
 * it with loadHandler as the callback, and displays the photos in a gallery backed by
 * photoPathsList and flags. LoadImagesTask splits the semicolon-separated photoUrls string off the
 * UI thread and appends the results to those lists. Buttons lead to the open-ticket, no-ticket and
 * two viewing paths through listener classes in this package, each given the activity.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.handler.ActivityDetailHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.helpself.adapter.ImageGalleryAdapter;
import com.bralevex.sdk.widget.MyGallery;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class TicketDetailsActivity extends AbsSubActivity {

	private String ticketId;
	private MyGallery photoGallery;
	private ActivityDetailHandler ticketLoader;
	private Intent intent;
	/**
	 * Fields without a modifier are package-private, so the handler and listener classes in this
	 * package can fill and read them.
	 */
	TextView contentView;
	TextView dateView;
	TextView addressView;
	private TextView confirmButton;
	private TextView confirmButtonTwo;
	private TextView lookButtonOne;
	private TextView lookButtonTwo;
	String timeText;
	String photoUrls;
	String locationText;
	DetailInfo ticket;
	String description;
	ImageGalleryAdapter photoAdapter;
	private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	List<Boolean> flags = new ArrayList<Boolean>();
	Vector<String> photoPathsList = new Vector<String>();
	double latitude = 0;
	double longitude = 0;
	private Handler loadHandler = new TicketDetailsHandler(
			TicketDetailsActivity.this);

	private TextView titleView;
	private ImageButton  backButton;
	private ImageView addressIcon;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ticket_details);
		initViews();
	}

	private void initViews(){
		titleView=(TextView)findViewById(R.id.title);
		titleView.setText("查看现场");
		backButton=(ImageButton)findViewById(R.id.top_left);
		rightButton=(Button)findViewById(R.id.top_right);
		rightButton.setVisibility(View.GONE);
		contentView = (TextView) findViewById(R.id.text_content);
		photoGallery = (MyGallery) findViewById(R.id.gallery);
		dateView = (TextView) findViewById(R.id.text_date);
		addressView = (TextView) findViewById(R.id.text_address);
		addressIcon=(ImageView)findViewById(R.id.img_address);
		confirmButton = (TextView) findViewById(R.id.btn_confrim);
		confirmButtonTwo=(TextView)findViewById(R.id.btn_confrim2);
		lookButtonOne=(TextView)findViewById(R.id.btn_look1);
		lookButtonTwo=(TextView)findViewById(R.id.btn_look2);
		loadData();
		setListeners();
	}

	private void loadData() {
		intent = getIntent();	

		ticketId = intent.getStringExtra("id");
		// The adapter receives the same list objects that LoadImagesTask later appends to. It is
		// wired up before loading starts, so the gallery begins empty.
		photoAdapter = new ImageGalleryAdapter(this);
		photoAdapter.setImageUrls(photoPathsList);
		photoAdapter.setNumbered(flags);
		photoGallery.setAdapter(photoAdapter);

		// The loader is created only once per activity instance, and every call to loadData reuses
		// it.
		if (ticketLoader == null) {
			ticketLoader = new ActivityDetailHandler(
					TicketDetailsActivity.this, loadHandler);
		}
		ticketLoader.load(ticketId, 1,0);
	}

	private void setListeners() {
		backButton.setOnClickListener(new TicketDetailsRefreshClickListener(
				TicketDetailsActivity.this));
		 
		photoGallery.setOnItemSelectedListener(new TicketDetailsItemSelectedListener(
				TicketDetailsActivity.this));
		photoGallery.setOnItemClickListener(new TicketDetailsItemClickListener(
				TicketDetailsActivity.this));
		addressIcon.setOnClickListener(new TicketDetailsMapClickListener(
				TicketDetailsActivity.this));
		confirmButton.setOnClickListener(new TicketDetailsOpenTicketClickListener(
				TicketDetailsActivity.this));
		confirmButtonTwo.setOnClickListener(new TicketDetailsNoOpenTicketClickListener(
				TicketDetailsActivity.this));
		lookButtonOne.setOnClickListener(new TicketDetailsOpenTicketTypeOneClickListener(
				TicketDetailsActivity.this));
		lookButtonTwo.setOnClickListener(new TicketDetailsOpenTicketTypeTwoClickListener(
				TicketDetailsActivity.this));
		}

	 

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only defers to the superclass; no result is handled here.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {

		backToSubActivity(null);
	}

	/**
	 * Splits photoUrls on ';' off the UI thread, then refreshes the gallery. doInBackground yields
	 * the parsed urls, which showPhotos appends to the shared lists on the UI thread.
	 */
	class LoadImagesTask extends AsyncTask {
		@Override
		protected void onPostExecute(Object result) {
			ArrayList urls = (ArrayList) result;
			showPhotos(urls);
		};

		@Override
		protected Object doInBackground(Object... params) {
			// Raw AsyncTask, so the result travels as Object and is cast back to an ArrayList in
			// onPostExecute. parsePhotos ignores params and reads photoUrls directly.
			return parsePhotos(params);
		}

		protected ArrayList<String> parsePhotos(Object... params) {
			ArrayList<String> urls = new ArrayList<String>();
			// A null or empty photoUrls gives an empty list and leaves the gallery unchanged.
			// "a;b" splits into two urls. ";" splits into a zero-length array, so the else branch
			// adds ";" itself as one url. "a;;b" yields an empty middle entry.
			if (photoUrls != null && !"".equals(photoUrls)) {
				if (photoUrls.split(";").length > 0) {
					System.out.println("mm: " + photoUrls);

					String[] photos = photoUrls.split(";");
					for (int i = 0; i < photos.length; i++) {
						urls.add(photos[i]);
					}
				} else {
					urls.add(photoUrls);
				}
			}
			return urls;
		}

		/**
		 * Runs on the UI thread through onPostExecute. It adds one false flag per url so flags and
		 * photoPathsList stay the same length. Running the task again appends instead of
		 * replacing, and the adapter is refreshed only when the list is non-empty.
		 */
		protected void showPhotos(ArrayList<String> urls) {
		 
			for (String url : urls) {
				photoPathsList.add(url);
				flags.add(false);
			}
			if (photoPathsList.size() > 0) {
				photoAdapter.setImageUrls(photoPathsList);
				photoAdapter.setNumbered(flags);
				photoAdapter.notifyDataSetChanged();
			}

			// Calls AsyncTask's own onPostExecute, so the overridden version in this class is not
			// entered again.
			super.onPostExecute(urls);
		}
	}

}
