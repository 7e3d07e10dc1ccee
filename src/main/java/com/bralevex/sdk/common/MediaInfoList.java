package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The MediaInfo part of the wrap.
 * 	{
 "pageIndex": 1
 "pageCount": 20
 "total": 201
 "list": [
 {
 "title": "tutice",
 "category": "DEFAULT",
 "genre": "九十年代",
 "album": "我的歌声里",
 "coverUrl": "...",
 "tags": [
 "baobao",
 "man",
 "girl",
 "old",
 "man",
 "yond"
 ],
 "url": "...",
 "description": "boyboyboy",
 "publisher": "60c0139377cae4191d9b07d2618e45c7",
 "language": "EN",
 "rating": 4,
 "duration": 354,
 "codec": "MP3",
 "bitrate": 165
 }
 ]
 }
 */
public class MediaInfoList extends BaseBean {
    public List<MediaInfo> items = new ArrayList<MediaInfo>();
    private int pageIndex;
    private int pageCount;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<MediaInfo> getItems() {
        return items;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

}
