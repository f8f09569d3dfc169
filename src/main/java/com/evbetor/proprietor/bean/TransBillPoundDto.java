/*
 * Plain holder for one weighing entry tied to a transport bill: bill id, number and sub id, pound
 * number, weigh time, weight, image, and several codes and labels. Every field has one getter and
 * one setter with no checks, and unlike PoundDataBean this class is not Parcelable.
 */
package com.evbetor.proprietor.bean;

public class TransBillPoundDto {
  private String goodsSupplyNo;
  /**
   * id, transBillId and transBillSubId are boxed Longs that stay null until set, so unboxing them
   * without a check throws NullPointerException.
   */
  private Long id;
  private String img;//上传图片ossUrl
  private String invCode;
  private String materialLabel;
  /**
   * noticeType is a boxed Integer, null until set; this class defines no allowed values for it.
   */
  private Integer noticeType;
  private String poundNo;
  private String socialCreditCode;
  private Long transBillId;
  private String transBillNo;
  private Long transBillSubId;
  /**
   * weighTime and weight are raw Strings; no date or number format is checked or parsed here.
   */
  private String weighTime;
  private String weight;

  public String getGoodsSupplyNo() {
    return goodsSupplyNo;
  }

  public Long getId() {
    return id;
  }

  public String getImg() {
    return img;
  }

  public String getInvCode() {
    return invCode;
  }

  public String getMaterialLabel() {
    return materialLabel;
  }

  public Integer getNoticeType() {
    return noticeType;
  }

  public String getPoundNo() {
    return poundNo;
  }

  public String getSocialCreditCode() {
    return socialCreditCode;
  }

  public Long getTransBillId() {
    return transBillId;
  }

  public String getTransBillNo() {
    return transBillNo;
  }

  public Long getTransBillSubId() {
    return transBillSubId;
  }

  public String getWeighTime() {
    return weighTime;
  }

  public String getWeight() {
    return weight;
  }

  public void setGoodsSupplyNo(String goodsSupplyNo) {
    this.goodsSupplyNo = goodsSupplyNo;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setInvCode(String invCode) {
    this.invCode = invCode;
  }

  public void setMaterialLabel(String materialLabel) {
    this.materialLabel = materialLabel;
  }

  public void setNoticeType(Integer noticeType) {
    this.noticeType = noticeType;
  }

  public void setPoundNo(String poundNo) {
    this.poundNo = poundNo;
  }

  public void setSocialCreditCode(String socialCreditCode) {
    this.socialCreditCode = socialCreditCode;
  }

  public void setTransBillId(Long transBillId) {
    this.transBillId = transBillId;
  }

  public void setTransBillNo(String transBillNo) {
    this.transBillNo = transBillNo;
  }

  public void setTransBillSubId(Long transBillSubId) {
    this.transBillSubId = transBillSubId;
  }

  public void setWeighTime(String weighTime) {
    this.weighTime = weighTime;
  }

  public void setWeight(String weight) {
    this.weight = weight;
  }
}
