/*
 * Describes one request that adds a feature group for a user. setParams stores three identifiers,
 * getUrl names the endpoint, getBody is empty, and getParams turns the stored values into
 * name/value pairs. Fields start as empty strings, so a request built before setParams sends empty
 * values.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddFeatureGroup extends BaseRequest{
    private String appId="";
    private String featureId="";
    private String userId="";

    public AddFeatureGroup(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * The arguments come in the order userId, appId, featureId. This differs from the order in
     * which getParams sends the pairs, so positional calls must follow this signature.
     */
    public void setParams(String userId, String appId, String featureId) {
        this.userId = userId;
        this.featureId = featureId;
        this.appId = appId;
    }

    @Override
    public String getUrl() {
        return  "https://api.service.example/DeviceServ/MobServ.svc/AddFearueGroup";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(new BasicParam("USER_ID", this.userId));
        params.add(new BasicParam("APP_ID", this.appId));
        params.add(new BasicParam("FEATURE_ID", this.featureId));
        return params;
    }
}
