package com.obvirel.car_modification.addressTool;

import java.util.List;

/**
 * A province of assets/area.json, with its cities and their districts. status marks the
 * row picked in the area picker.
 */
public class AddressBean {

    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /** A city, or a district (no children). */
    public static class ChildrenBean {

        private String name;
        private String code;
        private boolean status;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
