/*
 * Describes one sku entry: a stock count, a price, an image and an id, plus a nested list of
 * ValListBean entries that each pair a skuName with a valueName. All members are plain accessors.
 * The outer gdsSkuId and the gdsSkuId inside each ValListBean are stored separately, and nothing
 * here keeps them equal.
 */
package com.obvirel.car_modification.bean;

import java.util.List;

public class SkuListBean {

    /**
     * inventory defaults to 0 when never set, which reads the same as a real count of 0.
     */
    private int inventory;
    private double price;
    private String skuImg;
    private String gdsSkuId;
    /**
     * valList stays null until setValList is called, and the getter hands back that same list
     * object rather than a copy.
     */
    private List<ValListBean> valList;

    public String getGdsSkuId() {
        return gdsSkuId;
    }

    public int getInventory() {
        return inventory;
    }

    public double getPrice() {
        return price;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public List<ValListBean> getValList() {
        return valList;
    }

    public void setGdsSkuId(String gdsSkuId) {
        this.gdsSkuId = gdsSkuId;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setValList(List<ValListBean> valList) {
        this.valList = valList;
    }

    /**
     * Each ValListBean carries its own gdsSkuId and valueId beside skuName and valueName. As a
     * static nested class it can be created without an outer SkuListBean.
     */
    public static class ValListBean {

        private String skuName;
        private String valueName;
        private String gdsSkuId;
        private String valueId;

        public String getGdsSkuId() {
            return gdsSkuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getValueId() {
            return valueId;
        }

        public String getValueName() {
            return valueName;
        }

        public void setGdsSkuId(String gdsSkuId) {
            this.gdsSkuId = gdsSkuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }
}
