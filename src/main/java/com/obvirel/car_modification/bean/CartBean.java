/*
 * A cart row as read from the cart list response, with getters for the row fields and one setter
 * for the quantity.
 */
package com.obvirel.car_modification.bean;

import java.util.List;

/**
 * A cart row (data.records of the cart list).
 */
public class CartBean {

    private String cartId;
    private String gdsId;
    private String title;
    private String img;
    private double price;
    private int qty;
    /**
     * The spec values chosen for this row's goods.
     */
    private List<SkuListBean.ValListBean> valList;

    public String getCartId() {
        return cartId;
    }

    public String getGdsId() {
        return gdsId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public double getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public List<SkuListBean.ValListBean> getValList() {
        return valList;
    }

    /**
     * Quantity is the only field that can change after the row is read.
     */
    public void setQty(int qty) {
        this.qty = qty;
    }
}
