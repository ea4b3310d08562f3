/*
 * Serializable holder of address and contact strings, each null until set and stored exactly as
 * given, with no format or length checks on phone or postal code.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;

/**
 * Java serialization can write this class. Every field is a String, which is itself serializable,
 * so no nested type has to opt in.
 */
public class GetAddressBean implements Serializable{
    private String detailAddress;
    private String disName;
    private String phone;
    private String postalCode;
    private String userName;

    public String getDetailAddress() {
        return detailAddress;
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

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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
