package com.evbetor.proprietor.bean;

/**
 * The chosen order under "record"; tag tells which link ("con" or "rec") asked for it.
 */
public class RecordEventBean extends BaseEventBean {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
