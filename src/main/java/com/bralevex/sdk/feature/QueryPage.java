/*
 * Builds a request that queries pages by a search key. The key is sent as the single KEY pair with
 * an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QueryPage extends BaseRequest {
    private String key = "";

    public QueryPage(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * The key starts as an empty string, so a request sent without this call carries a blank KEY
     * rather than null.
     */
    public void setKey(String key){
        this.key=key;
    }

    @Override
    public String getUrl()
    {
        return "https://api.service.example/DeviceServ/MobServ.svc/QueryPage";
    }

    @Override
    public String getBody()
    {
        return "";
    }

    @Override
    public List<NameValuePair> getParams()
    {
        List params = new ArrayList();
        params.add(new BasicParam("KEY", this.key));
        return params;
    }
}
