/*
 * Builds a request that looks up duties by a search key. The key is sent as the single KEY pair,
 * with an empty body, to a fixed endpoint.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QueryDuty extends BaseRequest {
    private String key = "";

    public QueryDuty(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * The key defaults to an empty string, so a request built before this call sends a blank KEY.
     */
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/QueryDuty";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        params.add(new BasicParam("KEY", this.key));
        return params;
    }
}
