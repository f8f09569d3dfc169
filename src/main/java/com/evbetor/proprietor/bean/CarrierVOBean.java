/*
 * Setter-only holder that callers fill field by field. It has no getters, so its values are only
 * read by whatever reads the object's fields.
 */
package com.evbetor.proprietor.bean;

/**
 * The carrier part of a new goods source.
 */
public class CarrierVOBean {
    /**
     * carrierId is a boxed Long, so it can stay null when unset.
     */
    private Long carrierId;
    private String carrierName;
    private String carrierCorpSocialCreditCode;
    /**
     * mainTotalNumber is kept as text. carAmount is a nullable Integer, so an unset count stays
     * null rather than becoming 0.
     */
    private String mainTotalNumber;
    private Integer carAmount;
    private String remark;

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierCorpSocialCreditCode(String carrierCorpSocialCreditCode) {
        this.carrierCorpSocialCreditCode = carrierCorpSocialCreditCode;
    }

    public void setMainTotalNumber(String mainTotalNumber) {
        this.mainTotalNumber = mainTotalNumber;
    }

    public void setCarAmount(Integer carAmount) {
        this.carAmount = carAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
