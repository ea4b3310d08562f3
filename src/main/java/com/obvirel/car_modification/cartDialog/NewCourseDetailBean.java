/*
 * Holds the spec data behind a cart dialog as plain serializable objects with no logic of their
 * own. One list holds the purchasable spec combinations, each with its own id, stock, price, image
 * and chosen values. The other list holds the spec dimensions, each with every value name it
 * offers. Field names match the JSON keys in the sample comments, so a mapper that fills fields by
 * name can populate it. Nothing is checked or derived here: callers set the lists and read them
 * back.
 */
package com.obvirel.car_modification.cartDialog;

import java.io.Serializable;
import java.util.List;

//商品规格 Bean
public class NewCourseDetailBean implements Serializable{

    /**
     * gdsSkuId : 158
     * inventory : 1
     * price : 11
     * valList : [{"gdsSkuId":"158","skuName":"颜色","valueId":"284","valueName":"红"},{"gdsSkuId":"158","skuName":"测试0511带图","valueId":"312","valueName":"测试0511带图"}]
     */

    private List<SkuListBean> skuList;
    /**
     * skuName : 颜色
     * valueName : ["红","黑"]
     */

    private List<SkusBean> skus;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this bean; it
     * is null until set.
     */
    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    /**
     * One purchasable combination; in the sample, id 158 carries one value entry per spec
     * dimension, such as 颜色 = 红.
     */
    public static class SkuListBean implements Serializable{
        private String gdsSkuId;
        /**
         * Unset, these read as 0 and 0.0, which cannot be told apart from a real zero stock or
         * price.
         */
        private int inventory;
        private double price;
        private String skuImg;
        /**
         * gdsSkuId : 158
         * skuName : 颜色
         * valueId : 284
         * valueName : 红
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
         * One chosen value; it repeats the parent's gdsSkuId, and in the sample its skuName
         * matches the skuName of an entry in skus.
         */
        public static class ValListBean implements Serializable{
            private String gdsSkuId;
            private String skuName;
            private String valueId;
            private String valueName;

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

    public static class SkusBean implements Serializable{
        private String skuName;
        private List<String> valueName;

        public String getSkuName() {
            return skuName;
        }

        public List<String> getValueName() {
            return valueName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        /**
         * Stores the caller's list reference, so later edits to that list change this bean.
         */
        public void setValueName(List<String> valueName) {
            this.valueName = valueName;
        }
    }
}
