/*
 * Order summary holding an order code and id, money amounts and postage as doubles, an int status
 * and quantity, and a list of ItemsBean lines with their SkuValueBean attribute pairs. It mirrors
 * OrderBean's totals and items but has no address, logistics or time fields. None of its classes
 * implement Serializable, so it cannot go through Java serialization the way OrderBean can. All
 * values are stored as set, and nothing is derived or validated.
 */
package com.obvirel.car_modification.bean;

import java.util.List;

public class Order_Item_Bean {

    private String code;
    private String orderId;
    private double payAmount;
    private double postage;
    private int status;
    /**
     * totalAmount, totalPirce and payAmount are independent doubles, and setting one leaves the
     * others unchanged, so any relation between them must be kept by the caller.
     */
    private double totalAmount;
    private double totalPirce;
    private int totalQty;
    /**
     * The getter and setter pass the same list reference through, and a null list is stored as
     * null.
     */
    private List<ItemsBean> items;

    public String getCode() {
        return code;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getPostage() {
        return postage;
    }

    public int getStatus() {
        return status;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * Compared with OrderBean.ItemsBean, this class lacks refundId and Serializable. The two are
     * unrelated types, so converting between them means copying fields by hand.
     */
    public static class ItemsBean {

        /**
         * Both status codes default to 0 when never set, and the class attaches no meaning to any
         * value.
         */
        private int cmtStatus;
        private int refundStatus;
        private int qty;
        private String gdsId;
        private String gdsImg;
        private String gdstitle;
        private String itemId;
        private String orderId;
        /**
         * Unit price only. qty is stored separately and their product is not computed here, so
         * price 12.5 with qty 4 needs the caller to derive 50.0.
         */
        private double price;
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

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setSkuValue(List<SkuValueBean> skuValue) {
            this.skuValue = skuValue;
        }

        /**
         * Holds one SKU name and value name pair. It is a distinct type from OrderBean's
         * SkuValueBean even though the fields are identical.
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
}
