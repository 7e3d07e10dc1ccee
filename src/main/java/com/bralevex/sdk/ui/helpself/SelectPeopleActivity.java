/*
 * Lists the people already chosen for an offer, read from the "mGroups" entry of the
 * "offer_people" bundle in the launch intent. The back, confirm and add buttons use the same click
 * listener class, which tells them apart by view tag. Back and confirm hand a callback to the
 * adapter. Add opens OfferGroupActivity, and the selection it returns replaces the list and its
 * adapter.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.io.Serializable;
import java.util.List;

public class SelectPeopleActivity extends ShareActivity {

	private TextView titleText;
	private ImageButton leftButton;
	private Button rightButton;
	private Button addButton;
	/**
	 * Launch extra "isCheck", default false, passed to the first adapter.
	 */
	private boolean isCheck;
	Intent intent;
	private ListView peopleList;
	private OfferPeopleAdapter peopleAdapter;
	/**
	 * Current selection; it is sent to OfferGroupActivity and replaced by what that screen
	 * returns.
	 */
	List<ItemInfo> selectedPeople;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_select_people);
		initViews();
	}

	private void initViews() {

		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		// Tags 1, 2 and 3 are the cases the click listener switches on.
		leftButton.setTag(1);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setTag(2);
		titleText.setText("已添加人员");
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("确定");
		peopleList = (ListView) findViewById(ResourceIds.Id.list_selectedpeople);
		addButton = (Button) findViewById(ResourceIds.Id.btn_add);
		addButton.setTag(3);
		// Listeners are bound before loadPeople creates the adapter that they use.
		bindListeners();
		loadPeople();
	}
	
	private void loadPeople() {

		intent = getIntent();
		// 读取传入的已选人员
		Bundle bundle = intent.getBundleExtra("offer_people");
		isCheck = intent.getBooleanExtra("isCheck", false);
		// Without the bundle no adapter is made, so buttons 1 and 2 and the back key rely on the
		// caller passing it.
		if (bundle != null) {
			selectedPeople = (List<ItemInfo>) bundle.get("mGroups");
			peopleAdapter = new OfferPeopleAdapter(this, selectedPeople, isCheck);
			peopleList.setAdapter(peopleAdapter);
		}
	}
	
	private void bindListeners() {

		leftButton.setOnClickListener(new ButtonClickListener());
		rightButton.setOnClickListener(new ButtonClickListener());
		addButton.setOnClickListener(new ButtonClickListener());
	}

	public class ButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			// The tag is unboxed from Integer, so each view bound here must carry one.
			switch ((Integer) v.getTag()) {
			case 1:
				
				peopleAdapter.setListener(new SelectPeopleInnerCallback(SelectPeopleActivity.this));
				break;
			case 2:

				peopleAdapter.setListener(new SelectPeopleCallback(SelectPeopleActivity.this));
				break;
			case 3:
				
				Intent intent = new Intent(SelectPeopleActivity.this, OfferGroupActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("mGroups", (Serializable) selectedPeople);
				intent.putExtra("offer_people", bundle);
				// Request code 3 is the one onActivityResult checks for.
				startActivityForResult(intent, 3);
				break;
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode) {
		case 3:
			// A null result keeps the current list. A returned selection gets a new adapter with
			// checking always on.
			if(data != null) {
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedPeople = (List<ItemInfo>) bundle.get("mGroups");
				peopleAdapter = new OfferPeopleAdapter(this, selectedPeople, true);
				peopleList.setAdapter(peopleAdapter);
			}
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// The base method is not called, so back does not finish here; it sets the same callback
		// as the confirm button.
		peopleAdapter.setListener(new SelectPeopleCallback(this));
	}
	
}
