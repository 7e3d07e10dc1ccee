/*
 * Builds a request that updates an existing introduction entry. It carries the same descriptive
 * values as AddIntroduction, but the entry id takes the place of the app id so that the target
 * entry is named. setParams stores all ten values, and getParams sends each of them as a named
 * pair to a fixed endpoint with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class EditIntroduction extends BaseRequest {
    /**
     * The fields have no defaults, so anything read before setParams is null.
     */
    private String entityIntroId;
    private String entityIntroPhotos;
    private String mobYelPageId;
    private String companyName;
    private String entityIntroContext;
    private String position;
    private String address;
    private String createUserId;
    private String dataType;
    private String duty;

    public EditIntroduction(ResponseListener responseListener) {
        super(responseListener);
    }
    /**
     * The argument order differs from AddIntroduction, with createUserId near the end here. Values
     * therefore cannot be forwarded positionally from one call to the other.
     */
    public void setParams(String entityIntroId, String entityIntroPhotos, String mobYelPageId, String companyName,String entityIntroContext,String position,String address,String createUserId,String dataType,String duty) {
        this.entityIntroId = entityIntroId;
        this.entityIntroPhotos = entityIntroPhotos;
        this.mobYelPageId = mobYelPageId;
        this.companyName = companyName;
        this.entityIntroContext = entityIntroContext;
        this.position = position;
        this.address = address;
        this.createUserId = createUserId;
        this.dataType = dataType;
        this.duty = duty;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/EditIntroduction";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        // This id and the page id on the MOB_YEL_PAGE_ID line are both concatenated with an empty
        // string, so a null becomes the text "null". The other eight values are passed as they
        // are.
        params.add(new BasicParam("ENTITY_INTRO_ID", this.entityIntroId + ""));
        params.add(new BasicParam("ENTITY_INTRO_PHOTOS", this.entityIntroPhotos));
        params.add(new BasicParam("MOB_YEL_PAGE_ID", this.mobYelPageId + ""));
        params.add(new BasicParam("COMPANY_NAME", this.companyName));
        params.add(new BasicParam("ENTITY_INTRO_CONTEXT", this.entityIntroContext));
        params.add(new BasicParam("POSITION", this.position));
        params.add(new BasicParam("ADDRESS", this.address));
        params.add(new BasicParam("CREATE_USER_ID", this.createUserId));
        params.add(new BasicParam("DATATYPE", this.dataType));
        params.add(new BasicParam("DUTY", this.duty));
        return params;
    }

}
