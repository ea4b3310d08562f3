/*
 * Carries four strings for a refund change (reason, proofPics, refundId and refundExplain) through
 * plain getters and setters with no validation, so any field left unset stays null.
 */
package com.obvirel.car_modification.bean;

public class RefundUpdateBean {

    private String reason;
    /**
     * proofPics is a single String here, while RefundDetailBean keeps a List<String>. Moving
     * pictures between the two needs a conversion that neither class performs.
     */
    private String proofPics;
    private String refundId;
    private String refundExplain;

    public String getProofPics() {
        return proofPics;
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

    public void setProofPics(String proofPics) {
        this.proofPics = proofPics;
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
}
