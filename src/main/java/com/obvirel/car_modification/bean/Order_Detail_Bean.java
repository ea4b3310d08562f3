/*
 * Serializable summary of an order before it is placed: one AddressBean, a goodsList of
 * GoodsListBean entries that each hold their own ValListBean attributes, order-wide totals for
 * quantity, price, postage and amount, and an integer exemptionPostage. All three nested types
 * implement Serializable, which Java serialization needs in order to write the whole graph in one
 * go. The bean only stores values and does not recompute totals from goodsList, so the totals
 * reflect whatever was set.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;
import java.util.List;

public class Order_Detail_Bean implements Serializable {

    /**
     * May be null when no address has been set, so callers reading fields of getAddress() need to
     * check for null first.
     */
    private AddressBean address;
    /**
     * Kept as an int both here and on each GoodsListBean, and nothing links the order-wide value
     * to the per-item ones.
     */
    private int exemptionPostage;
    /**
     * Amounts are doubles, so sums can show binary rounding: adding 0.1 three times in a loop
     * gives 0.30000000000000004 rather than 0.3.
     */
    private double totalAmount;
    private double totalPostage;
    private double totalPrice;
    private int totalQty;
    /**
     * Null until set; the getter returns the stored reference, not a copy.
     */
    private List<GoodsListBean> goodsList;

    public AddressBean getAddress() {
        return address;
    }

    public int getExemptionPostage() {
        return exemptionPostage;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalPostage() {
        return totalPostage;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setExemptionPostage(int exemptionPostage) {
        this.exemptionPostage = exemptionPostage;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPostage(double totalPostage) {
        this.totalPostage = totalPostage;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Has the same eight fields as My_AddressBean but is a separate nested type, so converting
     * between the two means copying field by field.
     */
    public static class AddressBean implements Serializable {

        private int isDefault;
        private String phone;
        private String postalCode;
        private String detailAddress;
        private String disId;
        private String userName;
        private String disName;
        private String addressId;

        public String getAddressId() {
            return addressId;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDisId() {
            return disId;
        }

        public String getDisName() {
            return disName;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getPhone() {
            return phone;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDisId(String disId) {
            this.disId = disId;
        }

        public void setDisName(String disName) {
            this.disName = disName;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Joins all eight fields in declaration order, wrapping Strings in single quotes and
         * showing a null as 'null'. An unset bean therefore yields AddressBean{isDefault=0,
         * phone='null', postalCode='null', and so on up to addressId='null'}.
         */
        @Override
        public String toString() {
            return "AddressBean{" +
                    "isDefault=" + isDefault +
                    ", phone='" + phone + '\'' +
                    ", postalCode='" + postalCode + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", disId='" + disId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", disName='" + disName + '\'' +
                    ", addressId='" + addressId + '\'' +
                    '}';
        }
    }

    /**
     * One line of goods holding a SKU id, image, title, unit price, quantity, its own postage, an
     * int exemptionPostage and the chosen attribute values. It is Serializable so that goodsList
     * survives serialization along with the order.
     */
    public static class GoodsListBean implements Serializable {

        private int exemptionPostage;
        private String gdsSkuId;
        private String skuImg;
        private String title;
        /**
         * Setting per-item postage or price does not touch totalPostage or totalPrice on the
         * enclosing order, because a static nested class holds no reference to an outer instance.
         */
        private double postage;
        private double price;
        private int qty;
        /**
         * Null until set; each entry names one attribute value of this SKU.
         */
        private List<ValListBean> valList;

        public int getExemptionPostage() {
            return exemptionPostage;
        }

        public String getGdsSkuId() {
            return gdsSkuId;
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

        public String getSkuImg() {
            return skuImg;
        }

        public String getTitle() {
            return title;
        }

        public List<ValListBean> getValList() {
            return valList;
        }

        public void setExemptionPostage(int exemptionPostage) {
            this.exemptionPostage = exemptionPostage;
        }

        public void setGdsSkuId(String gdsSkuId) {
            this.gdsSkuId = gdsSkuId;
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

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValList(List<ValListBean> valList) {
            this.valList = valList;
        }

        /**
         * Each entry carries its own gdsSkuId next to the enclosing item's field, and nothing
         * checks that the two match.
         */
        public static class ValListBean implements Serializable {

            private String gdsSkuId;
            private String skuName;
            /**
             * valueId and valueName are stored independently, so a caller can set one without the
             * other.
             */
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
}
