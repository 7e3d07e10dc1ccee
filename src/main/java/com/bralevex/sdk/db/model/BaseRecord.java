/*
 * Bundles five text values of one record into a Serializable bean; the setters store the given
 * references with no checks.
 */
package com.bralevex.sdk.db.model;

import java.io.Serializable;

public class BaseRecord implements Serializable {
    /**
     * These fields have package access, so classes in com.bralevex.sdk.db.model can read and write
     * them directly without the setters.
     */
    String title;
    String subtitle;
    String content;
    String url;
    String note;

    public BaseRecord(String title, String subtitle, String content, String url, String note) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.url = url;
        this.note = note;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public BaseRecord() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


}
