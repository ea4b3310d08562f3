package com.obvirel.car_modification.bean;

/**
 * A picture of the device by id and path.
 */
public class Photo {

    private final String id;
    private final String path;

    public Photo(String id, String path) {
        this.id = id;
        this.path = path;
    }
}
