package com.obvirel.car_modification.bean;

/**
 * A picked picture: the path of the file that is sent, and the photo it came from.
 */
public class MultiSelectedPhoto {

    private final String path;
    private final Photo photo;

    public MultiSelectedPhoto(String path, Photo photo) {
        this.path = path;
        this.photo = photo;
    }
}
