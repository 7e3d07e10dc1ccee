/*
 * Builds a request that posts a message to a group. setParams stores nine strings: the content
 * with its type and length, the target group code and section, the sender, the app, and a
 * replied-to user. getParams sends each of these as a named pair with an empty body. Every field
 * starts as an empty string, so an unset value such as replyUserId is sent blank rather than
 * omitted.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SendMessage extends BaseRequest {

    private String groupCode = "";
    private String appId = "";
    private String context = "";
    private String contextType = "";
    private String section = "";
    private String sectionName ="";
    private String userId ="";
    private String length ="";
    private String replyUserId ="";

    public SendMessage(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * The argument order differs from both the field order and the pair order. Callers must pass
     * context, contextType, groupCode and section positionally, exactly as listed here.
     */
    public void setParams(String context, String contextType, String groupCode, String section,
                          String userId, String appId, String length, String sectionName, String replyUserId
    ) {
        this.context=context;
        this.contextType=contextType;
        this.groupCode=groupCode;
        this.length=length;
        this.appId=appId;
        this.section=section;
        this.userId=userId;
        this.sectionName=sectionName;
        this.replyUserId=replyUserId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/SendMessage";
    }

    @Override
    public String getBody() {

        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicParam("CONTEXT", context));
        params.add(new BasicParam("CONTEXT_TYPE", contextType));
        params.add(new BasicParam("GROUP_CODE", groupCode));
        params.add(new BasicParam("SECTION", section));
        params.add(new BasicParam("SECTION_Name", sectionName));
        params.add(new BasicParam("USER_ID", userId));
        params.add(new BasicParam("APP_ID", appId));
        // The length is taken as a string from the caller and is not computed from the context
        // here.
        params.add(new BasicParam("LENGTH", length));
        params.add(new BasicParam("REPLY_USER_ID", replyUserId));
        return params;
    }
}
