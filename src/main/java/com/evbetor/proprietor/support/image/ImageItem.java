package com.evbetor.proprietor.support.image;

/**
 * An uploaded image; url is where it can be fetched.
 */
public class ImageItem {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
