/*
 * Holds a user profile of sixteen fields with plain accessors: fourteen strings and the two ints
 * type and idCardStatus. It shares several field names with UserBean (sex, disId, avatar, userId,
 * nickName, birthday, phone, unionId, corporateCode, idCardStatus) but is a separate class with no
 * conversion between them. Copying data across therefore means calling each getter and setter by
 * hand.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;

public class UserDetilBean implements Serializable {

    private String sex;
    private String disId;
    private String avatar;
    private String userId;
    /**
     * type and idCardStatus are primitive ints, so both read 0 before any setter runs.
     */
    private int type;
    private String disName;
    private String nickName;
    private String birthday;
    private String alipayUserId;
    private String alipayName;
    private String phone;
    private String unionId;
    private String corporateCode;
    private String ossUrl;
    private int idCardStatus;
    /**
     * introduce has a getter but no setter, so ordinary code outside the class cannot assign it.
     * Only mechanisms that write private fields directly, such as Java deserialization or
     * reflection, can give it a value other than null.
     */
    private String introduce;

    public String getIntroduce() {
        return introduce;
    }

    public String getCorporateCode() {
        return corporateCode;
    }

    public int getIdCardStatus() {
        return idCardStatus;
    }

    public void setCorporateCode(String corporateCode) {
        this.corporateCode = corporateCode;
    }

    public void setIdCardStatus(int idCardStatus) {
        this.idCardStatus = idCardStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getDisId() {
        return disId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getDisName() {
        return disName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }
}
