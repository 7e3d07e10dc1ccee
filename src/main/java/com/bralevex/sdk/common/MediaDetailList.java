package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The MediaDetail part of the wrap.
 * 	{
 "entry": [
 {
 "label": "测试",
 "icon": "沙河口",
 "title": "沙河口",
 "source": "沙河口",
 "summary": "沙河口",
 "category": "沙河口",
 "album": "沙河口",
 "url": "沙河口"
 }
 ]
 }
 */
public class MediaDetailList extends BaseBean {
    private int totalCount;

    public List<MediaDetail> items = new ArrayList<MediaDetail>();

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<MediaDetail> getItems() {
        return items;
    }
}
