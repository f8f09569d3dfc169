/*
 * Carries one flat record of ids, quantities, party details, coordinates and free-text attributes,
 * exposed through plain getters and setters and made Parcelable so an instance can be flattened
 * into an Android Parcel and rebuilt. Every setter stores exactly what it is given, with no checks
 * or conversion, and every getter hands back the stored value or reference. A null therefore
 * simply means unset for each boxed or object field. Parceling rests on two methods that must
 * agree exactly: writeToParcel emits every field in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.evbetor.proprietor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class GoodsDetailBean implements Parcelable {


    /**
     * Boxed Long, like every id field here, so it can be null. writeToParcel uses writeValue for
     * it, which writes a type tag before the value, so a null id comes back as null rather than 0.
     */
    protected Long id;


    /**
     * Held as text, unlike the Long id above, and parceled with writeString, which also carries a
     * null through unchanged.
     */
    protected String foreignId;


    /**
     * Plain string code with no format rules enforced in this class. It is written third in the
     * parcel order, right after foreignId.
     */
    protected String foreignCode;


    /**
     * Name kept as spelled. The getter and setter pair is getVenderId and setVenderId, so any
     * mapper that matches by property name must use that spelling.
     */
    protected Long venderId;


    protected String socialCreditCode;


    /**
     * Kept as a String even though the name suggests a count. Nothing here parses it, so it holds
     * whatever text the setter received.
     */
    protected String dependNum;

    /**
     * 订单业务类型
     */

    protected Integer businessType;


    /**
     * Boxed Integer with no range check anywhere in this class. Any value, including null, is
     * stored and parceled as given.
     */
    protected Integer status;

    /**
     * 审核状态
     */

    protected String approvalState;

    /**
     * 危险化学品
     */

    protected Boolean hazardousChemicals;

    /**
     * 抢单标识
     */

    protected Boolean grabSheet;


    /**
     * Nullable Boolean, as are the other flags except dispatchLimit. A caller that unboxes an
     * unset value into a primitive boolean gets a NullPointerException, so test for null or
     * compare with Boolean.TRUE.
     */
    protected Boolean spellList;


    /**
     * Dates are raw strings. This class never parses or compares effectiveDate and expirationDate,
     * so their format is whatever the setter was given.
     */
    protected String effectiveDate;


    protected String expirationDate;


    /**
     * Nullable Boolean parceled through writeValue. Null, true and false all survive the round
     * trip as distinct values.
     */
    protected Boolean cancel;


    /**
     * Free text, written with writeString after cancel and before mainUnitId in the parcel order.
     */
    protected String remark;

    /**
     * 主单位
     */

    protected Long mainUnitId;

    /**
     * 主总量
     */

    protected Double mainTotalNumber;

    /**
     * 主单位剩余量
     */

    protected Double restMainAmount;

    /**
     * 副单位
     */

    protected Long subUnitId;

    /**
     * 副总量
     */

    protected String subTotalNumber;

    /**
     * 副单位剩余量
     */

    protected String restSubAmount;

    /**
     * 总车次
     */

    protected Integer carAmount;


    /**
     * Remaining count held independently of carAmount. No code in this class ties it to carAmount
     * or keeps it between zero and that total.
     */
    protected Integer restCarAmount;


    /**
     * Money held as a String, like price and freightPrice, so this class performs no arithmetic or
     * rounding on it.
     */
    protected String totalMoney;
    /**
     * 开票总量
     */
    private Integer billAmount;


    /**
     * Order ids are boxed Longs and go through writeValue and readValue, so a missing id stays
     * null after parceling.
     */
    protected Long orderId;


    /**
     * Boxed Long, read back with a (Long) cast in the Parcel constructor. That cast only works
     * while the read and write orders line up.
     */
    protected Long relateOrderId;


    /**
     * A String, while platformOrderDetailId below is a Long. Each field is parceled with the call
     * matching its declared type, writeString or writeValue.
     */
    protected String orderDetailId;


    /**
     * Numeric id paired with the String code below. The two are written back to back in the
     * parcel, and the relate* pair follows them.
     */
    protected Long platformOrderDetailId;


    protected String platformOrderDetailCode;


    protected Long relatePlatformOrderDetailId;


    protected String relatePlatformOrderDetailCode;


    /**
     * Opens the consigner group, which runs through consignerContactNumber. The recipient group
     * below mirrors it field for field and is parceled in the same relative order.
     */
    protected Long consignerId;


    protected String consignerName;


    protected String consignerCorpSocialCreditCode;


    protected String consignerAddress;


    protected Long consignerAddressId;


    protected String consignerAddressCode;


    /**
     * Coordinates are Strings, not numbers. The setters and the parcel code pass them through
     * unchanged, so anything that needs numeric values must parse them itself.
     */
    protected String consignerLongitude;


    protected String consignerLatitude;


    /**
     * A Double, unlike the string coordinates next to it. It is parceled with writeValue, so null
     * is preserved.
     */
    protected Double consignerSignRadius;


    /**
     * Boxed Long written between consignerSignRadius and consignerMaterialId. The recipient side
     * keeps the same sequence.
     */
    protected Long consignerFieldFlowId;


    protected Long consignerMaterialId;


    protected String consignerMaterialCode;


    protected String consignerMaterialLabel;


    protected String consignerApprover;


    protected String consignerContactMan;


    protected String consignerContactNumber;


    /**
     * Opens the recipient group. Its fields match the consigner group in type and parceling call,
     * so a field added to one side does not appear on the other unless it is added there too.
     */
    protected Long recipientId;


    protected String recipientName;


    protected String recipientCorpSocialCreditCode;


    protected String recipientAddress;


    protected Long recipientAddressId;


    protected String recipientAddressCode;


    /**
     * String coordinate, handled exactly like consignerLongitude in both parcel methods.
     */
    protected String recipientLongitude;


    protected String recipientLatitude;


    /**
     * Double radius, written with writeValue so it keeps a null when unset.
     */
    protected Double recipientSignRadius;


    protected Long recipientFieldFlowId;


    protected Long recipientMaterialId;


    protected String recipientMaterialCode;


    protected String recipientMaterialLabel;


    protected String recipientApprover;


    protected String recipientContactMan;


    protected String recipientContactNumber;


    /**
     * Opens the short carrier group: an id, a name, a credit code and an approver. Only the id is
     * numeric.
     */
    protected Long carrierId;


    protected String carrierName;


    protected String carrierCorpSocialCreditCode;


    protected String carrierApprover;


    /**
     * Plain String with no format check. It is parceled between carrierApprover and price.
     */
    protected String leaderMobile;


    /**
     * Price is text, so values such as "12.50" keep their exact digits. No numeric conversion
     * happens in this class.
     */
    protected String price;


    protected String freightPrice;


    /**
     * Boxed Integer with no meaning assigned to its values in this class. It is the last field
     * written before the warehouse strings.
     */
    protected Integer settlementBasis;

    /**
     * 多点多装中 表示发货地点和发货单位，用|分开
     */

    protected String consignerWarehouse;

    /**
     * 多点多装中 表示收货地点和收货单位，用|分开
     */

    protected String recipientWarehouse;

    /**
     * 多点多装中 表示该次装货/次卸货的剩余量
     */

    protected Double restOrderAmount;

    /**
     * 车辆限制
     */
    private String handleRequire;

    /**
     * 装货时限
     */

    protected Float timeLimit;


    /**
     * The con* trio and the rec* trio below are private strings. In the parcel they sit after
     * timeLimit, in the order conMaterialName, conModel, conNorms, recMaterialName, recModel,
     * recNorms.
     */
    private String conMaterialName;


    private String conModel;

    private String conNorms;

    /**
     * Receiving-side counterpart of conMaterialName, written immediately after conNorms.
     */
    private String recMaterialName;


    private String recModel;


    private String recNorms;

    /**
     * 父订单号
     */
    private String relateForeignCode;


    /**
     * Held as a String, so any rate arithmetic has to convert it first. It is parceled right after
     * relateForeignCode.
     */
    private String allowRoadWasteRate;

    /**
     * Private nullable Boolean exposed through getEnable and setEnable. It is written just before
     * the dispatchLimit byte.
     */
    private Boolean enable;
    /**是否限制配车*/
    private boolean dispatchLimit;

    /**
     * 自定义发货方附加属性
     */
    private HashMap<String, String> consignerExtend;

    /**
     * 自定义收货方附加属性
     */
    private HashMap<String,String> recipientExtend;

    /**
     * 是否允许拼装单拼车
     */
    private Boolean spellLimit;

    /**
     * 物料名称
     */
    private String materialLabel;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 产品理论密度
     */
    private String theoryWeight;
    /**
     * 是否是定单的实际属性
     */
    private Boolean orderAmountReal;
    /**二维码解析内容*/
    private String qrCodeContent;

    /**
     * Leaves every object field null and dispatchLimit false. Fields are then filled one by one
     * through the setters.
     */
    public GoodsDetailBean() {
    }

    public String getQrCodeContent() {
        // Returns the stored string as is, and null if setQrCodeContent was never called.
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

    public String getTheoryWeight() {
        // Text, not a number, so density values keep whatever formatting they arrived with.
        return theoryWeight;
    }

    public void setTheoryWeight(String theoryWeight) {
        this.theoryWeight = theoryWeight;
    }

    public String getMaterialLabel() {
        return materialLabel;
    }

    public void setMaterialLabel(String materialLabel) {
        this.materialLabel = materialLabel;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public Boolean getEnable() {
        // Boxed result; null when enable was never set or was parceled as null.
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**自定义发货方附加属性 start*/
    public HashMap<String, String> getConsignerExtend() {
        // Returns the stored map itself, not a copy, so changes a caller makes to it show up in
        // this object and in any later parcel.
        return consignerExtend;
    }

    public void setConsignerExtend(HashMap<String, String> consignerExtend) {
        // Keeps the caller's reference. Mutating that map afterwards also changes this object's
        // extend data.
        this.consignerExtend = consignerExtend;
    }

    /**自定义发货方附加属性 end*/


    /**自定义收货方附加属性 start*/
    public HashMap<String, String> getRecipientExtend() {
        // Same sharing rule as getConsignerExtend: the live map is returned, or null if it was
        // never set.
        return recipientExtend;
    }

    public void setRecipientExtend(HashMap<String, String> recipientExtend) {
        // Stores the reference directly. A null argument clears the map and is parceled as null.
        this.recipientExtend = recipientExtend;
    }

    /**自定义收货方附加属性 end*/
    public String getRelateForeignCode() {
        return relateForeignCode;
    }

    public void setRelateForeignCode(String relateForeignCode) {
        this.relateForeignCode = relateForeignCode;
    }

    public String getAllowRoadWasteRate() {
        return allowRoadWasteRate;
    }

    public void setAllowRoadWasteRate(String allowRoadWasteRate) {
        this.allowRoadWasteRate = allowRoadWasteRate;
    }

    public boolean isDispatchLimit() {
        // The only primitive field in the class, so it reads false rather than null when unset. It
        // needs its own byte encoding in the parcel.
        return dispatchLimit;
    }

    public void setDispatchLimit(boolean dispatchLimit) {
        // No boxed variant exists, so callers can only pass true or false here, never null.
        this.dispatchLimit = dispatchLimit;
    }



    public String getConMaterialName() {
        return conMaterialName;
    }

    public void setConMaterialName(String conMaterialName) {
        this.conMaterialName = conMaterialName;
    }

    public String getConModel() {
        return conModel;
    }

    public void setConModel(String conModel) {
        this.conModel = conModel;
    }

    public String getConNorms() {
        return conNorms;
    }

    public void setConNorms(String conNorms) {
        this.conNorms = conNorms;
    }

    public String getRecMaterialName() {
        return recMaterialName;
    }

    public void setRecMaterialName(String recMaterialName) {
        this.recMaterialName = recMaterialName;
    }

    public String getRecModel() {
        return recModel;
    }

    public void setRecModel(String recModel) {
        this.recModel = recModel;
    }

    public String getRecNorms() {
        return recNorms;
    }

    public void setRecNorms(String recNorms) {
        this.recNorms = recNorms;
    }

    public Float getTimeLimit() {
        // Boxed Float, parceled with writeValue and cast back to Float on read. Writing a Double
        // here would break that cast.
        return timeLimit;
    }

    public void setTimeLimit(Float timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getHandleRequire() {
        return handleRequire;
    }

    public void setHandleRequire(String handleRequire) {
        this.handleRequire = handleRequire;
    }

    public Double getRestOrderAmount() {
        // Nullable Double, distinct from restMainAmount. Each is stored and parceled separately,
        // with no link between them in this class.
        return restOrderAmount;
    }

    public void setRestOrderAmount(Double restOrderAmount) {
        this.restOrderAmount = restOrderAmount;
    }

    public String getConsignerWarehouse() {
        // Returns the raw combined string. Nothing in this class splits it.
        return consignerWarehouse;
    }

    public void setConsignerWarehouse(String consignerWarehouse) {
        this.consignerWarehouse = consignerWarehouse;
    }

    public String getRecipientWarehouse() {
        return recipientWarehouse;
    }

    public void setRecipientWarehouse(String recipientWarehouse) {
        this.recipientWarehouse = recipientWarehouse;
    }

    public Integer getSettlementBasis() {
        // Returns null when unset. Unboxing it straight into an int would throw.
        return settlementBasis;
    }

    public void setSettlementBasis(Integer settlementBasis) {
        this.settlementBasis = settlementBasis;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLeaderMobile() {
        return leaderMobile;
    }

    public void setLeaderMobile(String leaderMobile) {
        this.leaderMobile = leaderMobile;
    }

    public String getCarrierApprover() {
        return carrierApprover;
    }

    public void setCarrierApprover(String carrierApprover) {
        this.carrierApprover = carrierApprover;
    }

    public String getCarrierCorpSocialCreditCode() {
        // Like the other credit-code getters, it returns the stored text with no validation.
        return carrierCorpSocialCreditCode;
    }

    public void setCarrierCorpSocialCreditCode(String carrierCorpSocialCreditCode) {
        this.carrierCorpSocialCreditCode = carrierCorpSocialCreditCode;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public Long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public String getRecipientContactNumber() {
        return recipientContactNumber;
    }

    public void setRecipientContactNumber(String recipientContactNumber) {
        this.recipientContactNumber = recipientContactNumber;
    }

    public String getRecipientContactMan() {
        return recipientContactMan;
    }

    public void setRecipientContactMan(String recipientContactMan) {
        this.recipientContactMan = recipientContactMan;
    }

    public String getRecipientApprover() {
        return recipientApprover;
    }

    public void setRecipientApprover(String recipientApprover) {
        this.recipientApprover = recipientApprover;
    }

    public String getRecipientMaterialLabel() {
        return recipientMaterialLabel;
    }

    public void setRecipientMaterialLabel(String recipientMaterialLabel) {
        this.recipientMaterialLabel = recipientMaterialLabel;
    }

    public String getRecipientMaterialCode() {
        return recipientMaterialCode;
    }

    public void setRecipientMaterialCode(String recipientMaterialCode) {
        this.recipientMaterialCode = recipientMaterialCode;
    }

    public Long getRecipientMaterialId() {
        return recipientMaterialId;
    }

    public void setRecipientMaterialId(Long recipientMaterialId) {
        this.recipientMaterialId = recipientMaterialId;
    }

    public Long getRecipientFieldFlowId() {
        return recipientFieldFlowId;
    }

    public void setRecipientFieldFlowId(Long recipientFieldFlowId) {
        this.recipientFieldFlowId = recipientFieldFlowId;
    }

    public Double getRecipientSignRadius() {
        return recipientSignRadius;
    }

    public void setRecipientSignRadius(Double recipientSignRadius) {
        this.recipientSignRadius = recipientSignRadius;
    }

    public String getRecipientLatitude() {
        return recipientLatitude;
    }

    public void setRecipientLatitude(String recipientLatitude) {
        this.recipientLatitude = recipientLatitude;
    }

    public String getRecipientLongitude() {
        return recipientLongitude;
    }

    public void setRecipientLongitude(String recipientLongitude) {
        this.recipientLongitude = recipientLongitude;
    }

    public String getRecipientAddressCode() {
        return recipientAddressCode;
    }

    public void setRecipientAddressCode(String recipientAddressCode) {
        this.recipientAddressCode = recipientAddressCode;
    }

    public Long getRecipientAddressId() {
        return recipientAddressId;
    }

    public void setRecipientAddressId(Long recipientAddressId) {
        this.recipientAddressId = recipientAddressId;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getRecipientCorpSocialCreditCode() {
        return recipientCorpSocialCreditCode;
    }

    public void setRecipientCorpSocialCreditCode(String recipientCorpSocialCreditCode) {
        this.recipientCorpSocialCreditCode = recipientCorpSocialCreditCode;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public Long getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Long recipientId) {
        this.recipientId = recipientId;
    }

    public String getConsignerContactNumber() {
        return consignerContactNumber;
    }

    public void setConsignerContactNumber(String consignerContactNumber) {
        this.consignerContactNumber = consignerContactNumber;
    }

    public String getConsignerContactMan() {
        return consignerContactMan;
    }

    public void setConsignerContactMan(String consignerContactMan) {
        this.consignerContactMan = consignerContactMan;
    }

    public String getConsignerApprover() {
        return consignerApprover;
    }

    public void setConsignerApprover(String consignerApprover) {
        this.consignerApprover = consignerApprover;
    }

    public String getConsignerMaterialLabel() {
        return consignerMaterialLabel;
    }

    public void setConsignerMaterialLabel(String consignerMaterialLabel) {
        this.consignerMaterialLabel = consignerMaterialLabel;
    }

    public String getConsignerMaterialCode() {
        return consignerMaterialCode;
    }

    public void setConsignerMaterialCode(String consignerMaterialCode) {
        this.consignerMaterialCode = consignerMaterialCode;
    }

    public Long getConsignerMaterialId() {
        return consignerMaterialId;
    }

    public void setConsignerMaterialId(Long consignerMaterialId) {
        this.consignerMaterialId = consignerMaterialId;
    }

    public Long getConsignerFieldFlowId() {
        return consignerFieldFlowId;
    }

    public void setConsignerFieldFlowId(Long consignerFieldFlowId) {
        this.consignerFieldFlowId = consignerFieldFlowId;
    }

    public Double getConsignerSignRadius() {
        return consignerSignRadius;
    }

    public void setConsignerSignRadius(Double consignerSignRadius) {
        this.consignerSignRadius = consignerSignRadius;
    }

    public String getConsignerLatitude() {
        return consignerLatitude;
    }

    public void setConsignerLatitude(String consignerLatitude) {
        this.consignerLatitude = consignerLatitude;
    }

    public String getConsignerLongitude() {
        return consignerLongitude;
    }

    public void setConsignerLongitude(String consignerLongitude) {
        this.consignerLongitude = consignerLongitude;
    }

    public String getConsignerAddressCode() {
        return consignerAddressCode;
    }

    public void setConsignerAddressCode(String consignerAddressCode) {
        this.consignerAddressCode = consignerAddressCode;
    }

    public Long getConsignerAddressId() {
        return consignerAddressId;
    }

    public void setConsignerAddressId(Long consignerAddressId) {
        this.consignerAddressId = consignerAddressId;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getConsignerCorpSocialCreditCode() {
        return consignerCorpSocialCreditCode;
    }

    public void setConsignerCorpSocialCreditCode(String consignerCorpSocialCreditCode) {
        this.consignerCorpSocialCreditCode = consignerCorpSocialCreditCode;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public Long getConsignerId() {
        return consignerId;
    }

    public void setConsignerId(Long consignerId) {
        this.consignerId = consignerId;
    }

    public String getRelatePlatformOrderDetailCode() {
        return relatePlatformOrderDetailCode;
    }

    public void setRelatePlatformOrderDetailCode(String relatePlatformOrderDetailCode) {
        this.relatePlatformOrderDetailCode = relatePlatformOrderDetailCode;
    }

    public Long getRelatePlatformOrderDetailId() {
        return relatePlatformOrderDetailId;
    }

    public void setRelatePlatformOrderDetailId(Long relatePlatformOrderDetailId) {
        this.relatePlatformOrderDetailId = relatePlatformOrderDetailId;
    }

    public String getPlatformOrderDetailCode() {
        return platformOrderDetailCode;
    }

    public void setPlatformOrderDetailCode(String platformOrderDetailCode) {
        this.platformOrderDetailCode = platformOrderDetailCode;
    }

    public Long getPlatformOrderDetailId() {
        return platformOrderDetailId;
    }

    public void setPlatformOrderDetailId(Long platformOrderDetailId) {
        this.platformOrderDetailId = platformOrderDetailId;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public Long getRelateOrderId() {
        return relateOrderId;
    }

    public void setRelateOrderId(Long relateOrderId) {
        this.relateOrderId = relateOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Integer billAmount) {
        this.billAmount = billAmount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Integer getRestCarAmount() {
        return restCarAmount;
    }

    public void setRestCarAmount(Integer restCarAmount) {
        this.restCarAmount = restCarAmount;
    }

    public Integer getCarAmount() {
        return carAmount;
    }

    public void setCarAmount(Integer carAmount) {
        this.carAmount = carAmount;
    }

    public String getRestSubAmount() {
        // Remaining sub-unit amount as text, while the main-unit amounts are Doubles. Each keeps
        // its own type through writeString or writeValue.
        return restSubAmount;
    }

    public void setRestSubAmount(String restSubAmount) {
        this.restSubAmount = restSubAmount;
    }

    public String getSubTotalNumber() {
        // String total for the sub unit, unlike the Double mainTotalNumber returned by
        // getMainTotalNumber.
        return subTotalNumber;
    }

    public void setSubTotalNumber(String subTotalNumber) {
        this.subTotalNumber = subTotalNumber;
    }

    public Long getSubUnitId() {
        return subUnitId;
    }

    public void setSubUnitId(Long subUnitId) {
        this.subUnitId = subUnitId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getCancel() {
        return cancel;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Boolean getSpellList() {
        return spellList;
    }

    public void setSpellList(Boolean spellList) {
        this.spellList = spellList;
    }

    public Boolean getGrabSheet() {
        return grabSheet;
    }

    public void setGrabSheet(Boolean grabSheet) {
        this.grabSheet = grabSheet;
    }

    public Boolean getHazardousChemicals() {
        return hazardousChemicals;
    }

    public void setHazardousChemicals(Boolean hazardousChemicals) {
        this.hazardousChemicals = hazardousChemicals;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getDependNum() {
        return dependNum;
    }

    public void setDependNum(String dependNum) {
        this.dependNum = dependNum;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public Long getVenderId() {
        return venderId;
    }

    public void setVenderId(Long venderId) {
        this.venderId = venderId;
    }

    public String getForeignCode() {
        return foreignCode;
    }

    public void setForeignCode(String foreignCode) {
        this.foreignCode = foreignCode;
    }

    public String getForeignId() {
        return foreignId;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMainUnitId() {
        return mainUnitId;
    }

    public void setMainUnitId(Long mainUnitId) {
        this.mainUnitId = mainUnitId;
    }

    public Double getMainTotalNumber() {
        // Nullable Double. A caller unboxing it into a double must check for null first.
        return mainTotalNumber;
    }

    public void setMainTotalNumber(Double mainTotalNumber) {
        this.mainTotalNumber = mainTotalNumber;
    }

    public Double getRestMainAmount() {
        return restMainAmount;
    }

    public void setRestMainAmount(Double restMainAmount) {
        this.restMainAmount = restMainAmount;
    }

    public Boolean getSpellLimit() {
        // Nullable Boolean, parceled with writeValue just after the two extend maps.
        return spellLimit;
    }

    public void setSpellLimit(Boolean spellLimit) {
        this.spellLimit = spellLimit;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel, only values, strings, one
     * byte and serialized maps.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens every field, in declaration-like order, into the parcel. The Parcel constructor
     * must read the same sequence with the matching read calls. For example, inserting a new
     * writeString after id without the matching read would load that string into foreignId and
     * shift every later field, so the next typed cast would fail or pick up wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so the reader can tell a Long from a null. A
        // null id writes only the null tag and reads back as null.
        dest.writeValue(this.id);
        // writeString accepts null and marks it so readString returns null rather than an empty
        // string.
        dest.writeString(this.foreignId);
        dest.writeString(this.foreignCode);
        dest.writeValue(this.venderId);
        dest.writeString(this.socialCreditCode);
        dest.writeString(this.dependNum);
        dest.writeValue(this.businessType);
        dest.writeValue(this.status);
        dest.writeString(this.approvalState);
        dest.writeValue(this.hazardousChemicals);
        dest.writeValue(this.grabSheet);
        dest.writeValue(this.spellList);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.expirationDate);
        dest.writeValue(this.cancel);
        dest.writeString(this.remark);
        dest.writeValue(this.mainUnitId);
        dest.writeValue(this.mainTotalNumber);
        dest.writeValue(this.restMainAmount);
        dest.writeValue(this.subUnitId);
        // Written with writeString because the field is a String, even though its main-unit
        // counterpart above uses writeValue.
        dest.writeString(this.subTotalNumber);
        dest.writeString(this.restSubAmount);
        dest.writeValue(this.carAmount);
        dest.writeValue(this.restCarAmount);
        dest.writeString(this.totalMoney);
        dest.writeValue(this.billAmount);
        dest.writeValue(this.orderId);
        dest.writeValue(this.relateOrderId);
        dest.writeString(this.orderDetailId);
        dest.writeValue(this.platformOrderDetailId);
        dest.writeString(this.platformOrderDetailCode);
        dest.writeValue(this.relatePlatformOrderDetailId);
        dest.writeString(this.relatePlatformOrderDetailCode);
        dest.writeValue(this.consignerId);
        dest.writeString(this.consignerName);
        dest.writeString(this.consignerCorpSocialCreditCode);
        dest.writeString(this.consignerAddress);
        dest.writeValue(this.consignerAddressId);
        dest.writeString(this.consignerAddressCode);
        dest.writeString(this.consignerLongitude);
        dest.writeString(this.consignerLatitude);
        dest.writeValue(this.consignerSignRadius);
        dest.writeValue(this.consignerFieldFlowId);
        dest.writeValue(this.consignerMaterialId);
        dest.writeString(this.consignerMaterialCode);
        dest.writeString(this.consignerMaterialLabel);
        dest.writeString(this.consignerApprover);
        dest.writeString(this.consignerContactMan);
        dest.writeString(this.consignerContactNumber);
        dest.writeValue(this.recipientId);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientCorpSocialCreditCode);
        dest.writeString(this.recipientAddress);
        dest.writeValue(this.recipientAddressId);
        dest.writeString(this.recipientAddressCode);
        dest.writeString(this.recipientLongitude);
        dest.writeString(this.recipientLatitude);
        dest.writeValue(this.recipientSignRadius);
        dest.writeValue(this.recipientFieldFlowId);
        dest.writeValue(this.recipientMaterialId);
        dest.writeString(this.recipientMaterialCode);
        dest.writeString(this.recipientMaterialLabel);
        dest.writeString(this.recipientApprover);
        dest.writeString(this.recipientContactMan);
        dest.writeString(this.recipientContactNumber);
        dest.writeValue(this.carrierId);
        dest.writeString(this.carrierName);
        dest.writeString(this.carrierCorpSocialCreditCode);
        dest.writeString(this.carrierApprover);
        dest.writeString(this.leaderMobile);
        dest.writeString(this.price);
        dest.writeString(this.freightPrice);
        dest.writeValue(this.settlementBasis);
        dest.writeString(this.consignerWarehouse);
        dest.writeString(this.recipientWarehouse);
        dest.writeValue(this.restOrderAmount);
        dest.writeString(this.handleRequire);
        // Float tag here. The reader's (Float) cast depends on the value still being boxed as a
        // Float at this point.
        dest.writeValue(this.timeLimit);
        dest.writeString(this.conMaterialName);
        dest.writeString(this.conModel);
        dest.writeString(this.conNorms);
        dest.writeString(this.recMaterialName);
        dest.writeString(this.recModel);
        dest.writeString(this.recNorms);
        dest.writeString(this.relateForeignCode);
        dest.writeString(this.allowRoadWasteRate);
        dest.writeValue(this.enable);
        // Primitive boolean encoded by hand: true writes 1 and false writes 0. The constructor
        // turns the byte back with != 0, so 1 yields true.
        dest.writeByte(this.dispatchLimit ? (byte) 1 : (byte) 0);
        // The whole map goes through Java serialization. HashMap<String, String> qualifies because
        // both HashMap and String are Serializable, and a null map is written as a null marker.
        dest.writeSerializable(this.consignerExtend);
        dest.writeSerializable(this.recipientExtend);
        dest.writeValue(this.spellLimit);
        dest.writeString(this.materialLabel);
        dest.writeString(this.materialCode);
        dest.writeString(this.theoryWeight);
        // Boxed Boolean tagged by writeValue, so an unset value stays null after the round trip.
        dest.writeValue(this.orderAmountReal);
        // Last field in the parcel. Any new field must be appended after it here and read after
        // qrCodeContent in the constructor.
        dest.writeString(this.qrCodeContent);
    }

    public Boolean getOrderAmountReal() {
        // Returns null when unset, as the other Boolean getters do.
        return orderAmountReal;
    }

    public void setOrderAmountReal(Boolean orderAmountReal) {
        this.orderAmountReal = orderAmountReal;
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. Each
     * boxed read casts the tagged value to the declared type, so an out-of-step read shows up as a
     * ClassCastException or as silently swapped strings.
     */
    protected GoodsDetailBean(Parcel in) {
        // The class loader is only consulted for tagged types that need class lookup. For a Long
        // the tag alone decides, and a null tag yields null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // Reads the string written by writeString(foreignId). A null written there comes back as
        // null.
        this.foreignId = in.readString();
        this.foreignCode = in.readString();
        this.venderId = (Long) in.readValue(Long.class.getClassLoader());
        this.socialCreditCode = in.readString();
        this.dependNum = in.readString();
        this.businessType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approvalState = in.readString();
        this.hazardousChemicals = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.grabSheet = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.spellList = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.effectiveDate = in.readString();
        this.expirationDate = in.readString();
        this.cancel = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.remark = in.readString();
        this.mainUnitId = (Long) in.readValue(Long.class.getClassLoader());
        // Double tag expected at this position. This must stay in step with
        // writeValue(mainTotalNumber).
        this.mainTotalNumber = (Double) in.readValue(Double.class.getClassLoader());
        this.restMainAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.subUnitId = (Long) in.readValue(Long.class.getClassLoader());
        this.subTotalNumber = in.readString();
        this.restSubAmount = in.readString();
        this.carAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.restCarAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalMoney = in.readString();
        this.billAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderId = (Long) in.readValue(Long.class.getClassLoader());
        this.relateOrderId = (Long) in.readValue(Long.class.getClassLoader());
        this.orderDetailId = in.readString();
        this.platformOrderDetailId = (Long) in.readValue(Long.class.getClassLoader());
        this.platformOrderDetailCode = in.readString();
        this.relatePlatformOrderDetailId = (Long) in.readValue(Long.class.getClassLoader());
        this.relatePlatformOrderDetailCode = in.readString();
        this.consignerId = (Long) in.readValue(Long.class.getClassLoader());
        this.consignerName = in.readString();
        this.consignerCorpSocialCreditCode = in.readString();
        this.consignerAddress = in.readString();
        this.consignerAddressId = (Long) in.readValue(Long.class.getClassLoader());
        this.consignerAddressCode = in.readString();
        this.consignerLongitude = in.readString();
        this.consignerLatitude = in.readString();
        this.consignerSignRadius = (Double) in.readValue(Double.class.getClassLoader());
        this.consignerFieldFlowId = (Long) in.readValue(Long.class.getClassLoader());
        this.consignerMaterialId = (Long) in.readValue(Long.class.getClassLoader());
        this.consignerMaterialCode = in.readString();
        this.consignerMaterialLabel = in.readString();
        this.consignerApprover = in.readString();
        this.consignerContactMan = in.readString();
        this.consignerContactNumber = in.readString();
        this.recipientId = (Long) in.readValue(Long.class.getClassLoader());
        this.recipientName = in.readString();
        this.recipientCorpSocialCreditCode = in.readString();
        this.recipientAddress = in.readString();
        this.recipientAddressId = (Long) in.readValue(Long.class.getClassLoader());
        this.recipientAddressCode = in.readString();
        this.recipientLongitude = in.readString();
        this.recipientLatitude = in.readString();
        this.recipientSignRadius = (Double) in.readValue(Double.class.getClassLoader());
        this.recipientFieldFlowId = (Long) in.readValue(Long.class.getClassLoader());
        this.recipientMaterialId = (Long) in.readValue(Long.class.getClassLoader());
        this.recipientMaterialCode = in.readString();
        this.recipientMaterialLabel = in.readString();
        this.recipientApprover = in.readString();
        this.recipientContactMan = in.readString();
        this.recipientContactNumber = in.readString();
        this.carrierId = (Long) in.readValue(Long.class.getClassLoader());
        this.carrierName = in.readString();
        this.carrierCorpSocialCreditCode = in.readString();
        this.carrierApprover = in.readString();
        this.leaderMobile = in.readString();
        this.price = in.readString();
        this.freightPrice = in.readString();
        this.settlementBasis = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consignerWarehouse = in.readString();
        this.recipientWarehouse = in.readString();
        this.restOrderAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.handleRequire = in.readString();
        // Cast to Float to match writeValue(timeLimit). Writing any other numeric type there would
        // make this cast throw.
        this.timeLimit = (Float) in.readValue(Float.class.getClassLoader());
        this.conMaterialName = in.readString();
        this.conModel = in.readString();
        this.conNorms = in.readString();
        this.recMaterialName = in.readString();
        this.recModel = in.readString();
        this.recNorms = in.readString();
        this.relateForeignCode = in.readString();
        this.allowRoadWasteRate = in.readString();
        // Reads the tagged Boolean. The very next read must be the raw dispatchLimit byte, not
        // another tagged value.
        this.enable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any nonzero byte counts as true, so the 1 written for true and the 0 written for false
        // map back exactly.
        this.dispatchLimit = in.readByte() != 0;
        // Unchecked cast of the deserialized object. It holds while
        // writeSerializable(consignerExtend) is the call made at this position, and a null written
        // there returns null.
        this.consignerExtend = (HashMap<String, String>) in.readSerializable();
        // Same rule as the consigner map; the two maps are read in the order they were written.
        this.recipientExtend = (HashMap<String, String>) in.readSerializable();
        this.spellLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.materialLabel = in.readString();
        this.materialCode = in.readString();
        this.theoryWeight = in.readString();
        this.orderAmountReal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Final read, matching the final writeString in writeToParcel. Both lists must gain any
        // new field at their ends together.
        this.qrCodeContent = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel. It must stay public,
     * static, final and named CREATOR for that lookup to find it.
     */
    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so all field decoding lives in one
            // place.
            return new GoodsDetailBean(source);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            // Allocates an array of the requested size with every slot null. Callers fill it
            // themselves.
            return new GoodsDetailBean[size];
        }
    };
}
