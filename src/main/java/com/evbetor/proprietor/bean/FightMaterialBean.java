/*
 * Mutable holder of one goods source's id and number, its material code, two material labels, a
 * grab sheet number, an amount, a theoretical weight and a pound image. Values that look numeric,
 * such as mainMinorAmount and theoryWeight, are kept as strings, so callers must parse or format
 * them themselves. Every field has a setter, and all but goodsSupplyNo have a getter.
 */
package com.evbetor.proprietor.bean;

/**
 * One goods source combined into a waybill (拼单).
 */
public class FightMaterialBean {
    /**
     * goodsSupplyId is a boxed Long and may be null.
     */
    private Long goodsSupplyId;
    /**
     * goodsSupplyNo can be set but has no getter.
     */
    private String goodsSupplyNo;
    private String materialCode;
    private String materialLabel;
    private String recipientMaterialLabel;
    private String grabSheetNo;
    /**
     * mainMinorAmount is text. AmountFormatter.format turns, for example, "12.5" into "12.50", and
     * gives "" for empty text or "null".
     */
    private String mainMinorAmount;
    private String theoryWeight;
    /**
     * poundImg holds whatever string the caller sets; nothing here checks it.
     */
    private String poundImg;

    public Long getGoodsSupplyId() {
        return goodsSupplyId;
    }

    public void setGoodsSupplyId(Long goodsSupplyId) {
        this.goodsSupplyId = goodsSupplyId;
    }

    public void setGoodsSupplyNo(String goodsSupplyNo) {
        this.goodsSupplyNo = goodsSupplyNo;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialLabel() {
        return materialLabel;
    }

    public void setMaterialLabel(String materialLabel) {
        this.materialLabel = materialLabel;
    }

    public String getRecipientMaterialLabel() {
        return recipientMaterialLabel;
    }

    public void setRecipientMaterialLabel(String recipientMaterialLabel) {
        this.recipientMaterialLabel = recipientMaterialLabel;
    }

    public String getGrabSheetNo() {
        return grabSheetNo;
    }

    public void setGrabSheetNo(String grabSheetNo) {
        this.grabSheetNo = grabSheetNo;
    }

    public String getMainMinorAmount() {
        return mainMinorAmount;
    }

    public void setMainMinorAmount(String mainMinorAmount) {
        this.mainMinorAmount = mainMinorAmount;
    }

    public String getTheoryWeight() {
        return theoryWeight;
    }

    public void setTheoryWeight(String theoryWeight) {
        this.theoryWeight = theoryWeight;
    }

    public String getPoundImg() {
        return poundImg;
    }

    public void setPoundImg(String poundImg) {
        this.poundImg = poundImg;
    }
}
