/*
 * Checks and submits the company intro form. It hides the keyboard, joins the image file names,
 * reads the fields the current dataType needs, and stops with a toast at the first empty one. It
 * then runs a ten-argument save task: ContextTenStringTaskRelayB, which reports to listHandler,
 * when state is EDIT, and ContextTenStringTaskRelay, which reports to statusHandler, otherwise.
 * Both task objects are kept on the activity and reused on later clicks.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.ContextTenStringTaskRelay;
import com.bralevex.sdk.intro.ContextTenStringTaskRelayB;

import org.json.JSONArray;

class SaveClickListener implements View.OnClickListener{
	final CompanyIntroActivity2 activity;
	SaveClickListener(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(activity.getCurrentFocus()!=null){
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		try {
			JSONArray descAttach = new JSONArray();
			// photoList is reset so the join starts empty. File names x.jpg and y.png give
			// "x.jpg;y.png". With no sources it stays null and is turned into an empty string just
			// below.
			activity.photoList = null;
			// join the file names of all selected images with ';'
			for (String uri : activity.sourceUris) {
				String n = com.bralevex.sdk.common.FileUtils.getFileName(uri);
				activity.photoList = activity.photoList != null ? activity.photoList + ";" + n : n;
			}
			if (activity.photoList == null || "".equals(activity.photoList)) {
				activity.photoList = "";
			}
			// Both COMPANY and PERSON require a title. PERSON also clears companyId, so a person
			// record is sent without that id.
			if ("COMPANY".equals(activity.dataType)) {
				activity.companyName = activity.editTitle.getText().toString().trim();
				if (activity.companyName == null || "".equals(activity.companyName)) {
					activity.showToast("单位名称不能为空，请填写!");
					return;
				}
			} else if ("PERSON".equals(activity.dataType)) {
				activity.companyName = activity.editTitle.getText().toString().trim();
				if (activity.companyName == null || "".equals(activity.companyName)) {
					activity.showToast("单位名称不能为空，请填写!");
					return;
				}
				activity.companyId = "";
			}
			// The description is required for both types; only the toast wording differs, company
			// or personal.
			if ("COMPANY".equals(activity.dataType)) {
				activity.photoPaths = activity.editContent.getText().toString().trim();
				if (activity.photoPaths == null || "".equals(activity.photoPaths)) {
					activity.showToast("单位描述不能为空，请填写!");
					return;
				}
			} else if ("PERSON".equals(activity.dataType)) {
				activity.photoPaths = activity.editContent.getText().toString().trim();
				if (activity.photoPaths == null || "".equals(activity.photoPaths)) {
					activity.showToast("个人描述不能为空，请填写!");
					return;
				}
			}
			// Only COMPANY reads and requires an address; PERSON sends an empty address and an
			// empty position.
			if ("COMPANY".equals(activity.dataType)) {
				activity.companyAddress = activity.editAddress.getText().toString().trim();
				if (activity.companyAddress == null || "".equals(activity.companyAddress)) {
					activity.showToast("单位地址不能为空，请填写!");
					return;
				}
				// The position is written as text, for example longitude 116.4 and latitude 39.9
				// give "POINT (116.4 39.9)", the form CompanyDetailHandler parses back. Unset
				// coordinates give "POINT (0.0 0.0)".
				if (activity.longitude != 0.0 || activity.latitude != 0.0) {
					activity.companyPosition = "POINT (" + activity.longitude + " " + activity.latitude + ")";
				} else {
					activity.companyPosition = "POINT (" + activity.longitude + " " + activity.latitude + ")";
				}
			} else if ("PERSON".equals(activity.dataType)) {
				activity.companyAddress = "";
				activity.companyPosition = "";
			}
			// The duty is required only for PERSON; COMPANY sends an empty duty.
			if ("COMPANY".equals(activity.dataType)) {
				activity.nameInput = "";
			} else if ("PERSON".equals(activity.dataType)) {
				activity.nameInput = activity.editDuty.getText().toString().trim();
				if (activity.nameInput == null || "".equals(activity.nameInput)) {
					activity.showToast("职务名称不能为空，请填写!");
					return;
				}
			}
			// The task is created only when null and kept on the activity; EDIT reports to
			// listHandler, other states to statusHandler.
			if ("EDIT".equals(activity.state)) {
				activity.showProgressDialog("正在保存...");
				if(activity.sessionInfo == null)
					activity.sessionInfo = new ContextTenStringTaskRelayB(activity,activity.listHandler);
				if ("COMPANY".equals(activity.dataType)) {
					// EDIT sends the record id first, then the images, companyId, name,
					// description, position, address, user id, the source tag MOB_YEL_PAGES or
					// PERSONS, and the duty.
					activity.sessionInfo.execute(activity.companyIntro, activity.photoList, activity.companyId,
							activity.companyName, activity.photoPaths, activity.companyPosition, activity.companyAddress,
							SdkApplication.getUserId(), "MOB_YEL_PAGES", activity.nameInput);
				} else if ("PERSON".equals(activity.dataType)) {
					activity.sessionInfo.execute(activity.companyIntro, activity.photoList, activity.companyId,
							activity.companyName, activity.photoPaths, activity.companyPosition, activity.companyAddress,
							SdkApplication.getUserId(), "PERSONS", activity.nameInput);
				}
			} else {
				activity.showProgressDialog("正在保存...");
				if(activity.taskRelay == null)
					activity.taskRelay = new ContextTenStringTaskRelay(activity,activity.statusHandler);
				if ("COMPANY".equals(activity.dataType)) {
					// A new record instead leads with the app id and the user id, has no record
					// id, and puts the source tag ninth, before the duty.
					activity.taskRelay.execute(SdkApplication.getInstance().appId, SdkApplication.getUserId(),
							activity.photoList, activity.companyId, activity.companyName, activity.photoPaths, activity.companyPosition,activity.companyAddress,
						 "MOB_YEL_PAGES",activity.nameInput);
				} else if ("PERSON".equals(activity.dataType)) {
					activity.taskRelay.execute(SdkApplication.getInstance().appId, SdkApplication.getUserId(),
							activity.photoList, activity.companyId, activity.companyName, activity.photoPaths, activity.companyPosition,activity.companyAddress,
							 "PERSONS",activity.nameInput);
				}
			}
		} catch (Exception e) {
			// Any exception is only printed, and the click ends without a toast.
			e.printStackTrace();
		}

	}

}
