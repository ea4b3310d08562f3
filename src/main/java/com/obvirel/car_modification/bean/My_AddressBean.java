/*
 * Serializable address record with an id, a district id and name, contact strings and an integer
 * default marker. Every String starts null, the int starts 0, and the setters keep values
 * unchanged.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;

public class My_AddressBean implements Serializable {
    private String addressId;
    private String detailAddress;
    /**
     * disId and disName are separate fields, and nothing here keeps them consistent with each
     * other.
     */
    private String disId;
    private String disName;
    /**
     * Stored as an int rather than a boolean, so any integer the caller sets is kept; an unset
     * bean reads 0.
     */
    private int isDefault;
    private String phone;
    private String postalCode;
    private String userName;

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
}
