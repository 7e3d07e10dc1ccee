/*
 * Shows a read-only company profile or personal card for the CompanyInfo2 passed as the object
 * extra, chosen by the dataType extra being COMPANY or PERSON. onCreate picks the layout and
 * registers that type's receiver. initViews looks up the shared view ids, hides the edit buttons,
 * binds a gallery to a NoticeImageAdapter and sends 0 or 1 to infoHandler. TagLoadTask splits a
 * semicolon-separated string into image URLs off the UI thread, then pushes them into the adapter.
 * onDestroy unregisters the receiver picked by the same dataType test.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.NoticeImageAdapter;
import com.bralevex.sdk.widget.GalleryFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherCompanyIntroActivity2 extends ShareActivity {
	public static String introTag = "LookCompanyIntroActivity2";
	/**
	 * Static, so a later instance of this activity overwrites them; ownCompanyAdapter and
	 * ownPersonAdapter keep the adapter this instance created.
	 */
	public static NoticeImageAdapter companyAdapter;
	public static NoticeImageAdapter personAdapter;
	private NoticeImageAdapter ownCompanyAdapter;
	private NoticeImageAdapter ownPersonAdapter;
	private TextView titleView;
	private Intent introIntent;
	private String dataType;
	private ImageButton backButton;
	private Button rightButton;
	private RelativeLayout companyHeaderLayout;
	private View companyHeaderLine;
	// company view......
	LinearLayout companyAuthLayout;
	TextView companyAuthText;
	TextView companyTitleText;
	TextView companyAddressText;
	ImageView companyMapImage;
	TextView companyContentText;
	private Button companyRefreshButton;
	private Button companyCommentButton;
	private Button companyDeleteButton;
	private Button companyAddButton;
	private LinearLayout companyButtonLayout;
	GalleryFlow companyGallery;
	private LinearLayout companyPointLayout;
	private ImageLoader2 placeholderImage;
	private int companyPage = 0;
	/**
	 * Starts as the list handed to companyAdapter; after TagLoadTask it is a fixed-size
	 * Arrays.asList view, so adding to it throws UnsupportedOperationException.
	 */
	List<String> companyImageUrls = new ArrayList<String>();
	private ArrayList<CompanyItem2> companyTagItems;
	private int companyTagIndex = 0;
	private boolean companyReady = false;
	private boolean personReady = false;
	// person view......
	private RelativeLayout personHeaderLayout;
	private View personHeaderLine;
	LinearLayout personAuthLayout;
	TextView personAuthText;
	TextView personTitleText;
	TextView personAddressText;
	TextView personContentText;
	private Button personRefreshButton;
	private Button personCommentButton;
	private Button personDeleteButton;
	private Button personAddButton;
	private LinearLayout personButtonLayout;
	GalleryFlow personGallery;
	private LinearLayout personPointLayout;
	private ArrayList<CompanyItem2> personItems;
	private int personPage = 0;
	/**
	 * Image URL list for the person gallery, handed to personAdapter.setImageUrls; like
	 * companyImageUrls it becomes a fixed-size Arrays.asList view after TagLoadTask.
	 */
	List<String> personTagItems = new ArrayList<String>();
	private int personTagIndex = 0;

	CompanyInfo2 companyInfo;
	String companyField1, companyField2, companyField3, companyField4,
			companyField5, companyField6, companyField7;
	double companyLatitude;
	double companyLongitude;
	String companyField8;
	String companyTags;
	CompanyInfo2 personInfo;
	String personField1, personField2, personField3, personField4, personField5,
			personField6, personField7;
	String personTags;

	private BroadcastReceiver personReceiver = new PersonIntroReceiver3(this);
	private BroadcastReceiver companyReceiver = new CompanyIntroReceiver2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		loaded = true;
		super.onCreate(savedInstanceState);
		introIntent = getIntent();
		dataType = introIntent.getStringExtra("dataType");

		// Only COMPANY and PERSON set a layout and register a receiver, each for its own action
		// string; onDestroy must unregister the same one.
		if ("COMPANY".equals(dataType)) {
			setContentView(R.layout.activity_companyintro_detail);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.bralevex.sdk.ui.talk.GroupContainer.Company.LookCompanyIntroActivity");
			registerReceiver(companyReceiver, filter);
		} else if ("PERSON".equals(dataType)) {
			setContentView(R.layout.activity_personintro_detail);

			IntentFilter filter = new IntentFilter();
			filter.addAction("com.bralevex.sdk.ui.talk.GroupContainer.Person.LookCompanyIntroActivity");
			registerReceiver(personReceiver, filter);
		}
		// initViews must run first: it looks up the buttons and galleries that setListeners
		// attaches listeners to.
		initViews();
		setListeners();
	}

	private void setListeners() {

		backButton.setOnClickListener(new FinishClickListener(this));

		if ("COMPANY".equals(dataType)) {
			companyAddButton
					.setOnClickListener(new CompanyCommentClickListener2(this));
			companyGallery
					.setOnItemClickListener(new CompanyImageItemClickListener(
							this));
			companyMapImage.setOnClickListener(new LocationClickListener2(this));
		} else if ("PERSON".equals(dataType)) {
			personAddButton
					.setOnClickListener(new PersonCommentClickListener2(this));
			personGallery
					.setOnItemClickListener(new PersonImageItemClickListener(
							this));
		}
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		backButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		placeholderImage = new ImageLoader2(BitmapFactory.decodeResource(
				getResources(), R.drawable.product_loading));
		if ("COMPANY".equals(dataType)) {
			// Precondition: the intent carries extras with an object entry of type CompanyInfo2; a
			// missing bundle or another type fails here.
			companyInfo = (CompanyInfo2) introIntent.getExtras().get("object");
			titleView.setText("企业简介");

			companyHeaderLayout = (RelativeLayout) findViewById(R.id.group_header_top);
			companyHeaderLayout.setVisibility(View.VISIBLE);
			companyHeaderLine = findViewById(R.id.line);
			companyHeaderLine.setVisibility(View.VISIBLE);
			companyAuthLayout = (LinearLayout) findViewById(R.id.lay_auth);
			companyAuthText = (TextView) findViewById(R.id.text_auth);
			companyTitleText = (TextView) findViewById(R.id.text_title);
			companyContentText = (TextView) findViewById(R.id.text_content);
			companyAddressText = (TextView) findViewById(R.id.text_address);
			companyRefreshButton = (Button) findViewById(R.id.btn_refresh);
			companyRefreshButton.setVisibility(View.GONE);

			companyCommentButton = (Button) findViewById(R.id.btn_comment);
			companyCommentButton.setVisibility(View.GONE);
			companyDeleteButton = (Button) findViewById(R.id.btn_delete);
			companyDeleteButton.setVisibility(View.GONE);
			companyAddButton = (Button) findViewById(R.id.btn_add);
			companyAddButton.setText("评价");
			companyButtonLayout = (LinearLayout) findViewById(R.id.layout_button2);
			companyButtonLayout.setVisibility(View.VISIBLE);
			companyMapImage = (ImageView) findViewById(R.id.img_map);
			// Hidden here, though setListeners still attaches a click listener to it.
			companyMapImage.setVisibility(View.GONE);
			companyPointLayout = (LinearLayout) findViewById(R.id.recreation_gallery_point_linear);// 所选中的点
			companyGallery = (GalleryFlow) findViewById(R.id.recreation_gallery);
			companyTagItems = new ArrayList<CompanyItem2>();
			companyImageUrls = new ArrayList<String>();
			// The adapter is kept in both the static field and ownCompanyAdapter and starts out
			// showing the empty companyImageUrls list.
			companyAdapter = new NoticeImageAdapter(this);
			ownCompanyAdapter = companyAdapter;
			companyAdapter.setImageUrls(companyImageUrls);
			companyGallery.setFadingEdgeLength(0b1);
			companyGallery.setSpacing(-80);
			companyGallery.setAdapter(companyAdapter);
			// Sends 0 here and 1 in the person branch, the same values TagLoadTask uses to choose
			// between company and person data.
			infoHandler.sendEmptyMessage(0);
		} else if ("PERSON".equals(dataType)) {
			personInfo = (CompanyInfo2) introIntent.getExtras().get("object");
			titleView.setText("个人名片");

			personHeaderLayout = (RelativeLayout) findViewById(R.id.group_header_top);
			personHeaderLayout.setVisibility(View.VISIBLE);
			personHeaderLine = findViewById(R.id.line);
			personHeaderLine.setVisibility(View.VISIBLE);
			personAuthLayout = (LinearLayout) findViewById(R.id.lay_auth);
			personAuthText = (TextView) findViewById(R.id.text_auth);
			personTitleText = (TextView) findViewById(R.id.text_title);
			personContentText = (TextView) findViewById(R.id.text_content);
			personAddressText = (TextView) findViewById(R.id.text_address);
			personRefreshButton = (Button) findViewById(R.id.btn_refresh);
			personRefreshButton.setVisibility(View.GONE);
			personCommentButton = (Button) findViewById(R.id.btn_comment);
			personCommentButton.setVisibility(View.GONE);
			personDeleteButton = (Button) findViewById(R.id.btn_delete);
			personDeleteButton.setVisibility(View.GONE);
			personAddButton = (Button) findViewById(R.id.btn_add);
			personAddButton.setText("评价");
			personButtonLayout = (LinearLayout) findViewById(R.id.layout_button2);
			personButtonLayout.setVisibility(View.VISIBLE);
			personPointLayout = (LinearLayout) findViewById(R.id.recreation_gallery_point_linear);// 所选中的点
			personGallery = (GalleryFlow) findViewById(R.id.recreation_gallery);
			personItems = new ArrayList<CompanyItem2>();
			personTagItems = new ArrayList<String>();
			personAdapter = new NoticeImageAdapter(this);
			ownPersonAdapter = personAdapter;
			personAdapter.setImageUrls(personTagItems);
			personGallery.setFadingEdgeLength(0b1);
			personGallery.setSpacing(-80);
			personGallery.setAdapter(personAdapter);
			infoHandler.sendEmptyMessage(1);
		}
	}

	/**
	 * taskType 0 handles the company data and 1 the person data; any other value does nothing.
	 * loadTags runs on a worker thread through doInBackground and only writes the outer activity's
	 * list fields. applyTags runs on the UI thread through onPostExecute and is the only step that
	 * touches an adapter. The result is always null and unused.
	 */
	class TagLoadTask extends AsyncTask<Object, Void, ArrayList<String>> {
		private int taskType;

		public TagLoadTask(int taskType) {
			this.taskType = taskType;
		}

		protected ArrayList<String> loadTags(Object... params) {
			if (taskType == 0) {
				if (!"".equals(companyTags) && companyTags != null) {
					// split drops trailing empty strings, so ";;" yields zero entries and leaves
					// the current list, while "a.jpg;b.jpg" gives two URLs.
					if (companyTags.split(";").length > 0) {
						companyImageUrls = Arrays.asList(companyTags.split(";"));
					}
				}
			} else if (taskType == 1) {
				if (!"".equals(personTags) && personTags != null) {
					if (personTags.split(";").length > 0) {
						personTagItems = Arrays.asList(personTags.split(";"));
					}
				}
			}
			return null;
		}

		protected void applyTags(ArrayList<String> result) {
			if (taskType == 0) {
				// An empty list leaves the adapter as it was; the own fields are used so this
				// activity's adapter is updated even if another instance replaced the static one.
				if (companyImageUrls.size() > 0) {
					ownCompanyAdapter.setImageUrls(companyImageUrls);
					ownCompanyAdapter.notifyDataSetChanged();
				}
			} else if (taskType == 1) {
				if (personTagItems.size() > 0) {
					ownPersonAdapter.setImageUrls(personTagItems);
					ownPersonAdapter.notifyDataSetChanged();
				}
			}
			super.onPostExecute(result);
		}

		@Override
		protected ArrayList<String> doInBackground(Object... params) {
			return loadTags(params);
		}

		@Override
		protected void onPostExecute(ArrayList<String> result) {
			applyTags(result);
		}

	}

	/**
	 * Initialized during construction like the other field initializers, so it already exists when
	 * initViews sends to it from onCreate.
	 */
	Handler infoHandler = new OtherCompanyInfoHandler(this);

	/**
	 * Results are ignored and super is not called.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters only the receiver onCreate registered for the same dataType; unregistering
		// one that was never registered throws IllegalArgumentException.
		if ("COMPANY".equals(dataType)) {
			if (companyReceiver != null) {
				unregisterReceiver(companyReceiver);
			}
		} else if ("PERSON".equals(dataType)) {
			if (personReceiver != null) {
				unregisterReceiver(personReceiver);
			}
		}
	}
}
