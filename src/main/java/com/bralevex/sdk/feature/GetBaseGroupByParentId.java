/*
 * Builds a paged query for the groups under a parent group code, optionally filtered by a search
 * key. Besides the six values stored by setParams, getParams adds two values read at call time:
 * the current city name and the phone number from SdkApplication. Those two therefore reflect the
 * state when the pairs are built, not when setParams ran.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.utils.CurrentCityName;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetBaseGroupByParentId extends BaseRequest {

    private String userId = "";
    private String pageIndex = "";
    private String pageSize = "";
    private String parentGroupCode = "";
    private String appId = "";
    private String searchKey = "";

    public GetBaseGroupByParentId(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * The paging values are strings and are passed through without parsing. For example, "1" and
     * "20" go out as PAGE_INDEX=1 and PAGE_SIZE=20.
     */
    public void setParams(String pageIndex, String pageSize, String userId,
                          String parentGroupCode, String appId, String searchKey) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.parentGroupCode = parentGroupCode;
        this.userId = userId;
        this.appId = appId;
        this.searchKey = searchKey;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/GetBaseGroupByParentID";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicParam("PAGE_INDEX", pageIndex));
        params.add(new BasicParam("PAGE_SIZE", pageSize));
        params.add(new BasicParam("USER_ID", userId));
        params.add(new BasicParam("PARENT_GROUP_CODE", parentGroupCode));
        params.add(new BasicParam("APP_ID", appId));
        params.add(new BasicParam("SEARCHKEY", searchKey));
        // The city name is sent under the key "udid". A null result is replaced with an empty
        // string, so this pair is always present.
        params.add(new BasicParam("udid",CurrentCityName.currentCityName()==null?"":CurrentCityName.currentCityName()));
        params.add(new BasicParam("PHONE", SdkApplication.getPhone()));
        return params;
    }

}
