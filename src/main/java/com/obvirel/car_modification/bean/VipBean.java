/*
 * Holds a user's vip state (avatar, nickName, vipStatus and vipExpiryDate as strings) together
 * with a list of VipGradeVOSBean entries, each describing one grade with its price, validMonth and
 * other settings. All methods are plain accessors. vipExpiryDate is not compared with any date,
 * vipStatus is not checked against the grades, and the list is returned as the same object that
 * was set. Neither class implements Serializable, so an instance cannot go through Java object
 * serialization as is.
 */
package com.obvirel.car_modification.bean;

import java.util.List;

public class VipBean {

    private String vipExpiryDate;
    private String avatar;
    private String nickName;
    /**
     * vipStatus is a String, so checks against it need equals, and it stays null until set.
     */
    private String vipStatus;
    /**
     * Stays null until setVipGradeVOS is called, so callers iterating it must handle null as well
     * as an empty list.
     */
    private List<VipGradeVOSBean> vipGradeVOS;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVipExpiryDate() {
        return vipExpiryDate;
    }

    public List<VipGradeVOSBean> getVipGradeVOS() {
        return vipGradeVOS;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setVipExpiryDate(String vipExpiryDate) {
        this.vipExpiryDate = vipExpiryDate;
    }

    public void setVipGradeVOS(List<VipGradeVOSBean> vipGradeVOS) {
        this.vipGradeVOS = vipGradeVOS;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    /**
     * Static nested class holding one grade. Its instances exist independently of any VipBean and
     * are linked only by being placed in vipGradeVOS.
     */
    public static class VipGradeVOSBean {

        private String activityTitle;
        private String vipGradeId;
        private String createId;
        private String name;
        /**
         * state, enabled, sn and type are ints with no meanings defined here. Each reads 0 when
         * never set, which cannot be told apart from an explicit 0.
         */
        private int state;
        /**
         * createDate and modifyDate are Strings, so no date parsing or format check happens here.
         */
        private String createDate;
        /**
         * validMonth is an int count. Nothing here turns it into an expiry date or relates it to
         * the outer vipExpiryDate.
         */
        private int validMonth;
        private String modifyId;
        private String properties;
        private double price;
        private int sn;
        private int enabled;
        private String modifyDate;
        private int type;
        private String introduce;
        private String version;

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateId() {
            return createId;
        }

        public int getEnabled() {
            return enabled;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getModifyId() {
            return modifyId;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getProperties() {
            return properties;
        }

        public int getSn() {
            return sn;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public int getValidMonth() {
            return validMonth;
        }

        public String getVersion() {
            return version;
        }

        public String getVipGradeId() {
            return vipGradeId;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setModifyId(String modifyId) {
            this.modifyId = modifyId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValidMonth(int validMonth) {
            this.validMonth = validMonth;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVipGradeId(String vipGradeId) {
            this.vipGradeId = vipGradeId;
        }
    }
}
