/*
 * Holds a store's details and its list of cases as plain fields behind getters and setters, with a
 * nested CaseListBean for each case entry. No method derives or checks anything. The lists stay
 * null until set, and the getters return the stored list objects themselves.
 */
package com.obvirel.car_modification.bean;

import java.util.List;

public class StoreDetailBean {

    private String logo;
    private String storeName;
    private String address;
    private String phone;
    private String storeId;
    /**
     * distance is kept as a String rather than a number, so comparing or sorting by distance needs
     * parsing first. Plain text comparison would put "10" before "9".
     */
    private String distance;
    private List<CaseListBean> caseList;
    private List<String> storeImg;

    public String getAddress() {
        return address;
    }

    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    public String getDistance() {
        return distance;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhone() {
        return phone;
    }

    public String getStoreId() {
        return storeId;
    }

    public List<String> getStoreImg() {
        return storeImg;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreImg(List<String> storeImg) {
        this.storeImg = storeImg;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Each CaseListBean holds caseId, caseName and caseImg as independent strings. Being a static
     * nested class, it can be created without an outer StoreDetailBean.
     */
    public static class CaseListBean {

        private String caseName;
        private String caseImg;
        private String caseId;

        public String getCaseId() {
            return caseId;
        }

        public String getCaseImg() {
            return caseImg;
        }

        public String getCaseName() {
            return caseName;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public void setCaseImg(String caseImg) {
            this.caseImg = caseImg;
        }

        public void setCaseName(String caseName) {
            this.caseName = caseName;
        }
    }
}
