package com.obvirel.car_modification.bean;

/**
 * Goods detail head (gds/detail.pub): the price shows as minPrice, or minPrice-maxPrice.
 */
public class GoodsInfo {

    private String title;
    private double minPrice;
    private double maxPrice;

    public String getTitle() {
        return title;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }
}
