/*
 * A goods category as a plain holder of id, name and image, filled from the response and only
 * read.
 */
package com.obvirel.car_modification.bean;

/**
 * A goods category (gds/category/list.pub).
 */
public class GoodsType {

    private String cateId;
    private String name;
    private String img;

    public String getCateId() {
        return cateId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
