/*
 * Holds the data for one line item: order and supply identifiers, consigner-side and
 * recipient-side material identifiers, unit names and ids, amount, price and a link to a related
 * order line. The single constructor sets the grab sheet number. Every other field starts null and
 * is filled and read through plain setters and getters, with no validation and no derived values.
 * Amount and price are held as text, so callers parse them before any arithmetic.
 */
package com.evbetor.proprietor.bean;

public class TransBillSubPickDTO {
    private static final long serialVersionUID = 1541745907126095428L;
    /**
     * 主单编码
     */
    private Double grabSheetNo;

    /**
     * 明细编码
     */
    private String orderDetailId;

    /**
     * 物资供应信息表ID
     */
    private Long goodsSupplyId;

    /**
     * 物资供应编码
     */
    private String goodsSupplyNo;

    /**
     * 平台订单物资编码
     */
    private String platformOrderDetailCode;

    /**
     * 货源需求物资ID
     */
    private Long  orderMaterialId;

    /**
     * 原始物料ID
     */
    private Long  materialId;

    /**
     * 发货方系统标签
     */
    private String consignerMaterialLabel;

    /**
     * 发货方系统编码
     */
    private String consignerMaterialCode;

    /**
     * 发货方系统物料id
     */
    private Long  consignerMaterialId;

    /**
     * 收货方系统标签
     */
    private String recipientMaterialLabel;

    /**
     * 收货方系统编码
     */
    private String recipientMaterialCode;

    /**
     * 收货方系统物料ID
     */
    private Long  recipientMaterialId;

    /**
     * 最小单位数量
     */
    private String minorAmount;

    /**
     * 最小单位
     */
    private String minorUnitName;

    /**
     * 最小单位ID
     */
    private Long  minorUnitId;

    /**
     * 主计量单位
     */
    private String mainUnitName;

    /**
     * 主计量单位ID
     */
    private Long  mainUnitId;


    /**
     * 收货方对接id
     */
    private Long  recipientFieldFlowId;

    /**
     * 物资价格
     */
    private String price;

    /**
     * 发货方对接id
     */
    private Long  consignerFieldFlowId;

    /**
     * 关联伴侣单
     */
    private Long  relateOrderMaterialId;
    /**
     * Belongs with relateOrderMaterialId above as the related line's code; the two are set
     * independently, so nothing keeps them consistent.
     */
    private String relatePlatformOrderDetailCode;

    /**
     * This is the only constructor, so every instance is created with a grab sheet number, which
     * may be null because the parameter is a boxed Double.
     */
    public TransBillSubPickDTO(Double grabSheetNo) {
        this.grabSheetNo = grabSheetNo;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * The consigner getters mirror the recipient getters further down; both sides are stored
     * independently for the same line and may hold different ids and codes.
     */
    public Long getConsignerFieldFlowId() {
        return consignerFieldFlowId;
    }

    public String getConsignerMaterialCode() {
        return consignerMaterialCode;
    }

    public Long getConsignerMaterialId() {
        return consignerMaterialId;
    }

    public String getConsignerMaterialLabel() {
        return consignerMaterialLabel;
    }

    public Long getGoodsSupplyId() {
        return goodsSupplyId;
    }

    public String getGoodsSupplyNo() {
        return goodsSupplyNo;
    }

    /**
     * Returns the boxed Double as stored; unboxing it to double throws NullPointerException when
     * it was constructed or set with null.
     */
    public Double getGrabSheetNo() {
        return grabSheetNo;
    }

    public Long getMainUnitId() {
        return mainUnitId;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public Long getMaterialId() {
        return materialId;
    }

    /**
     * Minimum-unit quantity as a String; the unit name and id it refers to are separate fields,
     * and nothing checks them against each other.
     */
    public String getMinorAmount() {
        return minorAmount;
    }

    public Long getMinorUnitId() {
        return minorUnitId;
    }

    public String getMinorUnitName() {
        return minorUnitName;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public Long getOrderMaterialId() {
        return orderMaterialId;
    }

    public String getPlatformOrderDetailCode() {
        return platformOrderDetailCode;
    }

    /**
     * Price is text with no format enforced, so parsing is left to the caller: new
     * BigDecimal("12.50") works, while non-numeric text throws NumberFormatException.
     */
    public String getPrice() {
        return price;
    }

    public Long getRecipientFieldFlowId() {
        return recipientFieldFlowId;
    }

    public String getRecipientMaterialCode() {
        return recipientMaterialCode;
    }

    public Long getRecipientMaterialId() {
        return recipientMaterialId;
    }

    public String getRecipientMaterialLabel() {
        return recipientMaterialLabel;
    }

    public Long getRelateOrderMaterialId() {
        return relateOrderMaterialId;
    }

    public String getRelatePlatformOrderDetailCode() {
        return relatePlatformOrderDetailCode;
    }

    /**
     * Setters here assign without checks, so null or repeated values are accepted and overwrite
     * whatever was there.
     */
    public void setConsignerFieldFlowId(Long consignerFieldFlowId) {
        this.consignerFieldFlowId = consignerFieldFlowId;
    }

    public void setConsignerMaterialCode(String consignerMaterialCode) {
        this.consignerMaterialCode = consignerMaterialCode;
    }

    public void setConsignerMaterialId(Long consignerMaterialId) {
        this.consignerMaterialId = consignerMaterialId;
    }

    public void setConsignerMaterialLabel(String consignerMaterialLabel) {
        this.consignerMaterialLabel = consignerMaterialLabel;
    }

    public void setGoodsSupplyId(Long goodsSupplyId) {
        this.goodsSupplyId = goodsSupplyId;
    }

    public void setGoodsSupplyNo(String goodsSupplyNo) {
        this.goodsSupplyNo = goodsSupplyNo;
    }

    /**
     * Replaces the value given to the constructor; nothing else in the class depends on it.
     */
    public void setGrabSheetNo(Double grabSheetNo) {
        this.grabSheetNo = grabSheetNo;
    }

    public void setMainUnitId(Long mainUnitId) {
        this.mainUnitId = mainUnitId;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public void setMinorAmount(String minorAmount) {
        this.minorAmount = minorAmount;
    }

    public void setMinorUnitId(Long minorUnitId) {
        this.minorUnitId = minorUnitId;
    }

    public void setMinorUnitName(String minorUnitName) {
        this.minorUnitName = minorUnitName;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderMaterialId(Long orderMaterialId) {
        this.orderMaterialId = orderMaterialId;
    }

    public void setPlatformOrderDetailCode(String platformOrderDetailCode) {
        this.platformOrderDetailCode = platformOrderDetailCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecipientFieldFlowId(Long recipientFieldFlowId) {
        this.recipientFieldFlowId = recipientFieldFlowId;
    }

    public void setRecipientMaterialCode(String recipientMaterialCode) {
        this.recipientMaterialCode = recipientMaterialCode;
    }

    public void setRecipientMaterialId(Long recipientMaterialId) {
        this.recipientMaterialId = recipientMaterialId;
    }

    public void setRecipientMaterialLabel(String recipientMaterialLabel) {
        this.recipientMaterialLabel = recipientMaterialLabel;
    }

    /**
     * Sets only the related id; setRelatePlatformOrderDetailCode is a separate call, needed to
     * keep the id and code aligned.
     */
    public void setRelateOrderMaterialId(Long relateOrderMaterialId) {
        this.relateOrderMaterialId = relateOrderMaterialId;
    }

    public void setRelatePlatformOrderDetailCode(String relatePlatformOrderDetailCode) {
        this.relatePlatformOrderDetailCode = relatePlatformOrderDetailCode;
    }
}
