package com.bralevex.sdk.common;

import org.apache.http.message.BasicNameValuePair;

/**
 * One form field of a request.
 */
public class BasicParam extends BasicNameValuePair {

    public BasicParam(String name, String value) {
        super(name, value);
    }
}
