/*
 * Upload settings for OSS: the three credential parts, when they run out, where the bucket lives
 * and the address prefix for uploaded files. Each field has a plain getter and setter with no
 * checks.
 */
package com.obvirel.car_modification.bean;

/**
 * Temporary OSS upload credentials (oss/ossUploadBatch); url is the prefix of uploaded pictures.
 */
public class OssBean {

    /**
     * The key id, key secret and security token are used together as one set of credentials.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Expiration stays the raw string from the response and is not parsed here.
     */
    private String expiration;
    /**
     * The endpoint and bucket name say where uploaded files go.
     */
    private String endPoint;
    private String bucketName;
    private String url;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getUrl() {
        return url;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
