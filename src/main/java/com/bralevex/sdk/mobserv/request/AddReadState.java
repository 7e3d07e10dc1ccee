/*
 * Describes one call to the AddReadState service operation, carrying a user's reading record for a
 * book: setParams stores the five values, and getParams lists them as named form parameters with
 * an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddReadState extends BaseRequest {

    /**
     * These fields start null rather than empty, so setParams has to run before getParams or every
     * value handed to BasicParam is null.
     */
    private String userId, bookId, time, progress, state;

    public AddReadState(ResponseListener responseListener) {
        super(responseListener);
    }

    public void setParams(String userId, String bookId, String time, String progress, String state) {
        this.userId = userId;
        this.bookId = bookId;
        this.time = time;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public String getUrl() {
        return "http://mobile-service.example/DeviceServ/MobServ.svc/AddReadState";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        // A fresh list is built on each call, and its order (BOOK_ID first) differs from the
        // setParams argument order, where userId comes first.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicParam("BOOK_ID", bookId));
        params.add(new BasicParam("USER_ID", userId));
        params.add(new BasicParam("TIME", time));
        params.add(new BasicParam("PROGRESS", progress));
        params.add(new BasicParam("STATE", state));
        return params;
    }

}
