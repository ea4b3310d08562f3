/*
 * Holds four strings (alphabet, cateId, img and name) behind plain getters and setters with no
 * checks, so each stays null until set.
 */
package com.obvirel.car_modification.bean;

public class VrBean {

    /**
     * alphabet is a free String; nothing here limits its length or keeps it in step with name.
     */
    private String alphabet;
    private String cateId;
    private String img;
    private String name;

    public String getAlphabet() {
        return alphabet;
    }

    public String getCateId() {
        return cateId;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}
