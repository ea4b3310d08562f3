/*
 * Serializable holder of a single flag, which stays false until setIschecked(true) is called.
 */
package com.obvirel.car_modification.bean;

import java.io.Serializable;

public class CheckBean implements Serializable{
    private boolean ischecked;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
