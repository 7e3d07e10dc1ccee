/*
 * Plain data holder for one ticket entry, extending BaseBean. Its seven string fields, ticketId,
 * detail, address, date, type, remark and photo, each have a getter and setter that store and
 * return the value with no checks or conversion, so an unset field reads as null.
 * TicketItemClickListener gets one from a row view's tag and reads only getTicketId.
 */
package com.bratavia.app.ui;

import com.bralevex.sdk.common.BaseBean;

public class TicketInfo extends BaseBean {

    private String ticketId;

    private String detail;

    private String address;

    /**
     * The date is kept as a string and never parsed here.
     */
    private String date;

    private String type;

    private String remark;

    private String photo;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
