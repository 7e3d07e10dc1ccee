/*
 * Builds a request for the introduction created by one user for a given data type. It sends
 * CREATE_USER_ID and DATATYPE as named pairs with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetIntroduction extends BaseRequest {
    private String dataType;
    private String createUserId;

    public GetIntroduction(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * createUserId is the first argument here, though its field is declared second. Both fields
     * start as null, so this must run before the pairs are built.
     */
    public void setParams(String createUserId,String dataType)
    {
        this.createUserId=createUserId;
        this.dataType=dataType;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/GetInteroduction";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        params.add(new BasicParam("CREATE_USER_ID", this.createUserId));
        params.add(new BasicParam("DATATYPE", this.dataType));
        return params;
    }
}
