/*
 * Holds one app update record: size, download address, build number, version text, description and
 * an update type that is compared against the two constants.
 */
package com.evbetor.proprietor.bean;

public class UpdateBean {

    //强制更新
    public static final int MUST_UPDATE = 2;
    //正常更新
    public static final int NORMAL_UPDATE = 1;

    /**
     * An int, so sizes above 2147483647 cannot be held.
     */
    private int appSize;
    private String appUrl;
    /**
     * The numeric build number is kept apart from the text versionCode, so 12 versus 9 compares as
     * integers, whereas as Strings "10" sorts before "9".
     */
    private int buildCode;
    private String createDate;
    private Long id;
    private int type;
    private String updateContent;
    /**
     * Defaults to 0 when never set, so an unset record matches neither MUST_UPDATE (2) nor
     * NORMAL_UPDATE (1).
     */
    private int updateType;
    private String versionCode;

    public int getAppSize() {
        return appSize;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getBuildCode() {
        return buildCode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAppSize(int appSize) {
        this.appSize = appSize;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBuildCode(int buildCode) {
        this.buildCode = buildCode;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

}
