/*
 * Holds one line item for display: consigner and recipient material names, models, norms,
 * warehouses and flow ids side by side, along with unit names and ids, amounts, price, timestamps,
 * a deletion flag and ids linking it to other records. It has only the implicit no-argument
 * constructor, so every field starts null and is set one by one, and getters return exactly what
 * was set. Amounts, price, value and dates are all kept as text, so formatting and arithmetic
 * belong to the caller.
 */
package com.evbetor.proprietor.bean;

public class TransBillSubVo {
    /**
     * calAmount, mainAmount, minorAmount, goodsValue and price are all Strings; no relation
     * between them, such as price times amount giving goodsValue, is computed or enforced here.
     */
    private String calAmount;
    /**
     * The con-prefixed fields describe the consigner side and mirror the rec-prefixed recipient
     * fields below; the two sides are set separately and may differ.
     */
    private String conMaterialName;
    private String conModel;
    private String conNorms;
    private Long consignerFieldFlowId;
    private String consignerWarehouse;
    /**
     * The four date fields createDate, gmtCreate, modifiedDate and gmtModified are independent
     * Strings; nothing here fills one from another or checks their format.
     */
    private String createDate;
    private String gmtCreate;
    private String gmtModified;
    private String goodsValue;
    private Long id;
    /**
     * Boxed Integer, so it stays null until set, and unboxing a null value, as in an int
     * comparison, throws NullPointerException.
     */
    private Integer isDeleted;
    private String mainAmount;
    private Long mainUnitId;
    private String mainUnitName;
    /**
     * Holds a single material code and label, not split by side as the consigner and recipient
     * names are.
     */
    private String materialCode;
    private String materialLabel;
    private String minorAmount;
    private Long minorUnitId;
    private String minorUnitName;
    private String modifiedDate;
    private String platformOrderDetailCode;
    private String price;
    private String recMaterialName;
    private String recModel;
    private String recNorms;
    private Long recipientFieldFlowId;
    private String recipientWarehouse;
    //关联物流伴侣单单据编码
    private String relatePlatformOrderDetailCode;
    //物流伴侣单ID
    private Long transId;

    public String getCalAmount() {
        return calAmount;
    }

    public String getConMaterialName() {
        return conMaterialName;
    }

    public String getConModel() {
        return conModel;
    }

    public String getConNorms() {
        return conNorms;
    }

    public Long getConsignerFieldFlowId() {
        return consignerFieldFlowId;
    }

    public String getConsignerWarehouse() {
        return consignerWarehouse;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getGoodsValue() {
        return goodsValue;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the flag unchanged; callers testing it should handle null before comparing it with a
     * number.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public String getMainAmount() {
        return mainAmount;
    }

    public Long getMainUnitId() {
        return mainUnitId;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialLabel() {
        return materialLabel;
    }

    public String getMinorAmount() {
        return minorAmount;
    }

    public Long getMinorUnitId() {
        return minorUnitId;
    }

    public String getMinorUnitName() {
        return minorUnitName;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getPlatformOrderDetailCode() {
        return platformOrderDetailCode;
    }

    public String getPrice() {
        return price;
    }

    public String getRecMaterialName() {
        return recMaterialName;
    }

    public String getRecModel() {
        return recModel;
    }

    public String getRecNorms() {
        return recNorms;
    }

    public Long getRecipientFieldFlowId() {
        return recipientFieldFlowId;
    }

    public String getRecipientWarehouse() {
        return recipientWarehouse;
    }

    public String getRelatePlatformOrderDetailCode() {
        return relatePlatformOrderDetailCode;
    }

    /**
     * Returns transId exactly as set, or null if setTransId was never called.
     */
    public Long getTransId() {
        return transId;
    }

    /**
     * Setters assign directly with no parsing or validation, so any text, whether empty or null,
     * is accepted.
     */
    public void setCalAmount(String calAmount) {
        this.calAmount = calAmount;
    }

    public void setConMaterialName(String conMaterialName) {
        this.conMaterialName = conMaterialName;
    }

    public void setConModel(String conModel) {
        this.conModel = conModel;
    }

    public void setConNorms(String conNorms) {
        this.conNorms = conNorms;
    }

    public void setConsignerFieldFlowId(Long consignerFieldFlowId) {
        this.consignerFieldFlowId = consignerFieldFlowId;
    }

    public void setConsignerWarehouse(String consignerWarehouse) {
        this.consignerWarehouse = consignerWarehouse;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setGoodsValue(String goodsValue) {
        this.goodsValue = goodsValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Accepts null as well as any integer; no check limits the value to particular flag values.
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMainAmount(String mainAmount) {
        this.mainAmount = mainAmount;
    }

    public void setMainUnitId(Long mainUnitId) {
        this.mainUnitId = mainUnitId;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialLabel(String materialLabel) {
        this.materialLabel = materialLabel;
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

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPlatformOrderDetailCode(String platformOrderDetailCode) {
        this.platformOrderDetailCode = platformOrderDetailCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecMaterialName(String recMaterialName) {
        this.recMaterialName = recMaterialName;
    }

    public void setRecModel(String recModel) {
        this.recModel = recModel;
    }

    public void setRecNorms(String recNorms) {
        this.recNorms = recNorms;
    }

    public void setRecipientFieldFlowId(Long recipientFieldFlowId) {
        this.recipientFieldFlowId = recipientFieldFlowId;
    }

    public void setRecipientWarehouse(String recipientWarehouse) {
        this.recipientWarehouse = recipientWarehouse;
    }

    public void setRelatePlatformOrderDetailCode(String relatePlatformOrderDetailCode) {
        this.relatePlatformOrderDetailCode = relatePlatformOrderDetailCode;
    }

    public void setTransId(Long transId) {
        this.transId = transId;
    }
}
