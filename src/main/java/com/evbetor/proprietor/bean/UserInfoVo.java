package com.evbetor.proprietor.bean;

import com.blankj.utilcode.util.Ma;

public class UserInfoVo {
    private String corpSocialCreditCode;
    private Long venderId;
    private String mobile;
    private String realName;
    private String companyName;



    /**
     * This uses the same five key strings as getUserInfo and saveUserInfo. A new field needs its
     * key added to all three methods.
     */
    public static void clearUserInfo(){
        Ma.h("corp_social_credit_code");
        Ma.h("vender_id");
        Ma.h("mobile");
        Ma.h("realName");
        Ma.h("companyName");

    }

    /**
     * A new object is built on every call, so changes made to it are kept only after saveUserInfo.
     */
    public  static UserInfoVo  getUserInfo(){
        UserInfoVo vo = new UserInfoVo();
        vo.setCorpSocialCreditCode(Ma.f("corp_social_credit_code"));
        vo.setVenderId(Ma.e("vender_id"));
        vo.setMobile(Ma.f("mobile"));
        vo.setRealName(Ma.f("realName"));
        vo.setCompanyName(Ma.f("companyName"));
        return  vo;
    }
    /**
     * Neither vo nor its venderId may be null. longValue() on a null Long throws after
     * corp_social_credit_code is written, so later keys are left unwritten.
     */
    public static  void saveUserInfo(UserInfoVo vo){
        Ma.b("corp_social_credit_code",vo.getCorpSocialCreditCode());
        Ma.b("vender_id",vo.getVenderId().longValue());
        Ma.b("mobile",vo.getMobile());
        Ma.b("realName",vo.getRealName());
        Ma.b("companyName",vo.getCompanyName());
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
