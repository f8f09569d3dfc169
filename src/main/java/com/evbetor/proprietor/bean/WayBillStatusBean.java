/*
 * Holds one status entry: a status text, its numeric code, when it happened and the ids of the
 * entry and its related record.
 */
package com.evbetor.proprietor.bean;

public class WayBillStatusBean {

    private String happenDate;
    /**
     * The int fields default to 0 when unset, so an id or code of 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private String status;
    private int statusCode;
    private int transId;

    public String getHappenDate() {
        return happenDate;
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTransId() {
        return transId;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTransId(int transId) {
        this.transId = transId;
    }
}
