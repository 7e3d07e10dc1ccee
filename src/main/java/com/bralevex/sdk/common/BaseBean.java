package com.bralevex.sdk.common;

import java.io.Serializable;

/**
 * Base of the beans that are kept in the object cache (SdkApplication.saveObject); a stored bean
 * carries the key it is stored under.
 */
public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cacheKey;

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
