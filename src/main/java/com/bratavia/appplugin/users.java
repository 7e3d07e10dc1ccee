/*
 * Edits and stores the user's licence number, 12-digit archive number, plate number with a prefix
 * chosen from a spinner, and engine number. findView fills the fields from PreferencesService and
 * starts a worker that builds the spinner adapter. returnRes then sets the adapter on the main
 * thread and restores the saved position. The save button checks the fields in a fixed order and
 * shows the first failing rule as a toast; only when all pass does it write every value through
 * service.save.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.bratavia.appplugin.models.SpinnerItem;
import com.bratavia.appplugin.utils.AllCapTransformationMethod;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.DataUtil;
import com.bratavia.appplugin.utils.PreferencesService;

import java.util.Map;

public class users extends Activity {

	EditText editTextCardid, editTextJszdabh, editTextCphm, editTextFdjh;
	Spinner spinner_sfsx;

	ArrayAdapter<SpinnerItem> adapter_sfsx;

	/**
	 * ITEM_ID holds the saved spinner position as text. init_push is read from preferences only to
	 * be written back unchanged.
	 */
	String ITEM_ID, sfsx = "", init_push;

	PreferencesService service;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.users);
		findView();

		ImageView imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
		imageViewBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		Button buttonSave = (Button) findViewById(R.id.buttonSave);
		buttonSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String Cardid = editTextCardid.getText().toString().trim();
				String DABH = editTextJszdabh.getText().toString().trim();
				// This local shadows the field and stores the position as text; for example, the
				// third entry gives "2".
				String ITEM_ID = spinner_sfsx.getSelectedItemPosition() + "";
				Log.v("item_id----", ITEM_ID);
				sfsx = ((SpinnerItem) spinner_sfsx.getSelectedItem())
						.GetValue();
				String CPHM_2 = editTextCphm.getText().toString().trim()
						.toUpperCase();
				// The spinner value is prepended only in CPHM_SF; CPHM and CPHM_2 keep the plate
				// as typed, uppercased.
				String CPHM_SF = sfsx
						+ editTextCphm.getText().toString().trim()
								.toUpperCase();

				String fdjh = editTextFdjh.getText().toString().trim()
						.toUpperCase();

				String CPHM = editTextCphm.getText().toString().trim()
						.toUpperCase();

				// Checks run in order and stop at the first hit. With a licence number entered,
				// the archive number must be exactly 12 digits, so "12345" fails on length. Plate
				// and engine number must be given together, and a plate of two characters or
				// fewer, such as the default "A", counts as not entered.
				if ((Cardid != null && !Cardid.equals(""))
						&& (DABH.length() != 12 || !DataConversion
								.isNumeric(DABH)))
					Toast.makeText(
							users.this,
							"请先输入您的 12纯数字(驾驶证)档案编号",
							Toast.LENGTH_SHORT).show();
				else if ((DABH != null && !DABH.equals(""))
						&& (Cardid == null || Cardid.equals("")))
					Toast.makeText(users.this, "请先输入您的 驾驶证号",
							Toast.LENGTH_SHORT).show();
				else if ((CPHM_2 != null && !CPHM_2.equals(""))
						&& CPHM_2.length() > 2
						&& (fdjh == null || fdjh.equals("")))
					Toast.makeText(users.this, "请先输入您的 发动号后6位",
							Toast.LENGTH_SHORT).show();
				else if ((fdjh != null && !fdjh.equals(""))
						&& (CPHM_2 == null || CPHM_2.equals("") || CPHM_2.length() < 3))
					Toast.makeText(users.this, "请先输入您的 车牌号",
							Toast.LENGTH_SHORT).show();
				else {
					service.save(Cardid, DABH, CPHM_SF, fdjh, init_push,
							ITEM_ID, CPHM);
					Toast.makeText(getApplicationContext(), "保存成功",
							Toast.LENGTH_LONG).show();
				}

			}
		});
	}

	private void findView() {
		editTextCardid = (EditText) findViewById(R.id.editTextCardid);
		// The transformation only changes how text is shown; save uppercases the plate and engine
		// number itself.
		editTextCardid
				.setTransformationMethod(new AllCapTransformationMethod());

		editTextJszdabh = (EditText) findViewById(R.id.editTextJszdabh);
		editTextCphm = (EditText) findViewById(R.id.editTextCphm);
		editTextCphm.setTransformationMethod(new AllCapTransformationMethod());

		editTextFdjh = (EditText) findViewById(R.id.editTextFdjh);
		editTextFdjh.setTransformationMethod(new AllCapTransformationMethod());

		spinner_sfsx = (Spinner) findViewById(R.id.spinner_sfsx);

		service = new PreferencesService(this);
		Map<String, String> params = service.getPreference();

		editTextCardid.setText(params.get("cardid"));
		editTextJszdabh.setText(params.get("DABH"));
		editTextCphm.setText(params.get("CPHM_2"));
		editTextFdjh.setText(params.get("FDJH"));

		init_push = params.get("init_push");
		ITEM_ID = params.get("ITEM_ID");

		// An empty plate starts as "A", which the save checks treat as no plate.
		if (editTextCphm.getText().toString().equals("")
				|| editTextCphm.getText().toString() == null)
			editTextCphm.setText("A");

		viewData = new Runnable() {

			@Override
			public void run() {
				getData();
			}
		};

		// The adapter is built off the main thread; only the setAdapter call in returnRes touches
		// the view.
		Thread t = new Thread(null, viewData, "MagentoBackground");
		t.start();

	}

	final void getData() {
		adapter_sfsx = new ArrayAdapter<SpinnerItem>(this, R.layout.myspinner,
				DataUtil.getList_sfsx());
		adapter_sfsx
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		runOnUiThread(returnRes);
	}

	private Runnable viewData, returnRes = new Runnable() {

		@Override
		public void run() {
			spinner_sfsx.setAdapter(adapter_sfsx);
			// An empty saved position leaves the spinner on its first entry; otherwise the text is
			// parsed back to an index.
			if (!ITEM_ID.equals(""))
				spinner_sfsx.setSelection(Integer.parseInt(ITEM_ID));
		}
	};

}
