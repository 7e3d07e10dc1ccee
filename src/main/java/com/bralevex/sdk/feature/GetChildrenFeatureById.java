/*
 * Builds a request for the children of one feature. setParams stores the ids, and getParams sends
 * the feature id as FEATURE_ID to a fixed endpoint with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetChildrenFeatureById extends BaseRequest{
    private String appId = "";
    private String featureId = "";

    public GetChildrenFeatureById(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * If this is never called, the feature id stays an empty string and FEATURE_ID is sent blank.
     */
    public void setParams(String appId,String featureId)
    {
        this.appId=appId;
        this.featureId=featureId;
    }

    @Override
    public String getUrl()
    {
        return "https://api.service.example/DeviceServ/MobServ.svc/GetChildrenFearueById";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        params.add(new BasicParam("FEATURE_ID", this.featureId));
        return params;
    }

}
