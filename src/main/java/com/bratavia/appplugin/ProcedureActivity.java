/*
 * Shows the procedure_activity layout; its only behaviour is the procedureBack image closing the
 * screen.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * 车辆各种手续办理的activity
 */
public class ProcedureActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.procedure_activity);
		((ImageView) findViewById(R.id.procedureBack)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	};
	
}
