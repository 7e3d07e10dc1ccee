/*
 * Shows a company's binding fields and builds the values to save. onCreate reads the company from
 * the intent, sets up the header and save button, then asks FieldListRequestHandler for that
 * company's fields while a loading dialog shows. addFieldViews turns each BindingField into a
 * KeyValueRowView row, and buildBindingJson pairs each field's GUID with the text typed into its
 * row.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.BindingField;
import com.bralevex.sdk.model.CompanyInfo;
import com.bralevex.sdk.workplan.FieldListRequestHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessDetailActivity extends AbsSubActivity {

	private ImageButton backButton;

	private FieldListRequestHandler bindTask;
	private TextView titleView;
	Button saveButton;
	private TextView companyNameText;

	CompanyInfo company;
	private LinearLayout contentLayout;
	List<BindingField> fieldItems = new ArrayList<BindingField>();
	List<KeyValueRowView> fieldViews = new ArrayList<KeyValueRowView>();
	private Handler bindHandler = new BusinessDetailLoadHandler(this);

	Handler resultHandler = new BusinessDetailSaveHandler(
			this);
	private Button saveButtonCopy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "COMPANY" extra is required, since initViews and loadBinding both call methods on it.
		company = (CompanyInfo) getIntent().getSerializableExtra("COMPANY");
		setContentView(R.layout.business_detail);
		initViews();
		loadBinding();

	}

	private void initViews() {

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("信息绑定");

		backButton = (ImageButton) findViewById(R.id.top_left);
		backButton.setOnClickListener(new BusinessDetailClickListener(this));

		companyNameText = (TextView) findViewById(R.id.company_name);
		companyNameText.setText(company.getName());

		contentLayout = (LinearLayout) findViewById(R.id.content);

		saveButton = (Button) findViewById(R.id.btn_save);
		saveButtonCopy = (Button) findViewById(R.id.btn_save);
		saveButton.setOnClickListener(new BusinessDetailSaveClickListener(this));

	}

	/**
	 * Creates the request handler once and reuses it on later calls.
	 */
	private void loadBinding() {
		if (bindTask == null) {
			bindTask = new FieldListRequestHandler(bindHandler);
		}
		showLoadingDialog("获取绑定信息...");
		bindTask.loadFields(company.getId());
	}

	/**
	 * 添加字段
	 */
	void addFieldViews(List<BindingField> items,
			List<KeyValueRowView> fields) {
		// Rows are inserted at index i, so they keep list order ahead of any child the layout
		// already holds; each row is also appended to fields, so fields stays in step with items.
		KeyValueRowView field;
		BindingField item;
		for (int i = 0; i < items.size(); i++) {
			item = items.get(i);
			field = new KeyValueRowView(this, item);
			fields.add(field);
			contentLayout.addView(field, i, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Pairs items and fields by position, so both lists must come from the same addFieldViews
	 * call. If their sizes differ or are zero, the result is "[]". For example, two items whose
	 * rows hold "a" and "b" give two objects with FIELD_VALUE "a" and "b".
	 */
	String buildBindingJson(List<BindingField> items,
			List<KeyValueRowView> fields) {
		JSONArray rtt = new JSONArray();
		try {
			if (items.size() == fields.size() && items.size() != 0) {
				for (int i = 0; i < items.size(); i++) {
					BindingField item = items.get(i);
					KeyValueRowView field = fields.get(i);

					JSONObject js = new JSONObject();
					js.put("FIELD_GUID", item.getGuid());
					js.put("FIELD_VALUE", field.valueEdit.getText().toString());
					rtt.put(js);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Logger2.logInfo("绑定信息：", rtt.toString());
		return rtt.toString();
	}

}
