package com.obvirel.car_modification.bean;

/**
 * The order made by odr/createOrder.
 */
public class PayOrderBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
