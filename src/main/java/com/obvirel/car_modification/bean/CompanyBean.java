/*
 * Pairs an id string with a logistics company string; both start null, and the setters store
 * whatever is passed, including null or empty values.
 */
package com.obvirel.car_modification.bean;

public class CompanyBean {
    private String companyId;
    private String logisticsCompany;

    public String getCompanyId() {
        return companyId;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }
}
