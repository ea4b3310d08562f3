/*
 * A read-only news list item with its id, title, cover image, date and view count.
 */
package com.obvirel.car_modification.bean;

/**
 * A news item (data.records of sys/information/list.pub).
 */
public class ZiXunBean {

    private String infoId;
    private String title;
    private String masterImg;
    /**
     * The date stays the string from the response; only the view count is a number.
     */
    private String createDate;
    private int pageView;

    public String getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    public String getMasterImg() {
        return masterImg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getPageView() {
        return pageView;
    }
}
