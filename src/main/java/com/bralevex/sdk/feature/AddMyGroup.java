/*
 * Builds a request that creates a named group for a user within an app. setParams stores the name
 * and two ids, and getParams sends them as APP_ID, GROUP_NAME and USER_ID pairs to a fixed
 * endpoint with an empty body. Empty-string defaults are sent if setParams is skipped.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddMyGroup extends BaseRequest{

    private String groupName = "";
    private String appId = "";
    private String userId = "";

    public AddMyGroup(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * userId comes before appId here, which is the reverse of the order in which the pairs are
     * built.
     */
    public void setParams(String groupName, String userId, String appId) {
        this.groupName = groupName;
        this.appId = appId;
        this.userId = userId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/AddMyGroup";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicParam("APP_ID", this.appId));
        params.add(new BasicParam("GROUP_NAME", this.groupName));
        params.add(new BasicParam("USER_ID", this.userId));
        return params;
    }
}
