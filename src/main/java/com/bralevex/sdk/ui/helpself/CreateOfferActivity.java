package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.handler.TenParamRequestHandler;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.UploadGalleryAdapter;
import com.bralevex.sdk.widget.DateTimeDialog;
import com.bralevex.sdk.widget.ImageEditPopup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Creates an event: theme, start time (DateTimeDialog), hours, participants (OfferGroupActivity,
 * or SelectPeopleActivity once some are chosen), place (LocationSelectAddressActivity), remark and
 * photos (CameraPhoneActivity, each one edited in ImageEditPopup). "发布" sends CreateActivty and,
 * once it succeeded, returns result 2 so the events list reloads.
 */
public class CreateOfferActivity extends ShareActivity {

	EditText titleEdit;
	TextView startTimeEdit;
	EditText durationEdit;
	TextView participantsEdit;
	EditText addressEdit;
	EditText remarkEdit;
	private Gallery imageGallery;

	double latitude;
	double longitude;
	String startTime;
	String endTime;
	String address;
	String location;
	String title;
	String remark;
	String imageNames;
	/** The participants as CreateActivty's USERS: [{"Id", "Type"}], Type "0" a group, "1" a person. */
	String creatorName = "[]";
	List<ItemInfo> selectedGroups = new ArrayList<ItemInfo>();

	/** The photos, one entry each in every list: uploaded, selected in the gallery, shown path, local path, uploaded path. */
	Vector<Boolean> checkedList = new Vector<Boolean>();
	List<Boolean> groupChecked = new ArrayList<Boolean>();
	Vector<String> imagePaths = new Vector<String>();
	Vector<String> thumbPaths = new Vector<String>();
	Vector<String> descriptions = new Vector<String>();
	List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	int imageAction;
	int selectedIndex;
	/** Photos taken so far, less those deleted. */
	int pendingCount;
	UploadGalleryAdapter adapter;
	ImageEditPopup imageEditPopup;
	DateTimeDialog dateTimeDialog;

	TenParamRequestHandler requestHandler;
	Handler resultHandler = new CreateOfferResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_createoffer);
		((TextView) findViewById(R.id.title)).setText("创建活动");
		findViewById(R.id.top_left).setOnClickListener(new CreateOfferCloseListener(this));
		Button rightButton = (Button) findViewById(R.id.top_right);
		rightButton.setText("发布");
		rightButton.setOnClickListener(new CreateOfferSubmitListener(this));
		titleEdit = (EditText) findViewById(R.id.edit_title);
		startTimeEdit = (TextView) findViewById(R.id.edit_start_datetime);
		durationEdit = (EditText) findViewById(R.id.edit_usetime);
		participantsEdit = (TextView) findViewById(R.id.edit_people);
		addressEdit = (EditText) findViewById(R.id.edit_address);
		remarkEdit = (EditText) findViewById(R.id.edit_content);
		imageGallery = (Gallery) findViewById(R.id.row_contain_lly);
		findViewById(R.id.layout_start_datetime).setOnClickListener(new PickerClickListener(this));
		findViewById(R.id.layout_people).setOnClickListener(new OfferPeopleClickListener(this));
		findViewById(R.id.img_map).setOnClickListener(new LocationSelectClickListener(this));
		findViewById(R.id.layout_camera).setOnClickListener(new CameraPhoneClickListener(this));
		dateTimeDialog = new DateTimeDialog(this);
		adapter = new UploadGalleryAdapter(this, checkedList, groupChecked, imagePaths, thumbPaths);
		imageGallery.setAdapter(adapter);
		imageGallery.setOnItemClickListener(new CreateOfferItemClickListener(this));
		imageGallery.setOnItemSelectedListener(new CreateOfferItemSelectListener(this));
		imageEditPopup = new ImageEditPopup(this, new CreateOfferLoadHandler(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) {
			return;
		}
		if (requestCode == 1) {
			// A photo from CameraPhoneActivity; one whose upload failed opens the popup to send it again.
			String path = "file:///" + data.getStringExtra("theThumbnail");
			boolean uploaded = data.getBooleanExtra("flag", false);
			checkedList.add(uploaded);
			groupChecked.add(false);
			imagePaths.add(path);
			thumbPaths.add(path);
			descriptions.add(uploaded ? path : "");
			pendingCount++;
			imageEditPopup.setData(bitmaps, imagePaths, thumbPaths, checkedList, descriptions);
			adapter.notifyDataSetChanged();
			imageGallery.setSelection(imagePaths.size() - 1);
			if (!uploaded) {
				selectedIndex = imagePaths.size() - 1;
				imageEditPopup.setListener(new CreateOfferPhotoCallback(this));
				imageEditPopup.setSelectedIndex(selectedIndex);
				imageEditPopup.setSendDeleteVisible(false, false);
				imageEditPopup.show();
			}
		} else if (requestCode == 2) {
			// The chosen groups and people: their names are shown, their ids sent.
			Bundle bundle = data.getBundleExtra("offer_people");
			selectedGroups = bundle == null ? new ArrayList<ItemInfo>() : (List<ItemInfo>) bundle.get("mGroups");
			String names = null;
			JSONArray array = new JSONArray();
			try {
				for (ItemInfo grp : selectedGroups) {
					names = names == null ? grp.getName() : names + "," + grp.getName();
					boolean isGroup = StringUtils.compareWithDefault(grp.getId(), -2) <= -2;
					array.put(new JSONObject().put("Id", grp.getId()).put("Type", isGroup ? "0" : "1"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			creatorName = array.toString();
			participantsEdit.setText(names);
		} else if (requestCode == 3) {
			addressEdit.setText(data.getStringExtra("address"));
			latitude = data.getDoubleExtra("latitude", 0.00);
			longitude = data.getDoubleExtra("longitude", 0.00);
		}
	}
}
