/*
 * Builds a request that deletes a feature for a user, sending USER_ID and FEATURE_ID as named
 * pairs with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DelFeature extends BaseRequest {

    /**
     * Neither field has a default. Both stay null until setParams runs, and getParams would pass
     * those nulls as the pair values.
     */
    private String userId;
    private String featureId;

    public DelFeature(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * userId comes first and featureId second, matching the order of the pairs.
     */
    public void setParams(String userId,String featureId)
    {
        this.userId=userId;
        this.featureId=featureId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/DelFeature";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        params.add(new BasicParam("USER_ID", this.userId));
        params.add(new BasicParam("FEATURE_ID", this.featureId));
        return params;
    }
}
