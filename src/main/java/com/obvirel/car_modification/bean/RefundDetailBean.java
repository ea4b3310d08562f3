/*
 * Holds one refund record as plain fields with getters and setters, plus two nested holder types
 * for the return address and the sku values. Nothing here computes or checks values. Each getter
 * returns its field as stored and each setter overwrites it, so qty, postage, price, totalPrice
 * and totalAmount stay whatever the caller put in, and no relation is kept among them. The outer
 * class and both nested classes implement Serializable, so a whole instance, including its address
 * and list contents, can go through Java object serialization as long as the lists themselves are
 * serializable.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and data serialized before the change then fails to read
 * back.
 */
public class RefundDetailBean implements Serializable {

    private String code;
    private String gdsImg;
    private String gdstitle;
    /**
     * The numeric fields are primitives, so an unset value reads as 0 or 0.0 and cannot be told
     * apart from a real zero. The String and List fields read as null until they are set.
     */
    private int qty;
    /**
     * postage, totalAmount, totalPrice and price are stored independently. For example, price
     * 10.0, qty 2 and postage 5.0 do not make totalAmount 25.0 unless the caller sets it to that.
     */
    private double postage;
    private double totalAmount;
    /**
     * status is an int whose values are not defined in this class, so callers compare it against
     * their own constants.
     */
    private int status;
    private double totalPrice;
    private String refundId;
    private double price;

    /**
     * createTime is kept as text, so no time parsing, format check or zone handling happens here.
     */
    private String createTime;
    private String gdsId;
    private String reason;
    private String companyAddressId;
    private String itemId;
    private String handleNote;
    private String refundExplain;
    private String ossUrl;
    /**
     * proofPics and skuValue hold whatever List object was passed in. Serializing this bean only
     * works if that list implementation and every element in it are serializable.
     */
    private List<String> proofPics;
    private List<SkuValueBean> skuValue;
    private CompanyAddressBean companyAddress;

    public String getCode() {
        return code;
    }

    public CompanyAddressBean getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyAddressId() {
        return companyAddressId;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getItemId() {
        return itemId;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public double getPostage() {
        return postage;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bean's state.
     */
    public List<String> getProofPics() {
        return proofPics;
    }

    public int getQty() {
        return qty;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundExplain() {
        return refundExplain;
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

    public void setCompanyAddress(CompanyAddressBean companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyAddressId(String companyAddressId) {
        this.companyAddressId = companyAddressId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setProofPics(List<String> proofPics) {
        this.proofPics = proofPics;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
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
     * Static nested class, so it needs no enclosing RefundDetailBean instance and can be built on
     * its own. It must stay Serializable because the outer bean holds one in a field that is
     * serialized with it.
     */
    public static class CompanyAddressBean implements Serializable{

        private String addressId;
        private String userName;
        private String detailAddress;
        private String disId;
        private String disName;
        private String phone;
        private String postalCode;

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

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
    /**
     * Serializable for the same reason as CompanyAddressBean: its instances sit inside the
     * skuValue list, which is serialized with the outer bean. Each entry pairs a skuName with a
     * valueName as two independent strings.
     */
    public static class SkuValueBean implements Serializable{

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
