/*
 * Builds a request that removes a user from a group, identified by its code within an app.
 * setParams stores the three strings, and getParams sends GROUP_CODE, USER_ID and APP_ID with an
 * empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DeletePersonFromMyGroup extends BaseRequest {

    private String groupCode = "";
    private String appId = "";
    private String userId ="";

    public DeletePersonFromMyGroup(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * Unlike AddPersonsToMyGroup, there is a single userId, so the request names one user. The
     * fields stay as empty strings if this is never called.
     */
    public void setParams(String groupCode, String userId, String appId) {
        this.groupCode = groupCode;
        this.appId = appId;
        this.userId = userId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/DeletePersonFromMyGroup";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicParam("GROUP_CODE", groupCode));
        params.add(new BasicParam("USER_ID", userId));
        params.add(new BasicParam("APP_ID", appId));
        return params;
    }
}
