/*
 * Describes one resource entry and stores every value, size and duration included, as a string, so
 * no parsing or unit conversion happens here. title can be set but has no getter in this class;
 * the other five fields have getter and setter pairs, and all six start as null.
 */
package com.bralevex.sdk.common;

/**
 * the Resource part of the wrap.
 *  items: [
   {
   "title": "测试",
   "author": "",
   "filePath": "沙河口",
   "fileSize": "沙河口",
   "duration": "沙河口",
   "thumbPath": ""
   }
 ]
 */
public class ResourceItem extends BaseBean {


    private String title;
    private String author;
    private String filePath;
    /**
     * A caller that needs fileSize or duration as numbers must parse them and handle non-numeric
     * text itself.
     */
    private String fileSize;
    private String duration;
    private String thumbPath;

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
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

    public String getFilePath() {

        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

}
