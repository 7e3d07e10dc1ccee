/*
 * Describes a call to the GetBussnessDataByAPPID service operation that takes no caller input: its
 * only parameter, APP_ID, is read from the SdkApplication singleton each time getParams runs, and
 * the body is empty.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetBussnessDataByAppId extends BaseRequest {

    public GetBussnessDataByAppId(ResponseListener responseListener) {
        super(responseListener);
    }

    @Override
    public String getUrl() {
        return "http://mobile-service.example/DeviceServ/MobServ.svc/"
                + "GetBussnessDataByAPPID";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The app id is read at call time, so a change made to SdkApplication after this request
        // is constructed is still picked up.
        params.add(new BasicParam("APP_ID", SdkApplication
                .getInstance().appId));
        return params;
    }
}
