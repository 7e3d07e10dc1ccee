/*
 * Describes one paged query to the GetBookList service operation: setParams stores the page index
 * and size, app id, a search string and the user id, and getParams sends them as named form
 * parameters with an empty body. Page index and size travel as strings, so any numeric formatting
 * is up to the caller.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetBookList extends BaseRequest {

    /**
     * Defaults are empty strings, so an unset query field is sent as a blank value.
     */
    private String pageIndex = "", pageSize = "", appId = "", bookQuery = "", userId = "";

    public GetBookList(ResponseListener responseListener) {
        super(responseListener);
    }

    public void setParams(String pageIndex, String pageSize, String appId, String bookQuery,
                          String userId) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.appId = appId;
        this.bookQuery = bookQuery;
        this.userId = userId;
    }

    @Override
    public String getUrl() {
        return "http://mobile-service.example/DeviceServ/MobServ.svc/GetBookList";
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
        params.add(new BasicParam("APP_ID", appId));
        params.add(new BasicParam("BOOK_QUERY", bookQuery));
        params.add(new BasicParam("USER_ID", userId));
        return params;
    }

}
