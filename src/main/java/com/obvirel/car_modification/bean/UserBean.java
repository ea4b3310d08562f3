/*
 * Holds a user record of 26 fields, 25 strings and the int idCardStatus, behind plain getters and
 * setters with no logic linking any two fields. It implements Serializable without a declared
 * serialVersionUID, so every field takes part in default Java serialization and the stream format
 * follows the field list. Status values differ in type: status is a String, while idCardStatus is
 * an int that reads 0 when never set.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String sex;
    /**
     * status is a String, unlike idCardStatus below, so comparisons against it must use equals
     * rather than ==.
     */
    private String status;
    private String disId;
    private String avatar;
    private String token;
    private String openId;
    private String account;
    private String password;
    private String unionId;
    private String userId;
    private String nickName;
    private String birthday;
    private String key;
    private String payPassword;
    private String phone;
    private String auditConclusions;
    private String corporateCode;
    /**
     * corporateRegDate and corporateValidDate are plain Strings, so no date format is checked.
     * Ordering them as text only matches date order if the caller keeps a fixed-width
     * year-month-day form.
     */
    private String corporateRegDate;
    private String corporateValidDate;
    private String corporatePerson;
    private String idCardName;
    /**
     * lng and lat are Strings, so numeric use such as a distance calculation needs
     * Double.parseDouble or similar. That call throws NumberFormatException on non-numeric text
     * and NullPointerException when the field was never set.
     */
    private String lng;
    private String identificationNumber;
    /**
     * idCardStatus is a primitive int, so a missing value and a status of 0 cannot be told apart.
     */
    private int idCardStatus;
    private String ticketId;
    private String lat;
    public String getNickName() {
        return nickName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getDisId() {
        return disId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getKey() {
        return key;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getIdCardStatus() {
        return idCardStatus;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getAuditConclusions() {
        return auditConclusions;
    }

    public String getCorporateCode() {
        return corporateCode;
    }

    public String getCorporatePerson() {
        return corporatePerson;
    }

    public String getCorporateRegDate() {
        return corporateRegDate;
    }

    public String getCorporateValidDate() {
        return corporateValidDate;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Every setter replaces its field with no null or format check, so passing null simply clears
     * the stored value.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAuditConclusions(String auditConclusions) {
        this.auditConclusions = auditConclusions;
    }

    public void setCorporateCode(String corporateCode) {
        this.corporateCode = corporateCode;
    }

    public void setCorporatePerson(String corporatePerson) {
        this.corporatePerson = corporatePerson;
    }

    public void setCorporateRegDate(String corporateRegDate) {
        this.corporateRegDate = corporateRegDate;
    }

    public void setCorporateValidDate(String corporateValidDate) {
        this.corporateValidDate = corporateValidDate;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardStatus(int idCardStatus) {
        this.idCardStatus = idCardStatus;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
