/*
 * Builds a request that creates an introduction entry from ten string values. setParams stores
 * them, getUrl gives the endpoint, getBody is empty, and getParams sends every stored value as a
 * named pair. The fields have no initial value, so setParams has to run before getParams, or null
 * is passed as each pair's value.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddIntroduction extends BaseRequest {
    private String appId;
    private String createUserId;
    private String entityIntroPhotos;
    private String mobYelPageId;
    private String companyName;
    private String entityIntroContext;
    private String position;
    private String address;
    private String dataType;
    private String duty;

    public AddIntroduction(ResponseListener responseListener) {
        super(responseListener);
    }

    /**
     * Each argument maps one to one onto a field, and getParams sends them in this same order.
     */
    public void setParams(String appId, String createUserId, String entityIntroPhotos, String mobYelPageId,String companyName,String entityIntroContext,String position,String address,String dataType,String duty) {
        this.appId = appId;
        this.createUserId = createUserId;
        this.entityIntroPhotos = entityIntroPhotos;
        this.mobYelPageId = mobYelPageId;
        this.companyName = companyName;
        this.entityIntroContext = entityIntroContext;
        this.position = position;
        this.address = address;
        this.dataType = dataType;
        this.duty = duty;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/AddIntroduction";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        params.add(new BasicParam("APP_ID", this.appId));
        params.add(new BasicParam("CREATE_USER_ID", this.createUserId));
        params.add(new BasicParam("ENTITY_INTRO_PHOTOS", this.entityIntroPhotos));
        // Only this value is concatenated with an empty string. A null page id therefore goes out
        // as the four-letter text "null" rather than null, while a value such as "42" is sent
        // unchanged.
        params.add(new BasicParam("MOB_YEL_PAGE_ID", this.mobYelPageId + ""));
        params.add(new BasicParam("COMPANY_NAME", this.companyName));
        params.add(new BasicParam("ENTITY_INTRO_CONTEXT", this.entityIntroContext));
        params.add(new BasicParam("POSITION", this.position));
        params.add(new BasicParam("ADDRESS", this.address));
        params.add(new BasicParam("DATATYPE", this.dataType));
        params.add(new BasicParam("DUTY", this.duty));
        return params;
    }
}
