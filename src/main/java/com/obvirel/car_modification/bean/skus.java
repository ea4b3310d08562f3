/*
 * Pairs a gdsSkuId with a qty, both Strings. Unlike the int qty in RefundDetailBean, this qty must
 * be parsed, for example with Integer.parseInt, before any arithmetic.
 */
package com.obvirel.car_modification.bean;

public class skus {

    private String gdsSkuId;
    private String qty;

    public String getGdsSkuId() {
        return gdsSkuId;
    }

    public String getQty() {
        return qty;
    }

    public void setGdsSkuId(String gdsSkuId) {
        this.gdsSkuId = gdsSkuId;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
