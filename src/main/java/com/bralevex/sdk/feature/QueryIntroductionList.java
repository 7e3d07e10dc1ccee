/*
 * Builds a paged search over introductions. Like GetIntroductionList, it carries paging, app id,
 * data type and user, and it adds a query name sent as QUERY_NAME. setParams stores six strings,
 * and getParams sends all six as named pairs, in argument order, with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QueryIntroductionList extends BaseRequest {
    private String pageIndex = "";
    private String pageSize = "";

    private String appId = "";
    private String dataType = "";
    private String queryName = "";
    private String userId = "";

    public QueryIntroductionList(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * Values are stored as given. Every field starts as an empty string and is always added, so an
     * empty queryName still produces a QUERY_NAME pair.
     */
    public void setParams(String pageIndex,String pageSize,String appId,String dataType,String queryName,String userId)
    {
        this.pageIndex=pageIndex;
        this.pageSize=pageSize;
        this.appId=appId;
        this.dataType=dataType;
        this.queryName=queryName;
        this.userId=userId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/QueryIntroductionList";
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
        params.add(new BasicParam("QUERY_NAME", this.queryName));
        params.add(new BasicParam("USER_ID", this.userId));
        return params;
    }
}
