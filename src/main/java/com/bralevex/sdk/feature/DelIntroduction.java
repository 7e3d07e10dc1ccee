/*
 * Builds a request that deletes one introduction entry by its id. The id is sent as the single
 * ENTITY_INTRO_ID pair with an empty body.
 */
package com.bralevex.sdk.feature;

import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DelIntroduction extends BaseRequest {
    private String entityIntroId;

    public DelIntroduction(ResponseListener responseListener) {
        super(responseListener);
    }

    public void setEntityIntroId(String entityIntroId) {
        this.entityIntroId = entityIntroId;
    }

    @Override
    public String getUrl() {
        return "https://api.service.example/DeviceServ/MobServ.svc/DelIntroduction";
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public List<NameValuePair> getParams() {
        List params = new ArrayList();
        // Concatenating with an empty string turns an unset (null) id into the text "null", so the
        // pair's value is never null. An id of "7" is sent as "7".
        params.add(new BasicParam("ENTITY_INTRO_ID", this.entityIntroId + ""));
        return params;
    }
}
