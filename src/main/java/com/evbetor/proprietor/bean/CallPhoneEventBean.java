/*
 * Event carrying one phone number. The number is set only in the constructor and read back
 * unchanged.
 */
package com.evbetor.proprietor.bean;

public class CallPhoneEventBean {
    private String phoneNum;

    public CallPhoneEventBean(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
