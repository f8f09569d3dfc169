/*
 * Holds six String values, each with a getter and setter and no parsing: an access key id and
 * secret, a security token with its expiration, a bucket name and an endpoint; Expiration is
 * therefore kept only as text.
 */
package com.evbetor.proprietor.bean;

public class OssEntity {
    /**
     * AccessKeyId, AccessKeySecret, Expiration and SecurityToken start with a capital letter, so
     * their setters assign them without "this."; the lowercase parameter names differ by case and
     * do not shadow them.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String bucketName;
    private String endPoint;
    private String Expiration;
    private String SecurityToken;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
