/*
 * Builds the login form request: a fixed Login URL, an empty body, and seven form pairs. Five come
 * from the fields set by setLoginFields, plus the application's id and a constant device type, and
 * the ResponseListener is passed to FormRequest.
 */
package com.bralevex.sdk.request2;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.form.FormRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class LoginRequest extends FormRequest {

    /**
     * All five fields default to empty strings, so any value never set is sent as an empty pair.
     */
    private String phone = "";
    private String udid = "";
    private String password = "";
    private String pushId = "";
    private String channelId = "";

    public LoginRequest(ResponseListener responseListener) {
        super(responseListener);
    }

    public void setLoginFields(String phone, String udid, String password, String pushId, String channelId) {
        this.phone = phone;
        this.udid = udid;
        this.password = password;
        this.pushId = pushId;
        this.channelId = channelId;
    }

    @Override

    public String getUrl() {
        return "http://api.example/DeviceServ/MobServ.svc/Login";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        // A new list is built on each call, so the pairs match the fields at that moment. PASSWORD
        // is sent exactly as given, and APP_ID is read from the SdkApplication singleton here.
        List<NameValuePair> basicParams = new ArrayList<>();
        BasicParam phoneParam = new BasicParam("PHONE", phone);
        basicParams.add(phoneParam);
        BasicParam uiidParam = new BasicParam("UDID", udid);
        basicParams.add(uiidParam);
        BasicParam passwordParam = new BasicParam("PASSWORD", password);
        basicParams.add(passwordParam);
        BasicParam PushParam = new BasicParam("PUSH_ID", pushId);
        basicParams.add(PushParam);
        BasicParam app_idParam = new BasicParam("APP_ID", SdkApplication.getInstance().appId);
        basicParams.add(app_idParam);
        BasicParam typeParam = new BasicParam("DEVICE_TYPE", "3");
        basicParams.add(typeParam);
        BasicParam channelIdParam = new BasicParam("CHANNEL_ID", channelId);
        basicParams.add(channelIdParam);
        return basicParams;
    }
}
