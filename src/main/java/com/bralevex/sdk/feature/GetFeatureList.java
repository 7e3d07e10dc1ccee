/*
 * Builds a request for a list of features within an app, filtered by a key. setParams stores both
 * values, and getParams sends them as APP_ID and KEY with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetFeatureList extends BaseRequest {
    private String appId="";
    private String key="";

    public GetFeatureList(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * Both values default to empty strings, so an unset key is sent as a blank KEY pair rather
     * than left out.
     */
    public void setParams(String appId,String key)
    {
        this.appId=appId;
        this.key=key;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/GetFearueList";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        params.add(new BasicParam("APP_ID", this.appId));
        params.add(new BasicParam("KEY", this.key));
        return params;
    }
}
