package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 *
    {
        "channel" : [{
        "title" : "...",
        "source" : "",
        "news" : [{
        "title" : "...",
        "time" : "...",
        "keyword" : "",
        "url" : "...",
        "abstract" : ""
        }]
        }],
        "totalCount" : 15
        }
 * <p/>
 * The NewsChannel holds the title, source and news list of one channel.
 */
public class NewsChannel extends BaseBean {
    //the title
    private String title;
    //from which source.
    private String source;
    //news list of this channel.
    private List<NewsInformation> newsList = new ArrayList<NewsInformation>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<NewsInformation> getNewsList() {
        return newsList;
    }


}
