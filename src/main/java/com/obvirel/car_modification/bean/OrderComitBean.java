/*
 * Bundles the inputs of an order submission: an address id, a note, an ip string, a list of skus
 * entries and, optionally, a list of cart ids. It is filled through one of two constructors and
 * then exposed through both public fields and accessors.
 */
package com.obvirel.car_modification.bean;

import java.util.List;

public class OrderComitBean {

    public String addressId;
    public String note;
    public String ip;
    /**
     * The fields are public, so they can change without going through the setters; both routes
     * write the same storage.
     */
    public List<skus> skus;
    public List<String> cartIds;

    public OrderComitBean(String addressId, String note, String ip, List<com.obvirel.car_modification.bean.skus> skus, List<String> cartIds) {
        this.addressId = addressId;
        this.note = note;
        this.ip = ip;
        this.skus = skus;
        this.cartIds = cartIds;
    }

    /**
     * This constructor leaves cartIds null, so code reading getCartIds() after using it must
     * handle null.
     */
    public OrderComitBean(String addressId, String note, String ip, List<com.obvirel.car_modification.bean.skus> skus) {
        this.addressId = addressId;
        this.note = note;
        this.ip = ip;
        this.skus = skus;
    }

    public String getAddressId() {
        return addressId;
    }

    public List<String> getCartIds() {
        return cartIds;
    }

    public String getIp() {
        return ip;
    }

    public String getNote() {
        return note;
    }

    public List<com.obvirel.car_modification.bean.skus> getSkus() {
        return skus;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCartIds(List<String> cartIds) {
        this.cartIds = cartIds;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSkus(List<com.obvirel.car_modification.bean.skus> skus) {
        this.skus = skus;
    }
}
