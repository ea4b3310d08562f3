/*
 * Serializable order record made of header strings for codes, times, address and logistics, money
 * amounts as doubles, an int status and quantity, and a list of ItemsBean lines that each carry a
 * list of SkuValueBean name/value pairs. Every nested type also implements Serializable, which
 * Java serialization needs in order to write the whole object graph. Values are stored as given
 * and no total is computed or cross-checked here. As a result, totalQty, totalPirce, totalAmount
 * and payAmount stay whatever was set, even if they disagree with the items.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    private String code;
    /**
     * Times are kept as raw strings and nothing here parses them, so their format and time zone
     * depend entirely on whoever fills the bean.
     */
    private String createTime;
    private String deliveryTime;
    private String detailAddress;
    private String disName;
    private String logisticsCode;
    private String logisticsCompany;
    private String note;
    private String orderId;
    private String payCloseTime;
    private String phone;
    private String postalCode;
    /**
     * surplusTime is stored as its own string and is not derived from createTime or payCloseTime.
     */
    private String surplusTime;
    private String userName;
    /**
     * Money fields are binary doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round
     * or format amounts before showing or comparing them.
     */
    private double payAmount;
    private double postage;
    private double totalAmount;
    private double totalPirce;
    /**
     * Stays 0 until set, and this class gives no meaning to any value, so interpreting it is left
     * to callers.
     */
    private int status;
    private int totalQty;
    /**
     * May be null when never set. The getter returns the same list reference that was stored, so
     * edits made through it change this bean.
     */
    private List<ItemsBean> items;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDisName() {
        return disName;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getNote() {
        return note;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayCloseTime() {
        return payCloseTime;
    }

    public String getPhone() {
        return phone;
    }

    public double getPostage() {
        return postage;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getStatus() {
        return status;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalPirce() {
        return totalPirce;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public String getUserName() {
        return userName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCloseTime(String payCloseTime) {
        this.payCloseTime = payCloseTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPirce(double totalPirce) {
        this.totalPirce = totalPirce;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * One order line with goods data, price and quantity, int comment and refund status codes, and
     * a refund id. It is Serializable so that the item list can be serialized together with the
     * enclosing order.
     */
    public static class ItemsBean implements Serializable {

        /**
         * Both status codes are plain ints defaulting to 0, and the setters enforce no transitions
         * between values.
         */
        private int cmtStatus;
        private int refundStatus;
        private int qty;
        private String gdsId;
        private String gdsImg;
        private String gdstitle;
        private String itemId;
        private String orderId;
        private String refundId;
        /**
         * Unit price and qty are stored separately and no method here multiplies them, so a line
         * total (price 25.5 with qty 2 giving 51.0) must be computed by the caller.
         */
        private double price;
        /**
         * Null until set; each element pairs one skuName string with one valueName string.
         */
        private List<SkuValueBean> skuValue;

        public int getCmtStatus() {
            return cmtStatus;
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

        public String getItemId() {
            return itemId;
        }

        public String getOrderId() {
            return orderId;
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

        public int getRefundStatus() {
            return refundStatus;
        }

        public List<SkuValueBean> getSkuValue() {
            return skuValue;
        }

        public void setCmtStatus(int cmtStatus) {
            this.cmtStatus = cmtStatus;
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

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setSkuValue(List<SkuValueBean> skuValue) {
            this.skuValue = skuValue;
        }

        /**
         * Holds a single skuName/valueName pair, unlike CartSkuBean, which holds a list of value
         * names under one SKU name. It is Serializable so that a serialized item carries its SKU
         * values.
         */
        public static class SkuValueBean implements Serializable {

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
}
