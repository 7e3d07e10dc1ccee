/*
 * Builds a request that links a feature under a parent feature. setParams stores four ids, and
 * getParams sends the feature id and the parent id as FEATURE_ID and PARENT_ID with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CreateFeatureRelation extends BaseRequest{

    private String appId = "";
    private String userId = "";
    private String featureId = "";
    private String parentId = "";

    public CreateFeatureRelation(ResponseListener responseListener) {
        super(responseListener);
    }

    public void setParams(String appId, String userId, String featureId,
                          String parentId) {
        this.appId = appId;
        this.userId = userId;
        this.featureId = featureId;
        this.parentId = parentId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/CreateFeatureRelation";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        // Both ids default to empty strings, so a request sent before setParams carries blank
        // FEATURE_ID and PARENT_ID pairs.
        List params = new ArrayList();
        params.add(new BasicParam("FEATURE_ID", this.featureId));
        params.add(new BasicParam("PARENT_ID", this.parentId));
        return params;
    }
}
