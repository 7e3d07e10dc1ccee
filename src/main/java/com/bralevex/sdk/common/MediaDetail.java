/*
 * Holds one entry of a media list as plain strings, read and written only through getters and
 * setters with no checks on any value. The first eight fields start as empty strings, so their
 * getters return "" rather than null until a setter stores null; source, title, author, thumbnail
 * and remark have no initializer and start as null.
 */
package com.bralevex.sdk.common;

/**
 * a single entry description of a media list item.
 */
public class MediaDetail extends BaseBean {
    private String name = "";
    private String summary = "";
    private String category = "";
    private String album = "";
    private String url = "";
    private String artist = "";
    private String label = "";
    private String icon = "";

    //The following: add for related list.
    private String source;
    /**
     * title, author and thumbnail, like source, default to null, so code that reads them must
     * allow null when the input never set them.
     */
    private String title;
    private String author;
    private String thumbnail;

       /*
    This is for playing list use:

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
     */

    private String remark;

    /**
     * remark belongs to neither field group and also defaults to null; like every setter here,
     * setRemark stores whatever it is given, including null or an empty string.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * getName and the other getters return the stored reference unchanged; nothing here trims,
     * validates or copies it.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    // fields for related list.
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
