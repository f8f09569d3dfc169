package com.evbetor.proprietor.bean;

/**
 * 卸货方式: method is the code sent to the server, desc the text shown.
 */
public enum UploadType {
    SELF_DUMP("SELF_DUMP", "自卸"),
    NO_SELF_DUMP("NO_SELF_DUMP", "非自卸");

    private final String method;
    private final String desc;

    UploadType(String method, String desc) {
        this.method = method;
        this.desc = desc;
    }

    public String getMethod() {
        return method;
    }

    public String getDesc() {
        return desc;
    }
}
