/*
 * Builds the device-code form request: it returns a fixed DeviceGetCode URL, an empty body, and
 * form pairs for phone, UDID, push id and the application's id, and passes the ResponseListener to
 * FormRequest. Callers set the three values with setPhoneUdidPushId before the request is sent.
 */
package com.bralevex.sdk.request2;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.form.FormRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DeviceCodeRequest extends FormRequest {

    /**
     * Each value starts as an empty string, so a request sent without calling the setter carries
     * empty PHONE, UDID and PUSH_ID values.
     */
    private String phone = "";
    private String udid = "";
    private String pushId = "";

    public DeviceCodeRequest(ResponseListener responseListener) {
        super(responseListener);
    }

    @Override
    public String getUrl() {
        return "http://api.example/DeviceServ/MobServ.svc/DeviceGetCode";
    }

    public void setPhoneUdidPushId(String phone, String udid, String pushId) {
        this.phone = phone;
        this.udid = udid;
        this.pushId = pushId;
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> basicParams = new ArrayList<>();
        BasicParam phoneParam = new BasicParam("PHONE", phone);
        basicParams.add(phoneParam);
        BasicParam uiidParam = new BasicParam("UDID", udid);
        basicParams.add(uiidParam);
        BasicParam PushParam = new BasicParam("PUSH_ID", pushId);
        basicParams.add(PushParam);
        BasicParam app_idParam = new BasicParam("APP_ID", SdkApplication.getInstance().appId);
        basicParams.add(app_idParam);
        return basicParams;
    }
}
