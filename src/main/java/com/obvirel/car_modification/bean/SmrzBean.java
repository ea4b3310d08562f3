/*
 * Holds three strings (cloudauthPageUrl, ticketId and verifyToken) behind plain accessors. It
 * implements Serializable with no declared serialVersionUID, so the JVM derives one from the
 * fields, and any field change breaks reading older serialized copies.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;

public class SmrzBean implements Serializable {

    private String cloudauthPageUrl;
    private String ticketId;
    private String verifyToken;

    public String getCloudauthPageUrl() {
        return cloudauthPageUrl;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setCloudauthPageUrl(String cloudauthPageUrl) {
        this.cloudauthPageUrl = cloudauthPageUrl;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
