package com.obvirel.car_modification.bean;

/**
 * A home banner (sys/banner/list.pub). type: "0" store, "1" goods, "2" news, "3" company,
 * "4" VR list; body is the id of what it shows.
 */
public class BannerBean {

    private String img;
    private String type;
    private String body;

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getBody() {
        return body;
    }
}
