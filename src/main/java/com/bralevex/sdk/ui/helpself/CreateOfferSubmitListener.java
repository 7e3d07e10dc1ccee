/*
 * Checks and collects the offer form when submit is clicked and sends it with the request handler.
 * Each field is checked in a fixed order, and the first failing check shows its message and
 * returns before anything is sent. Accepted values are stored on the activity, so a later click
 * starts again from the current inputs. Any exception thrown on the way, such as a start time that
 * does not parse or a duration that is not a number, lands in the outer catch, which removes the
 * progress dialog and shows a general failure message.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.handler.TenParamRequestHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;

class CreateOfferSubmitListener  implements View.OnClickListener{
    final CreateOfferActivity activity;

    CreateOfferSubmitListener(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        try{
            JSONArray jsonArray = new JSONArray();

            String value = activity.startTimeEdit.getText().toString().trim();
            if(value == null || "".equals(value)){
                activity.showMessage("活动开始时间不能为空，请选择活动开始时间!");
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date;
            // Throws ParseException unless the text fits the "yyyy-MM-dd HH:mm" pattern, which
            // sends control to the outer catch.
            date = sdf.parse(value);
            long startMills = date.getTime();
            long currentMills = new Date().getTime();
            // A start equal to the current millisecond passes; only a start in the past is
            // rejected.
            if(currentMills > startMills){
                activity.showMessage("活动开始时间应大于当前时间!");
                return;
            }

            activity.startTime = value;
            value = activity.durationEdit.getText().toString().trim();
            // The duration is optional. When it is blank, the end time equals the start time.
            if(value != null && !"".equals(value)){
                double duration = Double.parseDouble(value);
                // Durations above 9999 hours are rejected; negative values are not checked here.
                if(duration > 9999){
                    activity.showMessage("预计用时不能大于 > 9999小时");
                    return;
                }
                try {
                    // End time is the start time plus the estimated duration in hours
                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // The duration is in hours and may be fractional: 1.5 gives 1.5 × 3600 × 1000
                    // = 5,400,000 ms, so the end is 90 minutes after the start, formatted with the
                    // same pattern.
                    long millis = (long) (sdf.parse(activity.startTime).getTime() + duration * 3600 * 1000);
                    activity.endTime = sdf.format(new Date(millis));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else{
                activity.endTime = activity.startTime;
            }
            value = activity.participantsEdit.getText().toString().trim();
            if(value == null || "".equals(value)){
                activity.showMessage("活动人员不能为空，请填写活动人员!");
                return;
            }

            activity.address = activity.addressEdit.getText().toString().trim();
            if(activity.address == null || "".equals(activity.address)){
                activity.showMessage("活动地点不能为空，请填写活动地点!");
                return;
            }

            // Coordinates of exactly 0.0 and 0.0 count as no location and give an empty string;
            // otherwise the string is longitude then latitude, for example 12.5 and 3.25 give
            // "12.5,3.25".
            if(0.0 == activity.longitude && 0.0 == activity.latitude){
                activity.location = "";
            }else{
                activity.location = activity.longitude + "," + activity.latitude;
            }
            activity.title = activity.titleEdit.getText().toString().trim();
            if(activity.title == null || "".equals(activity.title)){
                activity.showMessage("活动主题不能为空，请填写活动主题!");
                return;
            }
            activity.remark =  activity.remarkEdit.getText().toString().trim();
            if(activity.remark == null){
                activity.remark = "";
            }
            // Reset so that names from an earlier click are not carried into this one.
            activity.imageNames = null;

            // The file names are joined with ";" and no trailing separator: a.jpg and b.jpg give
            // "a.jpg;b.jpg". An empty descriptions list leaves the value null, which the next line
            // turns into "".
            for(String descript : activity.descriptions){
                String filename = FileUtils.getFileName(descript);
                activity.imageNames = activity.imageNames != null ? (activity.imageNames + ";" + filename) : filename;
            }
            if(activity.imageNames == null) activity.imageNames = "";

            activity.showProgress("正在添加...");
            // The handler is made on first submit and then reused, and its replies go to the
            // activity's resultHandler.
            if(activity.requestHandler == null)
                activity.requestHandler = new TenParamRequestHandler(activity, activity.resultHandler);
            // The argument order is fixed by the handler's send method; the app id and user id
            // come from the application instance.
            activity.requestHandler.send(activity.title, activity.address, activity.startTime, activity.endTime, activity.location, activity.remark, activity.imageNames, SdkApplication.getInstance().appId, SdkApplication.getUserId(), activity.creatorName);

        }catch (Exception e){
            e.printStackTrace();
            activity.dismissProgress();
            activity.showMessage("添加失败，请检查输入内容后重试!");
        }
    }
}
