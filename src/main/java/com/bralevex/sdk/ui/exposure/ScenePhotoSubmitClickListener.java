/*
 * Validates the report form on the photo screen and sends it. It hides the keyboard, then joins
 * the photo file names and checks location, photos and the plate number in a fixed order, showing
 * the first failing message only. When everything passes it builds the address JSON, a time string
 * and the coordinate. It uppercases the plate and sends all fields through a request handler that
 * is created once and reused, with the activity's captureHandler as its target.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.handler.TenParamRequestHandler;
import com.bralevex.sdk.utils.AppHelper;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ScenePhotoSubmitClickListener implements View.OnClickListener {

    final ScenePhotoActivity activity;

    ScenePhotoSubmitClickListener(ScenePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Location comes from the displayed text, which ScenePhotoLocationCallback fills in.
        // Coordinates are read separately below.
        String location = activity.locationView.getText().toString().trim();
        String photoUrls = null;
        // This builds a ';'-separated list of bare file names. For example, entries ending in
        // a.jpg and b.jpg give "a.jpg;b.jpg". With no entries, photoUrls stays null when it
        // reaches the empty check.
        for (String url : activity.fileNames) {
            String fileName = FileUtils.getFileName(url);
            if (null == photoUrls) {
                photoUrls = fileName;
            } else {
                photoUrls += ";" + fileName;
            }
        }

        String plateNumber = activity.ticketNumberInput.getText().toString()
                .trim();
        String content = activity.descriptionInput.getText().toString().trim();
        // The checks run in order and stop at the first failure. The length check of 7 comes
        // before charAt(1) and substring(2), so those indices are always valid.
        if (StringUtils.isEmpty(location)) {
            activity.showMessage("当前位置不能为空,请重新定位！");
        } else if (StringUtils.isEmpty(photoUrls)) {
            activity.showMessage("请上传图片!");
        } else if (StringUtils.isEmpty(plateNumber)) {
            activity.showMessage("请输入车牌号!");
        } else if (plateNumber.length() != 7) {
            activity.showMessage("车牌号位数是7位，请检查!");
        } else if (!AppHelper.isChinese(plateNumber.charAt(0) + "")) {
            activity.showMessage("车牌号第1位是中文，请检查!");
        } else if (!(plateNumber.charAt(1) + "").matches("^[a-zA-Z]*")) {
            activity.showMessage("车牌号第2位是英文，请检查!");
        } else if (!activity
                .isAlphanumeric(plateNumber.substring(2, plateNumber
                        .length()))) {
            activity.showMessage("车牌号后5位为英文或数字，请检查!");
        } else {

            JSONArray addressArray = new JSONArray();
            JSONObject addressObject = new JSONObject();
            // If put throws, the array stays empty and "[]" is sent as the address.
            try {
                addressObject.put("Id", SdkApplication.getUserId());
                addressObject.put("Type", "1");
                addressArray.put(addressObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String address = addressArray.toString();

            activity.calendar.setTime(new Date());
            int year = activity.calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January gives 0 when passed to formatDate.
            int month = activity.calendar.get(Calendar.MONTH);
            int day = activity.calendar.get(Calendar.DAY_OF_MONTH);
            String date = activity.dateFormat.format(new Date());
            String week = activity.calendarHelper.formatDate(year, month, day);
            String time = activity.timeFormat.format(new Date());
            // The result has the form date, space, week text from calendarHelper, space, time. The
            // same string is sent twice in the request below.
            String time_string = date + " " + week + " " + time;
            // The order is longitude first, for example "12.5,34.25". TicketDetailsHandler splits
            // this field with index 0 as longitude.
            String coordinate = 0 == activity.longitude
                    && 0 == activity.latitude ? "" : activity.longitude + ","
                    + activity.latitude;
            if (StringUtils.isEmpty(content))
                content = "";

            // 车牌号中的小写字母转为大写
            StringBuffer upPlateNo = new StringBuffer();
            // Only a to z change, one character at a time. For example, xa1b2c3 becomes xA1B2C3,
            // and the first character stays as it was.
            for (int i = 0; i < plateNumber.length(); i++) {
                String temp = plateNumber.charAt(i) + "";
                if (temp.matches("[a-z]*")) {
                    temp = temp.toUpperCase();
                }
                upPlateNo.append(temp);
            }
            String plateNo = upPlateNo.toString();

            activity.showProgress("正在发送...");
            // The handler is built on first submit and kept, so later submits reuse it and its
            // captureHandler target.
            if (null == activity.requestHandler)
                activity.requestHandler = new TenParamRequestHandler(
                        activity, activity.captureHandler);
            activity.requestHandler.send(plateNo, location, time_string,
                    time_string, coordinate, content, photoUrls,
                    SdkApplication.getInstance().appId,
                    SdkApplication.getUserId(), address);
        }
    }

}
