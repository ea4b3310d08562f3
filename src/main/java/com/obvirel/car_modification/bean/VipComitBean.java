/*
 * Pairs a vipGradeId with an ip string. Both are set through the only constructor and can be read
 * through public fields, getters or toString.
 */
package com.obvirel.car_modification.bean;

public class VipComitBean {
    /**
     * For vipGradeId "g1" and ip "x" this builds VipComitBean{vipGradeId='g1', ip='x'}, and a null
     * field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "VipComitBean{" +
                "vipGradeId='" + vipGradeId + '\'' +
                ", ip='" + ip + '\'' +
                '}';
    }

    /**
     * The fields are public, so direct writes skip the setters, which add no checks either.
     */
    public String vipGradeId;
    public String ip;

    /**
     * This is the only constructor, so no no-argument form exists and both values must be supplied
     * at creation.
     */
    public VipComitBean(String vipGradeId, String ip) {
        this.vipGradeId = vipGradeId;
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public String getVipGradeId() {
        return vipGradeId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setVipGradeId(String vipGradeId) {
        this.vipGradeId = vipGradeId;
    }
}
