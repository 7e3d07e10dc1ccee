/*
 * Validates the company intro form and sends it to the server when save is tapped. Remote photo
 * names are joined into imageList, then each text field is checked in an order that depends on
 * dataType. The first failing check shows a toast and stops the save. In EDIT page state the form
 * goes through detailRelay to companyHandler; otherwise it goes through upLoadImgTaskRelay to
 * imgHandler. Each relay is created on first use and kept on the activity.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONArray;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.intro.ContextTenStringTaskRelay;
import com.bralevex.sdk.intro.ContextTenStringTaskRelayB;

class CompanyIntroSaveListener implements View.OnClickListener {
	final CompanyIntroActivity activity;
	CompanyIntroSaveListener(CompanyIntroActivity activity) {
		this.activity = activity;
}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity
			.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
		}
		try {
			JSONArray pathArray = new JSONArray();

			// imageList is rebuilt from scratch. Each remote path is reduced by
			// FileUtils.getFileName and the results are joined with ';', so two names n1 and n2
			// give n1;n2.
			activity.imageList = null;
			for (String rp : activity.mPhotoUrlRemote) {
				rp = FileUtils.getFileName(rp);
				if (activity.imageList != null) {
					rp = activity.imageList + ";" + rp;
				}
				activity.imageList = rp;
			}

			// With no photos the loop never runs, so imageList stays null and is sent as an empty
			// string.
			if (null == activity.imageList || "".equals(activity.imageList)) {
				activity.imageList = "";
			}

			/**
			 * 验证数据
			 */
			if (activity.dataType == 0) {
				// Each field is written to the activity as soon as it is read, so a failed check
				// leaves the fields read before it already updated.
				activity.companyName = activity.edit_title.getText().toString().trim();
				if (null == activity.companyName || "".equals(activity.companyName)) {
					activity.showToast("单位名称不能为空，请填写!");
					return;
				}
			} else if (activity.dataType == 1) {
				activity.companyName = activity.edit_title.getText().toString().trim();
				if (null == activity.companyName || "".equals(activity.companyName)) {
					activity.showToast("单位名称不能为空，请填写!");
					return;
				}
				// For dataType 1, companyId is cleared before sending.
				activity.companyId = "";
			}

			if (activity.dataType == 0) {
				activity.remoteIds = activity.edit_content.getText().toString().trim();
				if (null == activity.remoteIds || "".equals(activity.remoteIds)) {
					activity.showToast("单位描述不能为空，请填写!");
					return;
				}
			} else if (activity.dataType == 1) {
				activity.remoteIds = activity.edit_content.getText().toString().trim();
				if (null == activity.remoteIds || "".equals(activity.remoteIds)) {
					activity.showToast("个人描述不能为空，请填写!");
					return;
				}
			}

			if (activity.dataType == 0) {
				activity.companyAddress = activity.edit_address.getText().toString().trim();
				if (null == activity.companyAddress || "".equals(activity.companyAddress)) {
					activity.showToast("单位地址不能为空，请填写!");
					return;
				}

				// The coordinates are sent as "POINT (lon lat)", the form CompanyIntroDataHandler
				// parses back. When both are 0.0 the text is "POINT (0.0 0.0)".
				if(activity.longtitu == 0.0D && activity.latitude == 0.0D){
					activity.companyPosition = "POINT ("+activity.longtitu+" "+activity.latitude+ ")";
				}else{
					activity.companyPosition = "POINT ("+activity.longtitu+" "+activity.latitude+ ")";
				}
			} else if (activity.dataType == 1) {
				// dataType 1 sends neither an address nor a position.
				activity.companyAddress = "";
				activity.companyPosition = "";
			}

			if (activity.dataType == 0) {
				activity.extraData = "";
			} else if (activity.dataType == 1) {
				activity.extraData = activity.edit_duty.getText().toString().trim();
				if (null == activity.extraData || "".equals(activity.extraData)) {
					activity.showToast("职务名称不能为空，请填写!");
					return;
				}
			}

			System.out.println("location: " + activity.companyPosition);

			/**
			 * 保存数据到服务器
			 */

			if ("EDIT".equals(activity.pageState)) {
				// The EDIT path passes shareUrl, the record id set by CompanyIntroDataHandler, as
				// its first argument.
				activity.showProgress("正在保存...");
				// 上传附加信息

				if (null == activity.detailRelay) {
					activity.detailRelay = new ContextTenStringTaskRelayB(
							activity, activity.companyHandler);
				}

				// The category string differs by type: MOB_YEL_PAGES for dataType 0 and PERSONS
				// for dataType 1.
				if (activity.dataType == 0) {
					activity.detailRelay.execute(activity.shareUrl,
							activity.imageList, activity.companyId,
							activity.companyName, activity.remoteIds,
							activity.companyPosition, activity.companyAddress,
							SdkApplication.getUserId(), "MOB_YEL_PAGES",
							activity.extraData);
				} else if (activity.dataType == 1) {
					activity.detailRelay.execute(activity.shareUrl,
							activity.imageList, activity.companyId,
							activity.companyName, activity.remoteIds,
							activity.companyPosition, activity.companyAddress,
							SdkApplication.getUserId(), "PERSONS",
							activity.extraData);
				}

				// Returning here keeps the upload relay from also running for an edit.
				return;
			}

			activity.showProgress("正在保存...");

			// 上传附加信息
			if (null == activity.upLoadImgTaskRelay) {
				activity.upLoadImgTaskRelay = new ContextTenStringTaskRelay(
						activity, activity.imgHandler);
			}
			// The create path starts with the application id and user id instead of a record id,
			// and uses the same two category strings.
			if (activity.dataType == 0) {
				activity.upLoadImgTaskRelay.execute(
						SdkApplication.getInstance().appId,
						SdkApplication.getUserId(), activity.imageList,
						activity.companyId, activity.companyName,
						activity.remoteIds, activity.companyPosition,
						activity.companyAddress, "MOB_YEL_PAGES",
						activity.extraData);
			} else if (activity.dataType == 1) {
				activity.upLoadImgTaskRelay.execute(
						SdkApplication.getInstance().appId,
						SdkApplication.getUserId(), activity.imageList,
						activity.companyId, activity.companyName,
						activity.remoteIds, activity.companyPosition,
						activity.companyAddress, "PERSONS",
						activity.extraData);
			}

		} catch (Exception ex) {
			// Any exception is printed, and the click ends without a toast.
			ex.printStackTrace();
		}
	}
}
