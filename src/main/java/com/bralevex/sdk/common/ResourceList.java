/*
 * Pairs a list of resource entries with a separately set totalCount, so totalCount need not equal
 * items.size(), for example when one page holds part of a larger result.
 */
package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The ResoureList
 *      {
            "totalCount": 100,
            "items": [
            {
            "title": "测试",
            "author": "",
            "filePath": "沙河口",
            "fileSize": "沙河口",
            "duration": "沙河口",
            "thumbPath": ""
            }
            ]
            }
 */
public class ResourceList extends BaseBean {

    private int totalCount;

    public List<ResourceItem> items = new ArrayList<ResourceItem>();

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * items is public and getItems returns that same list, so callers fill it directly.
     */
    public List<ResourceItem> getItems() {
        return items;
    }
}
