/*
 * A refund request built by the caller through the setters and turned into JSON through the
 * getters, so each getter decides one key of the request.
 */
package com.obvirel.car_modification.bean;

/**
 * Body of a refund request (odr/refund), written out by fastjson through the getters.
 */
public class RefundBean {

    private String orderId;
    private String orderItemId;
    private String reason;
    private String refundExplain;
    /**
     * The proof pictures are held in one String and not as a list.
     */
    private String proofPics;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public String getProofPics() {
        return proofPics;
    }

    /**
     * These setters are the only way the fields get filled before the body is sent.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public void setProofPics(String proofPics) {
        this.proofPics = proofPics;
    }
}
