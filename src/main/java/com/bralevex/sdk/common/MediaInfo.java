/*
 * Carries the details of one media item as a bean: text fields for descriptive data and links, a
 * list of tags, and int fields for rating, duration, bitrate and picture size. Every field except
 * tags starts as null or zero, so an unset number cannot be told apart from an explicit zero.
 * Category, album, rating, codec, bitrate, width and height have setters here but no getters, so
 * values stored in them are not read back through this class.
 */
package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 *  The detail media item information:
 *
 *  {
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
    "description": "boyboyboy",                                       // can be null
    "publisher": "60c0139377cae4191d9b07d2618e45c7",                  // can be null
    "language": "EN",                                                // can be null
    "thumbnailUrl":"...",
    "rating": 4,                                                     // 1~5分
    "duration": 354,                                                 // 总长度 单位s
    "codec": "MP3",
    "bitrate": 165                                                   // kbps
    }
 */
public class MediaInfo extends BaseBean {
    private String title;
    private String category;
    private String genre;
    private String artist;
    private String album;
    private String coverUrl;
    private String thumbnailUrl;
    private String url;
    private String description;
    private String publisher;
    private String language;
    /**
     * tags starts as an empty list, so getTags returns null only after setTags(null); setTags
     * keeps the caller's list itself and getTags hands out that same list, so changes made through
     * either side show up in this object.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * rating, duration and bitrate are plain ints with no range checks; 0 is both the default and
     * a value a setter can store.
     */
    private int rating;
    /**
     * duration is an int, so a fractional length has to be rounded by the caller before
     * setDuration.
     */
    private int duration;
    private String codec;
    private int bitrate;

    /**
     * width and height sit apart from the other numeric fields and also default to 0 until set.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
