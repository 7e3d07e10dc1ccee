/*
 * Fills a ticket form from a DetailInfo passed in the launching intent, adds the signed-in user's
 * name and today's date, and offers eight vehicle-model checkboxes and four plate-colour
 * checkboxes. Each checkbox carries a tag. A GroupCheckListener clears every other box in the same
 * layout when one is checked, so each group acts like a set of radio buttons. An intent "type" of
 * "1" or "2" pre-selects and locks the choices and shows a tip. Any other value leaves the form
 * editable.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OpenTicketActivity extends AbsSubActivity{
	
	private EditText carColorInput;
	private LinearLayout typeLayout;
	private LinearLayout colorLayout;

	private CheckBox modelCheckEight;
	private CheckBox modelCheckSeven;
	private CheckBox modelCheckSix;
	private CheckBox modelCheckFive;
	private CheckBox modelCheckThree;
	private CheckBox modelCheckTwo;
	private CheckBox modelCheckFour;
	private CheckBox modelCheckOne;
	
	private CheckBox yellowCheck;
	private CheckBox blueCheck;
	private CheckBox blackCheck;
	private CheckBox otherColorCheck;
	
	private TextView dateView;
	private TextView nameView;
	private Button payButton;
	private DetailInfo ticket;
	private Intent intent;
	/**
	 * Holds the "type" extra; null when the extra is absent, which bindData treats like any value
	 * other than "1" or "2".
	 */
	private String ticketType;
	
	private TextView titleView;
	private ImageButton  backButton;
	private Button doneButton;
	
	private TextView ticketIdView;
	private TextView carNumberView;
	private TextView dateTimeView;
	private TextView addressView;
	private TextView tipView;
	private TextView reasonView;
	private LinearLayout bottomLayout;
	private RadioButton radioOne;
	private RadioButton radioTwo;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	 setContentView(R.layout.activity_open_tickets);
	initViews();
    }
    private void initViews(){    
    	titleView=(TextView)findViewById(R.id.title);
    	titleView.setText("开罚单");
    	backButton=(ImageButton)findViewById(R.id.top_left);
    	doneButton=(Button)findViewById(R.id.top_right);
    	doneButton.setVisibility(View.VISIBLE);
    	doneButton.setText("完成");
    	ticketIdView=(TextView)findViewById(R.id.text_id);
    	carNumberView=(TextView)findViewById(R.id.edit_car_number);
    	carColorInput=(EditText)findViewById(R.id.edit_car_color);
    	typeLayout=(LinearLayout)findViewById(R.id.lay_car_type);
    	modelCheckOne=(CheckBox)findViewById(R.id.cb_vehicle_model_1);
    	// uncheckOthers calls getTag().equals on every CheckBox it finds inside typeLayout or
    	// colorLayout, so each box there needs a tag. Tags must also differ within a group, or
    	// checking one box would leave its twin checked.
    	modelCheckOne.setTag("1");
    	modelCheckTwo=(CheckBox)findViewById(R.id.cb_vehicle_model_2);
    	modelCheckTwo.setTag("2");
    	modelCheckThree=(CheckBox)findViewById(R.id.cb_vehicle_model_3);
    	modelCheckThree.setTag("3");
    	modelCheckFour=(CheckBox)findViewById(R.id.cb_vehicle_model_4);
    	modelCheckFour.setTag("4");
    	modelCheckFive=(CheckBox)findViewById(R.id.cb_vehicle_model_5);
    	modelCheckFive.setTag("5");
    	modelCheckSix=(CheckBox)findViewById(R.id.cb_vehicle_model_6);
    	modelCheckSix.setTag("6");
    	modelCheckSeven=(CheckBox)findViewById(R.id.cb_vehicle_model_7);
    	modelCheckSeven.setTag("7");
    	modelCheckEight=(CheckBox)findViewById(R.id.cb_vehicle_model_8);
    	modelCheckEight.setTag("8");
    	 
    	colorLayout=(LinearLayout)findViewById(R.id.lay_car_num_color);
    	yellowCheck=(CheckBox)findViewById(R.id.cb_color_yellow);
    	yellowCheck.setTag("Yellow");
    	blueCheck=(CheckBox)findViewById(R.id.cb_color_blue);
    	blueCheck.setTag("Blue");
    	blackCheck=(CheckBox)findViewById(R.id.cb_color_black);
    	blackCheck.setTag("Black");
    	otherColorCheck=(CheckBox)findViewById(R.id.cb_color_other);
    	otherColorCheck.setTag("Other");
    	
    	dateTimeView=(TextView)findViewById(R.id.edit_datetime);
    	addressView=(TextView)findViewById(R.id.edit_address);
    	reasonView=(TextView)findViewById(R.id.text_reason);
    	nameView=(TextView)findViewById(R.id.edit_name);
    	dateView=(TextView)findViewById(R.id.edit_date);
    	tipView=(TextView)findViewById(R.id.tv);
    	
    	bottomLayout=(LinearLayout)findViewById(R.id.lay_bottom);
    	
    	radioOne=(RadioButton)findViewById(R.id.ra_1);
    	radioTwo=(RadioButton)findViewById(R.id.ra_2);
    	
    	payButton=(Button)findViewById(R.id.btn_pay);
    	
    	// Each box gets its own listener, and the group name picks the layout that is searched:
    	// "type" searches typeLayout and "color" searches colorLayout.
    	modelCheckOne.setOnCheckedChangeListener(new GroupCheckListener("type"));
    	modelCheckTwo.setOnCheckedChangeListener(new GroupCheckListener("type"));
    	modelCheckThree.setOnCheckedChangeListener(new GroupCheckListener("type"));
    	modelCheckFour.setOnCheckedChangeListener(new GroupCheckListener("type"));
    	modelCheckFive.setOnCheckedChangeListener(new GroupCheckListener("type"));
    	modelCheckSix.setOnCheckedChangeListener(new GroupCheckListener("type"));
    	modelCheckSeven.setOnCheckedChangeListener(new GroupCheckListener("type"));
    	modelCheckEight.setOnCheckedChangeListener(new GroupCheckListener("type"));
    	 
    	yellowCheck.setOnCheckedChangeListener(new GroupCheckListener("color"));
    	blueCheck.setOnCheckedChangeListener(new GroupCheckListener("color"));
    	blackCheck.setOnCheckedChangeListener(new GroupCheckListener("color"));
    	otherColorCheck.setOnCheckedChangeListener(new GroupCheckListener("color"));

    	// bindData runs after the listeners are attached, so its setChecked(true) calls on model 2
    	// and black go through GroupCheckListener and clear the other boxes in each group.
    	bindData();
	setListeners();
	
    }
   
	private void setListeners() {
		backButton.setOnClickListener(new OpenTicketBackListener(OpenTicketActivity.this));
	}

	private void bindData(){
		 
		intent=getIntent();
		// Same precondition as the other screens: the intent must carry extras with a DetailInfo
		// under "object", or this line or the next setText calls throw.
		ticket=(DetailInfo)intent.getExtras().getSerializable("object");
		ticketType=intent.getStringExtra("type");
		// Maps ticket fields onto views as written: summary to the id view, owner to the
		// car-number view, address to the date-time view and label to the address view.
		ticketIdView.setText(ticket.getSummary());
		carNumberView.setText(ticket.getOwner());
		dateTimeView.setText(ticket.getAddress());
		addressView.setText(ticket.getLabel());		
		// Shows the application's cnName, or nickName when StringUtils.isEmpty reports cnName as
		// empty.
		if(!StringUtils.isEmpty(SdkApplication.getInstance().cnName)){		
			nameView.setText(SdkApplication.getInstance().cnName);	}
		else{
			nameView.setText(SdkApplication.getInstance().nickName);
		}
		// Uses the device's default locale and time zone, giving a four-digit year, two-digit
		// month and two-digit day joined by hyphens.
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
		dateView.setText(format.format(new Date())+"");
		 
		// Types "1" and "2" both fix the colour text to black, check model 2 and the black plate,
		// lock every box, retitle the screen, show a tip and hide the done button. Only type "1"
		// also reveals bottomLayout.
		if("1".equals(ticketType)){
			carColorInput.setText("黑色");
			carColorInput.setEnabled(false);
			// Checking happens before disabling. setEnabled(false) only blocks taps and does not
			// stop a programmatic setChecked, so the order is not critical, but the listener still
			// fires here.
			modelCheckTwo.setChecked(true);
			modelCheckOne.setEnabled(false);
			modelCheckTwo.setEnabled(false);
			modelCheckThree.setEnabled(false);
			modelCheckFour.setEnabled(false);
			modelCheckFive.setEnabled(false);
			modelCheckSix.setEnabled(false);
			modelCheckSeven.setEnabled(false);
			modelCheckEight.setEnabled(false);
			blackCheck.setChecked(true);
			blackCheck.setEnabled(false);
			blueCheck.setEnabled(false);
			yellowCheck.setEnabled(false);
			otherColorCheck.setEnabled(false);
			titleView.setText("罚单");
			
			// The type "1" tip tells the viewer they have not paid the ticket yet. The type "2"
			// tip below says the car owner has not paid.
			tipView.setText("您还未缴纳罚单，请尽快缴纳罚单");
			tipView.setVisibility(View.VISIBLE);
		
			doneButton.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);
			
		}else if("2".equals(ticketType)){
			carColorInput.setText("黑色");
			carColorInput.setEnabled(false);
			modelCheckTwo.setChecked(true);
			modelCheckOne.setEnabled(false);
			modelCheckTwo.setEnabled(false);
			modelCheckThree.setEnabled(false);
			modelCheckFour.setEnabled(false);
			modelCheckFive.setEnabled(false);
			modelCheckSix.setEnabled(false);
			modelCheckSeven.setEnabled(false);
			modelCheckEight.setEnabled(false);
			blackCheck.setChecked(true);
			blackCheck.setEnabled(false);
			blueCheck.setEnabled(false);
			yellowCheck.setEnabled(false);
			otherColorCheck.setEnabled(false);
			titleView.setText("罚单");
			
			tipView.setText("该车主还未缴纳罚单");
			tipView.setVisibility(View.VISIBLE);
		 
			doneButton.setVisibility(View.GONE);	

		}
	}
	 
	/**
	 * Walks every descendant of parent depth-first, recursing into nested ViewGroups and skipping
	 * other leaf views. It unchecks each CheckBox whose tag is not equal to tag. For example,
	 * checking model 3 calls this with "3" and clears models 1, 2 and 4 to 8. Each
	 * setChecked(false) fires that box's listener with isChecked false, which does nothing, so the
	 * calls do not cascade.
	 */
	public void uncheckOthers(ViewGroup parent, String tag) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			 
			View child = parent.getChildAt(i);
			if (child instanceof ViewGroup) {
				uncheckOthers((ViewGroup) child, tag);
			} else if (child instanceof CheckBox) {
				CheckBox checkBox = (CheckBox) child;
				 
				if (!checkBox.getTag().equals(tag)){
				
					checkBox.setChecked(false);
				}
			}
		}
	}
	
	/**
	 * One instance per checkbox. It reacts only when a box becomes checked; unchecking a box never
	 * touches the others, so a group can end up with no box checked.
	 */
	public class GroupCheckListener implements CheckBox.OnCheckedChangeListener{

		private String  group;
		public  GroupCheckListener(String groupName){
			group=groupName;
		}
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Stays empty when a box is unchecked, and then it is not used.
			String cTag="";
        	if("type".equals(group)){
              
        		// Reads the tag of the box that was just checked, so uncheckOthers skips exactly
        		// that box.
        		if(isChecked){
        			
        			cTag=(String)buttonView.getTag();
        			
        		uncheckOthers(typeLayout, cTag);
        			
    			
        		}
        			
                 }else if("color".equals(group)){
               	    
                	   // Same rule as the type group, applied to colorLayout.
                	   if(isChecked){
           		
               		cTag=(String)buttonView.getTag();
                 
               	uncheckOthers(colorLayout, cTag);
           			
       			
               		}
                	   
                 }
				
		}
		
		
	}
	
    @Override
	public void onBackPressed() {

		 // Hardware back returns to the previous sub-activity with an empty string, matching
		 // OpenTicketBackListener.
		 backToSubActivity("");
		
	} 
}
