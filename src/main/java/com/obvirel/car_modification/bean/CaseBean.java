/*
 * Mutable holder for three strings (an id, an image reference and a name), read and written only
 * through its accessors, with no checks on any value.
 */
package com.obvirel.car_modification.bean;

public class CaseBean {
    private String caseId;
    private String caseImg;
    private String caseName;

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
