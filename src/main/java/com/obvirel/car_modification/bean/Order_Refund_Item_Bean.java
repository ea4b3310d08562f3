/*
 * Flat record for one order line, keyed by a refund id and an order item id. It also holds a code,
 * goods id, image and title, a handle note, price, postage, quantity, totals as doubles, an int
 * status and a list of SkuValueBean name/value pairs. The accessors store and return values
 * unchanged, with no derivation between price, qty and the totals.
 */
package com.obvirel.car_modification.bean;

import java.util.List;

public class Order_Refund_Item_Bean {

    private String code;
    private String gdsId;
    private String gdsImg;
    private String gdstitle;
    /**
     * Free text kept as given; it is null until set, so callers displaying it need a fallback.
     */
    private String handleNote;
    private String orderItemId;
    private String refundId;
    private double postage;
    private double price;
    private int qty;
    /**
     * Null until set; the stored list reference is returned as is.
     */
    private List<SkuValueBean> skuValue;
    /**
     * An int status defaulting to 0; its values carry no meaning inside this class.
     */
    private int status;
    private double totalAmount;
    /**
     * Named totalPrice here, while OrderBean and Order_Item_Bean use totalPirce, so accessor names
     * differ between these beans.
     */
    private double totalPrice;

    public String getCode() {
        return code;
    }

    public String getGdsId() {
        return gdsId;
    }

    public String getGdsImg() {
        return gdsImg;
    }

    public String getGdstitle() {
        return gdstitle;
    }

    public String getHandleNote() {
        return handleNote;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public double getPostage() {
        return postage;
    }

    public double getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getRefundId() {
        return refundId;
    }

    public List<SkuValueBean> getSkuValue() {
        return skuValue;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGdsId(String gdsId) {
        this.gdsId = gdsId;
    }

    public void setGdsImg(String gdsImg) {
        this.gdsImg = gdsImg;
    }

    public void setGdstitle(String gdstitle) {
        this.gdstitle = gdstitle;
    }

    public void setHandleNote(String handleNote) {
        this.handleNote = handleNote;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setSkuValue(List<SkuValueBean> skuValue) {
        this.skuValue = skuValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Holds the same two-string pair as the other SkuValueBean classes, but is its own type and
     * does not implement Serializable.
     */
    public static class SkuValueBean {

        private String skuName;
        private String valueName;

        public String getSkuName() {
            return skuName;
        }

        public String getValueName() {
            return valueName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }
}
