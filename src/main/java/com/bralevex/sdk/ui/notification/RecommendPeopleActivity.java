/*
 * Shows the groups chosen on the earlier screens as a list to confirm, with buttons to add more or
 * to send the notice to them. onCreate sets the layout, initViews binds the header and buttons and
 * sets their listeners, and loadPeople reads the notice id and the "mGroups" list from the intent
 * and shows that list through OfferPeopleAdapter.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendPeopleActivity extends ShareActivity{
	private TextView titleView;
	private Intent intent;
	private Button confirmButton;
	private Button addButton;
	private boolean isCheck;
	private ImageButton backButton;
	private Button rightButton;
	private ListView contactList;
	List<ItemInfo> people = new ArrayList<ItemInfo>();
	OfferPeopleAdapter peopleAdapter;
	String noticeId;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 Log.d("RecommendPeopleActivity","RecommendPeopleActivity");
		setContentView(ResourceIds.Layout.recommend_select_people);
		// initViews must run first, because loadPeople sets the adapter on contactList, which
		// initViews assigns.
		initViews();
		loadPeople();
	}
	
	private void initViews(){
		titleView = (TextView)findViewById(ResourceIds.Id.title);
		backButton = (ImageButton)findViewById(ResourceIds.Id.top_left);
		//返回图标添加点击事件
		backButton.setOnClickListener(new PeopleCloseClickListener(this));
		rightButton = (Button)findViewById(ResourceIds.Id.top_right);
		titleView.setText("推荐好友");
		rightButton.setText("确定");
		// The header's right button is hidden; confirming is done with the bottom button instead.
		rightButton.setVisibility(View.GONE);
		contactList = (ListView)findViewById(ResourceIds.Id.contact_list);
		addButton = (Button)findViewById(ResourceIds.Id.btn_add);
		confirmButton = (Button)findViewById(ResourceIds.Id.btn_confrim);
		confirmButton.setText("确\t\t定");
		addButton.setText("添加好友");
		addButton.setOnClickListener(new PeopleGroupClickListener(this));
		//确定发送给好友
		confirmButton.setOnClickListener(new PeopleForwardClickListener(this));
		
	}
	
	private void loadPeople(){
		
		intent = getIntent();
		// Read from the same "notice_id" extra that RecommendGroupActivity writes.
		noticeId =	intent.getStringExtra("notice_id");
		System.out.println("id: "+noticeId);
		Bundle bundle = intent.getBundleExtra("offer_people");
		isCheck = intent.getBooleanExtra("isCheck", false);
		 
		if(bundle != null){
			// Without an "offer_people" bundle, people keeps the empty list from its initializer,
			// so the adapter gets an empty list rather than null.
			people = (List<ItemInfo>) bundle.get("mGroups");
		}
        peopleAdapter = new OfferPeopleAdapter(this, people,true);
		contactList.setAdapter(peopleAdapter);
	}
	
	
		
	@Override
	public void onBackPressed() {
		// Back closes the screen without setting a result.
		finish();
	}
	
	/**
	 * Created at construction, before onCreate runs.
	 */
	Handler forwardHandler = new PeopleForwardHandler(this);

}
