/*
 * Pairs a reasonId string with a name string; both start null, and the setters accept any value.
 */
package com.obvirel.car_modification.bean;

public class ReasonBean {
    private String name;
    private String reasonId;

    public String getName() {
        return name;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }
}
