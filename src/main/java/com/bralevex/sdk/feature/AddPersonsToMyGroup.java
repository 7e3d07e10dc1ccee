/*
 * Builds a request that adds people to an existing group, identified by a group code, on behalf of
 * one user. setParams fills four strings, and getParams sends them as named pairs with an empty
 * body. The acting user travels as USER_ID and the added users travel separately as USER_IDS.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddPersonsToMyGroup extends BaseRequest {
    private String groupCode = "";
    private String appId = "";
    /**
     * Holds the people to add as one string, which this class passes through untouched.
     */
    private String userIds="";
    private String userId ="";

    public AddPersonsToMyGroup(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * userIds comes last even though it is stored before userId, so the two similar arguments are
     * easy to swap at a call site.
     */
    public void setParams(String groupCode, String userId, String appId,
                          String userIds) {
        this.groupCode = groupCode;
        this.appId = appId;
        this.userIds=userIds;
        this.userId = userId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/AddPersonsToMyGroup";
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
        params.add(new BasicParam("USER_IDS", userIds));
        return params;
    }
}
