/*
 * Shows the same repair-conclusion layout and title as ConcludActivity, but the left button goes
 * to a FinishBackClickListener bound to this activity. The title bar fields are looked up before
 * setTitleText and setLeftButton use them, and the content text and cancel button are only looked
 * up.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

public class FinishActivity extends AbsSubActivity {
	
	private Intent intent;
	private Button cancelButton;
	private TextView contentView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.repair_conclude_dialog);
		titleText = (TextView) this.findViewById(ResourceIds.Id.title); 
		contentView=(TextView) this.findViewById(ResourceIds.Id.guide_content);
		leftButton = (ImageButton)this.findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) this.findViewById(ResourceIds.Id.top_right);
		cancelButton=(Button) this.findViewById(ResourceIds.Id.quxiao);
		intent=this.getIntent();
		setTitleText("维修结论");
		setLeftButton("返回", new FinishBackClickListener(this));
	}
}
