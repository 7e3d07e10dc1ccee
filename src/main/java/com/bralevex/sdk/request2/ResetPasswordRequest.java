/*
 * Builds the reset-password form request: a fixed ResetPassword URL, an empty body, and form pairs
 * for phone, UDID and the application's id, with the listener passed to FormRequest.
 */
package com.bralevex.sdk.request2;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.form.FormRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ResetPasswordRequest extends FormRequest {


    @Override
    public String getUrl() {
        return "http://api.example/DeviceServ/MobServ.svc/ResetPassword";
    }

    public void setPhoneAndUdid(String phone, String udid) {
        this.phone = phone;
        this.udid = udid;
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        // The three pairs are rebuilt from the current fields on each call, with APP_ID read from
        // SdkApplication at that moment.
        List<NameValuePair> basicParams = new ArrayList<>();
        BasicParam phoneParam = new BasicParam("PHONE", phone);
        basicParams.add(phoneParam);
        BasicParam udidParam = new BasicParam("UDID", udid);
        basicParams.add(udidParam);
        BasicParam app_idParam = new BasicParam("APP_ID", SdkApplication.getInstance().appId);
        basicParams.add(app_idParam);
        return basicParams;
    }


    /**
     * These fields are declared below the methods but are still set to empty strings before the
     * constructor body runs, so they hold empty strings rather than null until setPhoneAndUdid is
     * called.
     */
    private String phone = "";
    private String udid = "";

    public ResetPasswordRequest(ResponseListener responseListener) {
        super(responseListener);
    }

}
