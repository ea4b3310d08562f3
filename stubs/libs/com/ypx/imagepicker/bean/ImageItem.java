// Stand-in for ImagePicker 3.x (com.ypx.imagepicker): one picked picture.
package com.ypx.imagepicker.bean;

public class ImageItem {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
