package com.obvirel.car_modification.bean;

/**
 * A goods card: recommended goods (gds/recommend.pub) and the goods list (gds/list.pub).
 */
public class RecommedMoreBean {

    private String gdsId;
    private String title;
    private String price;
    private String url;

    public String getGdsId() {
        return gdsId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }
}
