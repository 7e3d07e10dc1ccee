/*
 * Builds a request for one user's message data. The user id is set on the instance, while the app
 * id is read from the SdkApplication instance each time getParams runs.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMsgModel extends BaseRequest {

    private String userId = "";

    public GetMsgModel(ResponseListener responseListener) {
        super(responseListener);
    }

    public void setUserId(String userId)
    {
        this.userId=userId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/GetMsgModel";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        params.add(new BasicParam("USER_ID", this.userId));
        // Reading the app id here, rather than storing it, means the value current at build time
        // is sent. It also means the build depends on SdkApplication.getInstance() returning an
        // instance at that point.
        params.add(new BasicParam("APP_ID", SdkApplication.getInstance().appId));
        return params;
    }
}
