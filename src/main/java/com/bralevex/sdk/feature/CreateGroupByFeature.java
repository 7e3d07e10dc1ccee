/*
 * Builds a request that creates a group from a feature. It carries the feature's id and name and
 * its parent feature's id, along with the app and the user. setParams fills five strings, and
 * getParams sends all five as named pairs to a fixed endpoint with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CreateGroupByFeature extends BaseRequest {

    private String appId = "";
    private String userId = "";
    private String featureId = "";
    private String featureName = "";
    private String parentFeatureId = "";

    public CreateGroupByFeature(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * Each argument maps one to one onto a field. Any request sent before this call keeps the
     * empty-string defaults.
     */
    public void setParams(String appId, String userId, String featureId,String featureName,String parentFeatureId) {
        this.appId=appId;
        this.userId=userId;
        this.featureId=featureId;
        this.featureName=featureName;
        this.parentFeatureId=parentFeatureId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/CreateGroupByFeatrue";
    }

    @Override
    public String getBody() {
       return  "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(new BasicParam("APP_ID", appId));
        params.add(new BasicParam("USER_ID", userId));
        params.add(new BasicParam("FEATURE_ID", featureId));
        params.add(new BasicParam("FEATURE_NAME", featureName));
        // The parent id is sent as given, so an empty string leaves PARENT_FEATURE_ID present but
        // blank rather than omitted.
        params.add(new BasicParam("PARENT_FEATURE_ID", parentFeatureId));
        return params;
    }

}
