/*
 * Shows a screen with a text field and a confirm button for a ticket passed in through the
 * launching intent. The ticket is read from the "object" extra during setup. Only the back control
 * gets a handler, and both it and the hardware back key return to the previous sub-activity.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

public class NoOpenTicketActivity extends AbsSubActivity{
	 
	private EditText contentInput;
	private Button submitButton;

	private DetailInfo ticket;
	private Intent intent;
	private TextView titleView;
	private ImageButton  backButton;
	private Button topRightButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_no_open_ticket);
		initViews();
	}

	private void initViews(){
		titleView=(TextView)findViewById(R.id.title);
		titleView.setText("口头处理");
		backButton=(ImageButton)findViewById(R.id.top_left);
		topRightButton=(Button)findViewById(R.id.top_right);
		
		contentInput=(EditText)findViewById(R.id.edit_content);
		submitButton=(Button)findViewById(R.id.btn_confrim);
		// loadTicket runs before setListeners and needs the intent to carry extras; getExtras()
		// returns null when there are none, and the getSerializable call then throws during
		// onCreate.
		loadTicket();
		setListeners();
	}

	private void setListeners() {

		backButton.setOnClickListener(new NoOpenTicketBackListener(NoOpenTicketActivity.this));
	}

	private void loadTicket(){
	
		intent=getIntent();
		ticket=(DetailInfo)intent.getExtras().getSerializable("object");
		
	}
	 @Override
	public void onBackPressed() {

		 // Passes an empty string, the same argument NoOpenTicketBackListener uses, so both ways
		 // back behave alike.
		 backToSubActivity("");
		
	} 
     
	
}
