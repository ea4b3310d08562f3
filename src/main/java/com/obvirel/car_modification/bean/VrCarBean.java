/*
 * Holds one car entry: carId, cateId, name and masterImg as strings, plus the two ints free and
 * havePaid. Its plain accessors neither check nor combine values.
 */
package com.obvirel.car_modification.bean;

public class VrCarBean {

    private String carId;
    private String cateId;
    private String name;
    private String masterImg;
    /**
     * free and havePaid are ints, not booleans, so any int value is accepted. Both read 0 when
     * never set, and the class does not tie one to the other.
     */
    private int free;
    private int havePaid;

    public String getCarId() {
        return carId;
    }

    public String getCateId() {
        return cateId;
    }

    public int getFree() {
        return free;
    }

    public int getHavePaid() {
        return havePaid;
    }

    public String getMasterImg() {
        return masterImg;
    }

    public String getName() {
        return name;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setHavePaid(int havePaid) {
        this.havePaid = havePaid;
    }

    public void setMasterImg(String masterImg) {
        this.masterImg = masterImg;
    }

    public void setName(String name) {
        this.name = name;
    }
}
