/*
 * Holds one SKU name together with a list of value names, with plain getters and setters and no
 * validation.
 */
package com.obvirel.car_modification.bean;

import java.util.List;

public class CartSkuBean {
    private String skuName;
    /**
     * The list is stored and returned by reference, so changes made through it show up in this
     * bean; it is null until set.
     */
    private List<String> valueName;

    public String getSkuName() {
        return skuName;
    }

    public List<String> getValueName() {
        return valueName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setValueName(List<String> valueName) {
        this.valueName = valueName;
    }
}
