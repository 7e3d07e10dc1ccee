/*
 * Builds a paged request for top features of a given type. setParams stores paging, app id and
 * type, and getParams sends PAGE_INDEX, PAGE_SIZE and TYPE with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetTopFeature extends BaseRequest {
    private String userId = "";
    private String pageIndex="";
    private String pageSize="";
    private String appId="";
    private String type="";


    public GetTopFeature(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * All four values default to empty strings, so skipping this call sends blank paging and type
     * pairs.
     */
    public void setParams(String pageIndex,String pageSize,String appId,String type)
    {
        this.pageIndex=pageIndex;
        this.pageSize=pageSize;
        this.appId=appId;
        this.type=type;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/GetTopFeature";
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
        params.add(new BasicParam("TYPE", this.type));
        return params;
    }
}
