/*
 * Keeps five user profile fields in SPStaticUtils key-value storage. saveUserInfo writes them,
 * getUserInfo reads them back into a new object, and clearUserInfo removes them. All three methods
 * use the same five keys, so renaming a key in one method without the others leaves stale or
 * unreadable data.
 */
package com.evbetor.proprietor.bean;

import com.blankj.utilcode.util.SPStaticUtils;

public class UserInfoVo {
    private String corpSocialCreditCode;
    private Long venderId;
    private String mobile;
    private String realName;
    private String companyName;



    /**
     * Removes each key individually; a later getUserInfo then gets library default values back
     * instead of stored ones.
     */
    public static void clearUserInfo(){
        SPStaticUtils.remove("corp_social_credit_code");
        SPStaticUtils.remove("vender_id");
        SPStaticUtils.remove("mobile");
        SPStaticUtils.remove("realName");
        SPStaticUtils.remove("companyName");

    }

    public  static UserInfoVo  getUserInfo(){
        UserInfoVo vo = new UserInfoVo();
        vo.setCorpSocialCreditCode(SPStaticUtils.getString("corp_social_credit_code"));
        // getLong yields a primitive long, autoboxed here, so venderId is never null after this
        // call even when the key is missing.
        vo.setVenderId(SPStaticUtils.getLong("vender_id"));
        vo.setMobile(SPStaticUtils.getString("mobile"));
        vo.setRealName(SPStaticUtils.getString("realName"));
        vo.setCompanyName(SPStaticUtils.getString("companyName"));
        return  vo;
    }
    public static  void saveUserInfo(UserInfoVo vo){
        SPStaticUtils.put("corp_social_credit_code",vo.getCorpSocialCreditCode());
        // Unboxes venderId, so saving an object whose venderId is null throws NullPointerException
        // after the credit code is written but before the remaining three keys are.
        SPStaticUtils.put("vender_id",vo.getVenderId().longValue());
        SPStaticUtils.put("mobile",vo.getMobile());
        SPStaticUtils.put("realName",vo.getRealName());
        SPStaticUtils.put("companyName",vo.getCompanyName());
    }


    public String getCompanyName() {
        return companyName;
    }

    public String getCorpSocialCreditCode() {
        return corpSocialCreditCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public Long getVenderId() {
        return venderId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCorpSocialCreditCode(String corpSocialCreditCode) {
        this.corpSocialCreditCode = corpSocialCreditCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVenderId(Long venderId) {
        this.venderId = venderId;
    }
}
