/*
 * Builds a paged request for introductions of one data type within an app, on behalf of a user.
 * setParams stores five strings, and getParams sends all of them as named pairs, in argument
 * order, to a fixed endpoint with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetIntroductionList extends BaseRequest {
    private String pageIndex="";
    private String pageSize="";
    private String appId="";
    private String dataType="";
    private String userId="";

    public GetIntroductionList(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * The page index and size stay strings and are not checked here. Empty-string defaults are
     * sent if this is never called.
     */
    public void setParams(String pageIndex, String pageSize, String appId, String dataType,String userId) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.appId = appId;
        this.dataType = dataType;
        this.userId = userId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/GetIntroductionList";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        params.add(new BasicParam("PAGE_INDEX", this.pageIndex));
        params.add(new BasicParam("PAGE_SIZE", this.pageSize));
        params.add(new BasicParam("APP_ID", this.appId));
        params.add(new BasicParam("DATATYPE", this.dataType));
        params.add(new BasicParam("USER_ID", this.userId));
        return params;
    }
}
