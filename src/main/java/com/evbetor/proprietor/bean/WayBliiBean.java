/*
 * Holds one transport bill record as a flat set of nullable fields with plain getters and setters,
 * and lets it travel between Android components as a Parcelable. writeToParcel flattens the fields
 * one after another, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly the same order. The two lists therefore form a single positional format with no field
 * names and no version marker. Boxed numbers and flags go through writeValue/readValue, text
 * through writeString/readString, and BigDecimal values and the string maps through Java
 * serialization. changeDriver is the one field in neither list, so it comes back as null on the
 * receiving side.
 */
package com.evbetor.proprietor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Instances are mutable and not synchronized. Each setter replaces its field with no check, so any
 * value, including null, is accepted and later parceled exactly as stored. Sharing one instance
 * across threads needs outside locking.
 */
public class WayBliiBean implements Parcelable{

    /**
     * Neither writeToParcel nor the Parcel constructor touches this field. A bean rebuilt from a
     * Parcel therefore has null here even if the sender had set true. A receiver that needs the
     * value must get it by some other route.
     */
    private Boolean changeDriver;               //是否换司机（不参与序列化）
    private Long id;                            //ID
    private Long venderId;                      //供应商（企业）ID
    private String materialCode;                //物料编号
    private String materialLabel;               //物料名称
    private Long createCompanyId;               //创建企业ID
    private String transBillNo;                 //平台运单号
    /**
     * Kept apart from sourceMainNo on the next line. Each has its own getter, setter and Parcel
     * slot, read and written in this order, so setting one never changes the other.
     */
    private String sourceMianNo;                //源数据ID
    private String sourceMainNo;
    private String goodsSupplyNo;               //配载编号
    /**
     * Boxed rather than primitive, so an unset value stays null through parceling instead of
     * turning into 0. The same holds for every Integer, Long, Boolean and Double field in this
     * class, because writeValue records null as its own tag.
     */
    private Integer noticeType;                 //自派自接单标志位
    private Long driverId;                      //司机id
    private String driverIdCard;                //司机身份证号
    private String driverMobile;                //司机手机号
    private String driverName;                  //司机姓名
    private Boolean hazardousChemicals;         //是否危险化学品
    private Long escortId;                      //押运员id
    private String handleRequire;               //办单须知
    private String socialCreditCode;            //社会信用代码
    private Long carrierId;                     //承运商id
    private String carrierName;                 //承运商名称
    private String carrierContacterTel;         //承运商负责电话
    private String carrierCorpSocialCreditCode; //承运商社会信用代码
    private Long consignerId;                   //装货单位Id
    private String consignerName;               //装货单位名称
    private String consignerAddress;            //装货地址名称
    private Long consignerAddressId;            //装货地址id
    private String consignerAddressCode;        //发货地详细地址
    private String consignerContactMan;         //装货单位负责人
    private String consignerContactNumber;      //装货单位联系电话
    private String consignerCorpSocialCreditCode;   //装货单位社会信用代码
    /**
     * Coordinates are BigDecimal and go through writeSerializable. The exact digits and scale
     * survive the trip: a longitude such as 120.500000 comes back with all six decimals rather
     * than as a rounded double.
     */
    private BigDecimal consignerLongitude;          //装货单位经度
    private BigDecimal consignerLatitude;           //装货单位纬度
    /**
     * Unlike the coordinates, the radius is a Double and is parceled with writeValue. It keeps
     * double precision and may come back null when never set.
     */
    private Double consignerSignRadius;             //装货单位签到半径
    private Long recipientId;               //收货单位Id
    private String recipientName;           //收货单位
    private String recipientAddress;        //收货地址名称
    private String recipientAddressCode;     //收货地址详细地址
    private String recipientContactMan;      //收货负责人
    private String recipientContactNumber;    //收货联系电话
    private String recipientCorpSocialCreditCode;   //收货单位社会信用代码
    private BigDecimal recipientLongitude;          //收货单位经度
    private BigDecimal recipientLatitude;           //收货单位纬度
    private Double recipientSignRadius;             //收货单位签到半径
    private BigDecimal dsTransportAmount;           //运输数量
    private String carNo;                   //车牌号
    private String carExtNo;                //外牌
    /**
     * Dates and times here are plain Strings. Nothing in this class parses or checks their format,
     * so whatever text is set is what gets parceled and returned.
     */
    private String beginDate;               //开始时间
    private String endDate;                 //结束时间
    private String planBeginDate;           //计划开始时间
    private String planEndDate;             //计划结束时间
    private Integer approvalStatus;         //审批状态
    private Integer status;                 //状态
    private Integer evaluateStatus;         //评价状态
    private Integer planStatus;             //计划状态
    private Integer settleStatus;           //结算状态
    private Integer openStatus;             //开单状态
    private Long approvalUserId;            //审批人id
    private String approvalUserName;        //审批人名称
    private String transBillPriceNodeText;  //运价节点
    private String dumpMethod;              //倾倒方式
    private String axleNum;                 //轴数
    private BigDecimal capacityTonnage;     //核载吨
    private String vehicleType;             //车辆类型
    private String vehicleLength;           //车长
    private String billResource;            //单据来源
    private String billMaker;               //制单人
    /**
     * Integer flag that sits beside the Boolean spellList further down. They are separate fields
     * with separate Parcel slots, and nothing in this class keeps them in step.
     */
    private Integer isSpellList;            //是否拼单
    private String remark;                  //备注
    private Long createBy;                  //创建人
    private String gmtCreate;               //创建时间
    private Long modifiedBy;                //修改人
    private String gmtModified;             //修改时间
    private String getCarDate;              //提车开始时间
    private String getCarEndDate;           //提车结束时间
    private String lineTime;                //班线时间
    private Integer isDeleted;              //是否删除
    private String lineRule;                //班线规则
    private Boolean agencyAudit;            //是否第三方审核
    private Integer cancel;                 //是否为作废状态
    private String effectiveDate;           //运输开始日期
    private String expirationDate;          //运输结束日期
    private String cancelOpinion;           //作废理由
    private String approvalOpinion;         //审批意见
    private String foreignCode;             //外部系统code
    private Integer settlementBasis;        //运输单价依据
    private BigDecimal timeLimit;           //时限
    private String billMakerMobile;         //制单人电话
    private String relateForeignCode;       //关联外部系统code
    private Long transBillSubId;            //传值的归集id
    private Long orderMaterialId;           //订单物料Id
    private Long relateOrderMaterialId;     //关联订单物料Id
    private BigDecimal price;               //单价
    private Long mainUnitId;                //主计量单位Id
    private String mainUnitName;            //主计量单位名称
    private Long minorUnitId;               //辅计量单位Id
    private String minorUnitName;           //辅计量单位名称
    private BigDecimal mainAmount;          //主计量数量
    private BigDecimal minorAmount;         //辅计量数量
    private BigDecimal calAmount;           //计价数量
    private String consignerMaterialCode;   //发货物料编码
    private String consignerMaterialLabel;  //发货物料名称
    private String recipientMaterialCode;   //收货物料编码
    private String recipientMaterialLabel;  //收货物料名称
    private String platformOrderDetailCode; //运单明细号
    private String relatePlatformOrderDetailCode;   //关联运单明细号
    private String consignerWarehouse;      //发货仓库
    private String recipientWarehouse;      //收货仓库
    private BigDecimal goodsValue;          //货值
    private String orderDetailId;           //订单明细Id
    private String relateOrderDetailId;     //关联订单明细id
    private Long goodsSupplyId;             //配载id
    /**
     * The four maps are parceled with Java serialization, so the receiver gets its own
     * deserialized HashMap rather than the sender's instance. A null map stays null.
     */
    private HashMap<String,String> consignerExtend;                //发货地扩展信息
    private HashMap<String,String> recipientExtend;                //收货地扩展信息
    private HashMap<String,String> supplyConsignerExtendJson;      //发货地扩展信息
    private HashMap<String,String> supplyRecipientExtendJson;      //收货地扩展信息
    private String priceNodeDate;                   //运价节点时间
    private Integer pricingDepend;                  //定价依据
    private String pricingDependText;               //定价依据
    private BigDecimal allowRoadWasteRate;          //允许路耗率
    private Integer transBillPriceNode;             //运单价格节点
    private String billPriceNodeInfo;               //节点参数
    private Boolean downStream;                     //是否下游企业
    private Integer syncState;                      //同步状态
    private Boolean spellList;                      //是否拼单
    private Boolean mainBill;                       //是否主运单
    private String mainTransBillNo;                 //主运单号
    private String roadTransportCertificateNumber;  //道路运输许可证号
    private String driverQualificationCertificateNumber; //从业资格证号
    private String consignerForeignCode;            //发货地外部系统code
    private String recipientForeignCode;            //收货地外部系统code
    /**
     * Stored as text, not as a number. Arithmetic on it needs parsing by the caller, who must
     * handle null or non-numeric strings.
     */
    private String theoryWeight;                    //理论重量



    /* 构造方法*/
    public WayBliiBean() { }

    /**
     * Rebuilds a bean by reading the fields in the order writeToParcel wrote them. Parcel data has
     * no field names, so each read takes the next value by position. Moving, adding or removing a
     * line here without the matching change in writeToParcel shifts every later field onto the
     * wrong data, or fails with a cast or unmarshalling error. changeDriver is not read and keeps
     * its default of null.
     */
    protected WayBliiBean(Parcel in) {
        // readValue first reads the type tag that writeValue stored ahead of the value. A Long
        // that was null on the sender's side therefore comes back as null, not 0, and the cast to
        // Long succeeds for both cases.
        id = (Long) in.readValue(Long.class.getClassLoader());
        venderId = (Long) in.readValue(Long.class.getClassLoader());
        // readString pairs with writeString at the same slot and returns null when null was
        // written. An empty string comes back as an empty string.
        materialCode = in.readString();
        materialLabel = in.readString();
        createCompanyId = (Long) in.readValue(Long.class.getClassLoader());
        transBillNo = in.readString();
        sourceMianNo = in.readString();
        sourceMainNo = in.readString();
        goodsSupplyNo = in.readString();
        noticeType = (Integer) in.readValue(Integer.class.getClassLoader());
        driverId = (Long) in.readValue(Long.class.getClassLoader());
        driverIdCard = in.readString();
        driverMobile = in.readString();
        driverName = in.readString();
        hazardousChemicals = (Boolean) in.readValue(Boolean.class.getClassLoader());
        escortId = (Long) in.readValue(Long.class.getClassLoader());
        handleRequire = in.readString();
        socialCreditCode = in.readString();
        carrierId = (Long) in.readValue(Long.class.getClassLoader());
        carrierName = in.readString();
        carrierContacterTel = in.readString();
        carrierCorpSocialCreditCode = in.readString();
        consignerId = (Long) in.readValue(Long.class.getClassLoader());
        consignerName = in.readString();
        consignerAddress = in.readString();
        consignerAddressId = (Long) in.readValue(Long.class.getClassLoader());
        consignerAddressCode = in.readString();
        consignerContactMan = in.readString();
        consignerContactNumber = in.readString();
        consignerCorpSocialCreditCode = in.readString();
        // readSerializable must pair with writeSerializable at the same position. It returns null
        // when the sender's field was null. Otherwise it returns a deserialized BigDecimal with
        // its original scale, so 30.10 stays 30.10 and does not become 30.1.
        consignerLongitude = (BigDecimal) in.readSerializable();
        consignerLatitude = (BigDecimal) in.readSerializable();
        // Double fields use readValue like the boxed integers, while the BigDecimal fields use
        // readSerializable. Swapping one method for the other at any slot breaks the read of that
        // slot and of every later one.
        consignerSignRadius = (Double) in.readValue(Double.class.getClassLoader());
        recipientId = (Long) in.readValue(Long.class.getClassLoader());
        recipientName = in.readString();
        recipientAddress = in.readString();
        recipientAddressCode = in.readString();
        recipientContactMan = in.readString();
        recipientContactNumber = in.readString();
        recipientCorpSocialCreditCode = in.readString();
        recipientLongitude = (BigDecimal) in.readSerializable();
        recipientLatitude = (BigDecimal) in.readSerializable();
        recipientSignRadius = (Double) in.readValue(Double.class.getClassLoader());
        // Quantity fields are BigDecimal, so the value keeps exact decimal digits across the
        // Parcel, for example 12.345 tonnes stays 12.345 rather than a nearby binary double.
        dsTransportAmount = (BigDecimal) in.readSerializable();
        carNo = in.readString();
        carExtNo = in.readString();
        beginDate = in.readString();
        endDate = in.readString();
        planBeginDate = in.readString();
        planEndDate = in.readString();
        approvalStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        evaluateStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        planStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        settleStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        openStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        approvalUserId = (Long) in.readValue(Long.class.getClassLoader());
        approvalUserName = in.readString();
        transBillPriceNodeText = in.readString();
        dumpMethod = in.readString();
        axleNum = in.readString();
        capacityTonnage = (BigDecimal) in.readSerializable();
        vehicleType = in.readString();
        vehicleLength = in.readString();
        billResource = in.readString();
        billMaker = in.readString();
        // Read with readValue as an Integer, matching writeValue in writeToParcel. Its Boolean
        // counterpart spellList is read much later, in its own slot.
        isSpellList = (Integer) in.readValue(Integer.class.getClassLoader());
        remark = in.readString();
        createBy = (Long) in.readValue(Long.class.getClassLoader());
        gmtCreate = in.readString();
        modifiedBy = (Long) in.readValue(Long.class.getClassLoader());
        gmtModified = in.readString();
        getCarDate = in.readString();
        getCarEndDate = in.readString();
        lineTime = in.readString();
        isDeleted = (Integer) in.readValue(Integer.class.getClassLoader());
        lineRule = in.readString();
        agencyAudit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // cancel is an Integer, not a Boolean. Whatever number the sender stored, including null,
        // is passed through unchanged.
        cancel = (Integer) in.readValue(Integer.class.getClassLoader());
        effectiveDate = in.readString();
        expirationDate = in.readString();
        cancelOpinion = in.readString();
        approvalOpinion = in.readString();
        foreignCode = in.readString();
        settlementBasis = (Integer) in.readValue(Integer.class.getClassLoader());
        timeLimit = (BigDecimal) in.readSerializable();
        billMakerMobile = in.readString();
        relateForeignCode = in.readString();
        transBillSubId = (Long) in.readValue(Long.class.getClassLoader());
        orderMaterialId = (Long) in.readValue(Long.class.getClassLoader());
        relateOrderMaterialId = (Long) in.readValue(Long.class.getClassLoader());
        price = (BigDecimal) in.readSerializable();
        mainUnitId = (Long) in.readValue(Long.class.getClassLoader());
        mainUnitName = in.readString();
        minorUnitId = (Long) in.readValue(Long.class.getClassLoader());
        minorUnitName = in.readString();
        mainAmount = (BigDecimal) in.readSerializable();
        minorAmount = (BigDecimal) in.readSerializable();
        calAmount = (BigDecimal) in.readSerializable();
        consignerMaterialCode = in.readString();
        consignerMaterialLabel = in.readString();
        recipientMaterialCode = in.readString();
        recipientMaterialLabel = in.readString();
        platformOrderDetailCode = in.readString();
        relatePlatformOrderDetailCode = in.readString();
        consignerWarehouse = in.readString();
        recipientWarehouse = in.readString();
        goodsValue = (BigDecimal) in.readSerializable();
        orderDetailId = in.readString();
        relateOrderDetailId = in.readString();
        goodsSupplyId = (Long) in.readValue(Long.class.getClassLoader());
        // The cast checks only that a HashMap arrived at this slot. Generic types are erased, so
        // the String key and value types are not checked here and a wrong entry type would only
        // surface where the entry is used.
        consignerExtend = (HashMap<String, String>) in.readSerializable();
        recipientExtend = (HashMap<String, String>) in.readSerializable();
        supplyConsignerExtendJson = (HashMap<String, String>) in.readSerializable();
        // The four map slots are consecutive and must stay in this order, since every one is a
        // HashMap and a swap would go unnoticed at runtime while handing each map to the wrong
        // field.
        supplyRecipientExtendJson = (HashMap<String, String>) in.readSerializable();
        priceNodeDate = in.readString();
        pricingDepend = (Integer) in.readValue(Integer.class.getClassLoader());
        pricingDependText = in.readString();
        allowRoadWasteRate = (BigDecimal) in.readSerializable();
        transBillPriceNode = (Integer) in.readValue(Integer.class.getClassLoader());
        billPriceNodeInfo = in.readString();
        downStream = (Boolean) in.readValue(Boolean.class.getClassLoader());
        syncState = (Integer) in.readValue(Integer.class.getClassLoader());
        spellList = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mainBill = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mainTransBillNo = in.readString();
        roadTransportCertificateNumber = in.readString();
        driverQualificationCertificateNumber = in.readString();
        consignerForeignCode = in.readString();
        recipientForeignCode = in.readString();
        // Last slot read; it matches the last write in writeToParcel. A new field appended at the
        // end of both lists together leaves every earlier position unchanged.
        theoryWeight = in.readString();
    }

    /**
     * Parcelable needs a public static field named CREATOR. The framework looks it up to turn
     * Parcel data back into beans through the protected constructor.
     */
    public static final Creator<WayBliiBean> CREATOR = new Creator<WayBliiBean>() {
        @Override
        public WayBliiBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // produced, in the same order.
            return new WayBliiBean(in);
        }

        @Override
        public WayBliiBean[] newArray(int size) {
            // Allocates an array of the requested size whose slots all start as null. The
            // framework fills it when it unparcels arrays of beans.
            return new WayBliiBean[size];
        }
    };

    /**
     * Returns 0 because nothing written is a file descriptor. The values are only boxed
     * primitives, Strings, BigDecimals and string maps.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Returns the boxed Boolean as stored. It is null when never set or when the sender's value
     * was null, and unboxing it in a plain boolean test then throws NullPointerException.
     */
    public Boolean getAgencyAudit() {
        return agencyAudit;
    }

    /**
     * Returns the stored BigDecimal instance. BigDecimal is immutable, so handing it out cannot
     * change this bean.
     */
    public BigDecimal getAllowRoadWasteRate() {
        return allowRoadWasteRate;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public Long getApprovalUserId() {
        return approvalUserId;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public String getAxleNum() {
        return axleNum;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBillMaker() {
        return billMaker;
    }

    public String getBillMakerMobile() {
        return billMakerMobile;
    }

    public String getBillPriceNodeInfo() {
        return billPriceNodeInfo;
    }

    public String getBillResource() {
        return billResource;
    }

    public BigDecimal getCalAmount() {
        return calAmount;
    }

    public Integer getCancel() {
        return cancel;
    }

    public String getCancelOpinion() {
        return cancelOpinion;
    }

    public BigDecimal getCapacityTonnage() {
        return capacityTonnage;
    }

    public String getCarExtNo() {
        return carExtNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarrierContacterTel() {
        return carrierContacterTel;
    }

    public String getCarrierCorpSocialCreditCode() {
        return carrierCorpSocialCreditCode;
    }

    public Long getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    /**
     * Reads the one field that parceling does not carry. On a bean built by CREATOR this is null
     * until setChangeDriver is called on that copy.
     */
    public Boolean getChangeDriver() {
        return changeDriver;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public String getConsignerAddressCode() {
        return consignerAddressCode;
    }

    public Long getConsignerAddressId() {
        return consignerAddressId;
    }

    public String getConsignerContactMan() {
        return consignerContactMan;
    }

    public String getConsignerContactNumber() {
        return consignerContactNumber;
    }

    public String getConsignerCorpSocialCreditCode() {
        return consignerCorpSocialCreditCode;
    }

    /**
     * Returns the stored map itself, not a copy. Puts or removes by the caller change this bean
     * and what a later writeToParcel serializes.
     */
    public HashMap<String, String> getConsignerExtend() {
        return consignerExtend;
    }

    public String getConsignerForeignCode() {
        return consignerForeignCode;
    }

    public Long getConsignerId() {
        return consignerId;
    }

    public BigDecimal getConsignerLatitude() {
        return consignerLatitude;
    }

    public BigDecimal getConsignerLongitude() {
        return consignerLongitude;
    }

    public String getConsignerMaterialCode() {
        return consignerMaterialCode;
    }

    public String getConsignerMaterialLabel() {
        return consignerMaterialLabel;
    }

    public String getConsignerName() {
        return consignerName;
    }

    /**
     * May return null, so callers comparing a distance against the radius must check before
     * unboxing to double.
     */
    public Double getConsignerSignRadius() {
        return consignerSignRadius;
    }

    public String getConsignerWarehouse() {
        return consignerWarehouse;
    }

    public Long getCreateBy() {
        return createBy;
    }

    public Long getCreateCompanyId() {
        return createCompanyId;
    }

    public Boolean getDownStream() {
        return downStream;
    }

    public Long getDriverId() {
        return driverId;
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverQualificationCertificateNumber() {
        return driverQualificationCertificateNumber;
    }

    public BigDecimal getDsTransportAmount() {
        return dsTransportAmount;
    }

    public String getDumpMethod() {
        return dumpMethod;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getEscortId() {
        return escortId;
    }

    public Integer getEvaluateStatus() {
        return evaluateStatus;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getForeignCode() {
        return foreignCode;
    }

    public String getGetCarDate() {
        return getCarDate;
    }

    public String getGetCarEndDate() {
        return getCarEndDate;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public Long getGoodsSupplyId() {
        return goodsSupplyId;
    }

    public String getGoodsSupplyNo() {
        return goodsSupplyNo;
    }

    public BigDecimal getGoodsValue() {
        return goodsValue;
    }

    public String getHandleRequire() {
        return handleRequire;
    }

    /**
     * Null when unset, so a check such as if (bean.getHazardousChemicals()) throws
     * NullPointerException. Boolean.TRUE.equals(...) treats null as false instead.
     */
    public Boolean getHazardousChemicals() {
        return hazardousChemicals;
    }

    /**
     * Null for a bean made with the no-argument constructor until setId is called. The id is
     * parceled with writeValue, so a null id also survives a round trip.
     */
    public Long getId() {
        return id;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    /**
     * Integer counterpart of getSpellList. The two are read from separate fields and can disagree.
     */
    public Integer getIsSpellList() {
        return isSpellList;
    }

    public String getLineRule() {
        return lineRule;
    }

    public String getLineTime() {
        return lineTime;
    }

    public BigDecimal getMainAmount() {
        return mainAmount;
    }

    public Boolean getMainBill() {
        return mainBill;
    }

    public String getMainTransBillNo() {
        return mainTransBillNo;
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

    public BigDecimal getMinorAmount() {
        return minorAmount;
    }

    public Long getMinorUnitId() {
        return minorUnitId;
    }

    public String getMinorUnitName() {
        return minorUnitName;
    }

    public Long getModifiedBy() {
        return modifiedBy;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public Integer getOpenStatus() {
        return openStatus;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public Long getOrderMaterialId() {
        return orderMaterialId;
    }

    public String getPlanBeginDate() {
        return planBeginDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public Integer getPlanStatus() {
        return planStatus;
    }

    public String getPlatformOrderDetailCode() {
        return platformOrderDetailCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceNodeDate() {
        return priceNodeDate;
    }

    public Integer getPricingDepend() {
        return pricingDepend;
    }

    public String getPricingDependText() {
        return pricingDependText;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientAddressCode() {
        return recipientAddressCode;
    }

    public String getRecipientContactMan() {
        return recipientContactMan;
    }

    public String getRecipientContactNumber() {
        return recipientContactNumber;
    }

    public String getRecipientCorpSocialCreditCode() {
        return recipientCorpSocialCreditCode;
    }

    public HashMap<String, String> getRecipientExtend() {
        return recipientExtend;
    }

    public String getRecipientForeignCode() {
        return recipientForeignCode;
    }

    public Long getRecipientId() {
        return recipientId;
    }

    public BigDecimal getRecipientLatitude() {
        return recipientLatitude;
    }

    public BigDecimal getRecipientLongitude() {
        return recipientLongitude;
    }

    public String getRecipientMaterialCode() {
        return recipientMaterialCode;
    }

    public String getRecipientMaterialLabel() {
        return recipientMaterialLabel;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public Double getRecipientSignRadius() {
        return recipientSignRadius;
    }

    public String getRecipientWarehouse() {
        return recipientWarehouse;
    }

    public String getRelateForeignCode() {
        return relateForeignCode;
    }

    public String getRelateOrderDetailId() {
        return relateOrderDetailId;
    }

    public Long getRelateOrderMaterialId() {
        return relateOrderMaterialId;
    }

    public String getRelatePlatformOrderDetailCode() {
        return relatePlatformOrderDetailCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public Integer getSettlementBasis() {
        return settlementBasis;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getSourceMainNo() {
        return sourceMainNo;
    }

    /**
     * Returns sourceMianNo, which is a distinct field from the one getSourceMainNo returns.
     */
    public String getSourceMianNo() {
        return sourceMianNo;
    }

    public Boolean getSpellList() {
        return spellList;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the stored map reference, so edits made through it change this bean. It is null
     * unless a map was set or received from a Parcel.
     */
    public HashMap<String, String> getSupplyConsignerExtendJson() {
        return supplyConsignerExtendJson;
    }

    public HashMap<String, String> getSupplyRecipientExtendJson() {
        return supplyRecipientExtendJson;
    }

    public Integer getSyncState() {
        return syncState;
    }

    /**
     * Returns the text as stored, for example "12.5". No numeric conversion happens here.
     */
    public String getTheoryWeight() {
        return theoryWeight;
    }

    public BigDecimal getTimeLimit() {
        return timeLimit;
    }

    public String getTransBillNo() {
        return transBillNo;
    }

    public Integer getTransBillPriceNode() {
        return transBillPriceNode;
    }

    public String getTransBillPriceNodeText() {
        return transBillPriceNodeText;
    }

    public Long getTransBillSubId() {
        return transBillSubId;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public Long getVenderId() {
        return venderId;
    }

    /**
     * Setters store the argument as given with no null or range check. What is set here is exactly
     * what writeToParcel writes.
     */
    public void setAgencyAudit(Boolean agencyAudit) {
        this.agencyAudit = agencyAudit;
    }

    public void setAllowRoadWasteRate(BigDecimal allowRoadWasteRate) {
        this.allowRoadWasteRate = allowRoadWasteRate;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApprovalUserId(Long approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public void setAxleNum(String axleNum) {
        this.axleNum = axleNum;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBillMaker(String billMaker) {
        this.billMaker = billMaker;
    }

    public void setBillMakerMobile(String billMakerMobile) {
        this.billMakerMobile = billMakerMobile;
    }

    public void setBillPriceNodeInfo(String billPriceNodeInfo) {
        this.billPriceNodeInfo = billPriceNodeInfo;
    }

    public void setBillResource(String billResource) {
        this.billResource = billResource;
    }

    public void setCalAmount(BigDecimal calAmount) {
        this.calAmount = calAmount;
    }

    public void setCancel(Integer cancel) {
        this.cancel = cancel;
    }

    public void setCancelOpinion(String cancelOpinion) {
        this.cancelOpinion = cancelOpinion;
    }

    public void setCapacityTonnage(BigDecimal capacityTonnage) {
        this.capacityTonnage = capacityTonnage;
    }

    public void setCarExtNo(String carExtNo) {
        this.carExtNo = carExtNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarrierContacterTel(String carrierContacterTel) {
        this.carrierContacterTel = carrierContacterTel;
    }

    public void setCarrierCorpSocialCreditCode(String carrierCorpSocialCreditCode) {
        this.carrierCorpSocialCreditCode = carrierCorpSocialCreditCode;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    /**
     * Affects only this object. writeToParcel does not write this field, so the value does not
     * travel with the bean.
     */
    public void setChangeDriver(Boolean changeDriver) {
        this.changeDriver = changeDriver;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public void setConsignerAddressCode(String consignerAddressCode) {
        this.consignerAddressCode = consignerAddressCode;
    }

    public void setConsignerAddressId(Long consignerAddressId) {
        this.consignerAddressId = consignerAddressId;
    }

    public void setConsignerContactMan(String consignerContactMan) {
        this.consignerContactMan = consignerContactMan;
    }

    public void setConsignerContactNumber(String consignerContactNumber) {
        this.consignerContactNumber = consignerContactNumber;
    }

    public void setConsignerCorpSocialCreditCode(String consignerCorpSocialCreditCode) {
        this.consignerCorpSocialCreditCode = consignerCorpSocialCreditCode;
    }

    /**
     * Keeps a reference to the caller's map. Later changes to that map show up here and in the
     * next writeToParcel, while a Parcel already written holds the entries as they were at that
     * moment.
     */
    public void setConsignerExtend(HashMap<String, String> consignerExtend) {
        this.consignerExtend = consignerExtend;
    }

    public void setConsignerForeignCode(String consignerForeignCode) {
        this.consignerForeignCode = consignerForeignCode;
    }

    public void setConsignerId(Long consignerId) {
        this.consignerId = consignerId;
    }

    /**
     * Any scale is accepted and kept. A value set here reaches the receiver with the same digits,
     * because it is serialized rather than converted to double.
     */
    public void setConsignerLatitude(BigDecimal consignerLatitude) {
        this.consignerLatitude = consignerLatitude;
    }

    public void setConsignerLongitude(BigDecimal consignerLongitude) {
        this.consignerLongitude = consignerLongitude;
    }

    public void setConsignerMaterialCode(String consignerMaterialCode) {
        this.consignerMaterialCode = consignerMaterialCode;
    }

    public void setConsignerMaterialLabel(String consignerMaterialLabel) {
        this.consignerMaterialLabel = consignerMaterialLabel;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    /**
     * Null is allowed and is parceled as null via writeValue.
     */
    public void setConsignerSignRadius(Double consignerSignRadius) {
        this.consignerSignRadius = consignerSignRadius;
    }

    public void setConsignerWarehouse(String consignerWarehouse) {
        this.consignerWarehouse = consignerWarehouse;
    }

    public void setCreateBy(Long createBy) {
        this.createBy = createBy;
    }

    public void setCreateCompanyId(Long createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public void setDownStream(Boolean downStream) {
        this.downStream = downStream;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverQualificationCertificateNumber(String driverQualificationCertificateNumber) {
        this.driverQualificationCertificateNumber = driverQualificationCertificateNumber;
    }

    public void setDsTransportAmount(BigDecimal dsTransportAmount) {
        this.dsTransportAmount = dsTransportAmount;
    }

    public void setDumpMethod(String dumpMethod) {
        this.dumpMethod = dumpMethod;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEscortId(Long escortId) {
        this.escortId = escortId;
    }

    public void setEvaluateStatus(Integer evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setForeignCode(String foreignCode) {
        this.foreignCode = foreignCode;
    }

    public void setGetCarDate(String getCarDate) {
        this.getCarDate = getCarDate;
    }

    public void setGetCarEndDate(String getCarEndDate) {
        this.getCarEndDate = getCarEndDate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setGoodsSupplyId(Long goodsSupplyId) {
        this.goodsSupplyId = goodsSupplyId;
    }

    public void setGoodsSupplyNo(String goodsSupplyNo) {
        this.goodsSupplyNo = goodsSupplyNo;
    }

    public void setGoodsValue(BigDecimal goodsValue) {
        this.goodsValue = goodsValue;
    }

    public void setHandleRequire(String handleRequire) {
        this.handleRequire = handleRequire;
    }

    public void setHazardousChemicals(Boolean hazardousChemicals) {
        this.hazardousChemicals = hazardousChemicals;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Does not touch spellList. Code that relies on both flags must set both.
     */
    public void setIsSpellList(Integer isSpellList) {
        this.isSpellList = isSpellList;
    }

    public void setLineRule(String lineRule) {
        this.lineRule = lineRule;
    }

    public void setLineTime(String lineTime) {
        this.lineTime = lineTime;
    }

    public void setMainAmount(BigDecimal mainAmount) {
        this.mainAmount = mainAmount;
    }

    public void setMainBill(Boolean mainBill) {
        this.mainBill = mainBill;
    }

    public void setMainTransBillNo(String mainTransBillNo) {
        this.mainTransBillNo = mainTransBillNo;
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

    public void setMinorAmount(BigDecimal minorAmount) {
        this.minorAmount = minorAmount;
    }

    public void setMinorUnitId(Long minorUnitId) {
        this.minorUnitId = minorUnitId;
    }

    public void setMinorUnitName(String minorUnitName) {
        this.minorUnitName = minorUnitName;
    }

    public void setModifiedBy(Long modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderMaterialId(Long orderMaterialId) {
        this.orderMaterialId = orderMaterialId;
    }

    public void setPlanBeginDate(String planBeginDate) {
        this.planBeginDate = planBeginDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public void setPlanStatus(Integer planStatus) {
        this.planStatus = planStatus;
    }

    public void setPlatformOrderDetailCode(String platformOrderDetailCode) {
        this.platformOrderDetailCode = platformOrderDetailCode;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceNodeDate(String priceNodeDate) {
        this.priceNodeDate = priceNodeDate;
    }

    public void setPricingDepend(Integer pricingDepend) {
        this.pricingDepend = pricingDepend;
    }

    public void setPricingDependText(String pricingDependText) {
        this.pricingDependText = pricingDependText;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientAddressCode(String recipientAddressCode) {
        this.recipientAddressCode = recipientAddressCode;
    }

    public void setRecipientContactMan(String recipientContactMan) {
        this.recipientContactMan = recipientContactMan;
    }

    public void setRecipientContactNumber(String recipientContactNumber) {
        this.recipientContactNumber = recipientContactNumber;
    }

    public void setRecipientCorpSocialCreditCode(String recipientCorpSocialCreditCode) {
        this.recipientCorpSocialCreditCode = recipientCorpSocialCreditCode;
    }

    public void setRecipientExtend(HashMap<String, String> recipientExtend) {
        this.recipientExtend = recipientExtend;
    }

    public void setRecipientForeignCode(String recipientForeignCode) {
        this.recipientForeignCode = recipientForeignCode;
    }

    public void setRecipientId(Long recipientId) {
        this.recipientId = recipientId;
    }

    public void setRecipientLatitude(BigDecimal recipientLatitude) {
        this.recipientLatitude = recipientLatitude;
    }

    public void setRecipientLongitude(BigDecimal recipientLongitude) {
        this.recipientLongitude = recipientLongitude;
    }

    public void setRecipientMaterialCode(String recipientMaterialCode) {
        this.recipientMaterialCode = recipientMaterialCode;
    }

    public void setRecipientMaterialLabel(String recipientMaterialLabel) {
        this.recipientMaterialLabel = recipientMaterialLabel;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientSignRadius(Double recipientSignRadius) {
        this.recipientSignRadius = recipientSignRadius;
    }

    public void setRecipientWarehouse(String recipientWarehouse) {
        this.recipientWarehouse = recipientWarehouse;
    }

    public void setRelateForeignCode(String relateForeignCode) {
        this.relateForeignCode = relateForeignCode;
    }

    public void setRelateOrderDetailId(String relateOrderDetailId) {
        this.relateOrderDetailId = relateOrderDetailId;
    }

    public void setRelateOrderMaterialId(Long relateOrderMaterialId) {
        this.relateOrderMaterialId = relateOrderMaterialId;
    }

    public void setRelatePlatformOrderDetailCode(String relatePlatformOrderDetailCode) {
        this.relatePlatformOrderDetailCode = relatePlatformOrderDetailCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    public void setSettlementBasis(Integer settlementBasis) {
        this.settlementBasis = settlementBasis;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public void setSourceMainNo(String sourceMainNo) {
        this.sourceMainNo = sourceMainNo;
    }

    /**
     * Sets sourceMianNo only, leaving sourceMainNo as it was.
     */
    public void setSourceMianNo(String sourceMianNo) {
        this.sourceMianNo = sourceMianNo;
    }

    /**
     * Does not touch isSpellList. The two flags are stored, parceled and read independently.
     */
    public void setSpellList(Boolean spellList) {
        this.spellList = spellList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Stores the map reference without copying, like the other map setters. Null clears the field
     * and is parceled as null.
     */
    public void setSupplyConsignerExtendJson(HashMap<String, String> supplyConsignerExtendJson) {
        this.supplyConsignerExtendJson = supplyConsignerExtendJson;
    }

    public void setSupplyRecipientExtendJson(HashMap<String, String> supplyRecipientExtendJson) {
        this.supplyRecipientExtendJson = supplyRecipientExtendJson;
    }

    public void setSyncState(Integer syncState) {
        this.syncState = syncState;
    }

    /**
     * Stored as text with no format check, so any string, including an empty one, is kept and
     * parceled.
     */
    public void setTheoryWeight(String theoryWeight) {
        this.theoryWeight = theoryWeight;
    }

    public void setTimeLimit(BigDecimal timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTransBillNo(String transBillNo) {
        this.transBillNo = transBillNo;
    }

    public void setTransBillPriceNode(Integer transBillPriceNode) {
        this.transBillPriceNode = transBillPriceNode;
    }

    public void setTransBillPriceNodeText(String transBillPriceNodeText) {
        this.transBillPriceNodeText = transBillPriceNodeText;
    }

    public void setTransBillSubId(Long transBillSubId) {
        this.transBillSubId = transBillSubId;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Last setter. As with the others, the value is written by writeToParcel at its fixed position
     * and nowhere else.
     */
    public void setVenderId(Long venderId) {
        this.venderId = venderId;
    }

    /*序列化*/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes start with id and follow the constructor's read order one for one. writeValue
        // writes a type tag before the value, which is how a null Long, Integer, Boolean or Double
        // is told apart on the other side.
        dest.writeValue(id);
        dest.writeValue(venderId);
        // writeString accepts null and marks it, so readString at the matching slot returns null
        // again.
        dest.writeString(materialCode);
        dest.writeString(materialLabel);
        dest.writeValue(createCompanyId);
        dest.writeString(transBillNo);
        dest.writeString(sourceMianNo);
        dest.writeString(sourceMainNo);
        dest.writeString(goodsSupplyNo);
        dest.writeValue(noticeType);
        dest.writeValue(driverId);
        dest.writeString(driverIdCard);
        dest.writeString(driverMobile);
        dest.writeString(driverName);
        dest.writeValue(hazardousChemicals);
        dest.writeValue(escortId);
        dest.writeString(handleRequire);
        dest.writeString(socialCreditCode);
        dest.writeValue(carrierId);
        dest.writeString(carrierName);
        dest.writeString(carrierContacterTel);
        dest.writeString(carrierCorpSocialCreditCode);
        dest.writeValue(consignerId);
        dest.writeString(consignerName);
        dest.writeString(consignerAddress);
        dest.writeValue(consignerAddressId);
        dest.writeString(consignerAddressCode);
        dest.writeString(consignerContactMan);
        dest.writeString(consignerContactNumber);
        dest.writeString(consignerCorpSocialCreditCode);
        // writeSerializable stores the BigDecimal with Java serialization, keeping its exact value
        // and scale. A null field is written as a null marker that readSerializable turns back
        // into null.
        dest.writeSerializable(consignerLongitude);
        dest.writeSerializable(consignerLatitude);
        // Written with writeValue, not writeSerializable. The constructor's readValue at this slot
        // depends on that choice.
        dest.writeValue(consignerSignRadius);
        dest.writeValue(recipientId);
        dest.writeString(recipientName);
        dest.writeString(recipientAddress);
        dest.writeString(recipientAddressCode);
        dest.writeString(recipientContactMan);
        dest.writeString(recipientContactNumber);
        dest.writeString(recipientCorpSocialCreditCode);
        dest.writeSerializable(recipientLongitude);
        dest.writeSerializable(recipientLatitude);
        dest.writeValue(recipientSignRadius);
        dest.writeSerializable(dsTransportAmount);
        dest.writeString(carNo);
        dest.writeString(carExtNo);
        dest.writeString(beginDate);
        dest.writeString(endDate);
        dest.writeString(planBeginDate);
        dest.writeString(planEndDate);
        dest.writeValue(approvalStatus);
        dest.writeValue(status);
        dest.writeValue(evaluateStatus);
        dest.writeValue(planStatus);
        dest.writeValue(settleStatus);
        dest.writeValue(openStatus);
        dest.writeValue(approvalUserId);
        dest.writeString(approvalUserName);
        dest.writeString(transBillPriceNodeText);
        dest.writeString(dumpMethod);
        dest.writeString(axleNum);
        dest.writeSerializable(capacityTonnage);
        dest.writeString(vehicleType);
        dest.writeString(vehicleLength);
        dest.writeString(billResource);
        dest.writeString(billMaker);
        // isSpellList goes here and spellList much later. Both slots must stay where they are to
        // match the constructor.
        dest.writeValue(isSpellList);
        dest.writeString(remark);
        dest.writeValue(createBy);
        dest.writeString(gmtCreate);
        dest.writeValue(modifiedBy);
        dest.writeString(gmtModified);
        dest.writeString(getCarDate);
        dest.writeString(getCarEndDate);
        dest.writeString(lineTime);
        dest.writeValue(isDeleted);
        dest.writeString(lineRule);
        dest.writeValue(agencyAudit);
        dest.writeValue(cancel);
        dest.writeString(effectiveDate);
        dest.writeString(expirationDate);
        dest.writeString(cancelOpinion);
        dest.writeString(approvalOpinion);
        dest.writeString(foreignCode);
        dest.writeValue(settlementBasis);
        dest.writeSerializable(timeLimit);
        dest.writeString(billMakerMobile);
        dest.writeString(relateForeignCode);
        dest.writeValue(transBillSubId);
        dest.writeValue(orderMaterialId);
        dest.writeValue(relateOrderMaterialId);
        dest.writeSerializable(price);
        dest.writeValue(mainUnitId);
        dest.writeString(mainUnitName);
        dest.writeValue(minorUnitId);
        dest.writeString(minorUnitName);
        dest.writeSerializable(mainAmount);
        dest.writeSerializable(minorAmount);
        dest.writeSerializable(calAmount);
        dest.writeString(consignerMaterialCode);
        dest.writeString(consignerMaterialLabel);
        dest.writeString(recipientMaterialCode);
        dest.writeString(recipientMaterialLabel);
        dest.writeString(platformOrderDetailCode);
        dest.writeString(relatePlatformOrderDetailCode);
        dest.writeString(consignerWarehouse);
        dest.writeString(recipientWarehouse);
        dest.writeSerializable(goodsValue);
        dest.writeString(orderDetailId);
        dest.writeString(relateOrderDetailId);
        dest.writeValue(goodsSupplyId);
        // Each map is serialized as a snapshot of its entries at this moment, so changes made to
        // the map after this call do not reach the Parcel already written.
        dest.writeSerializable(consignerExtend);
        dest.writeSerializable(recipientExtend);
        dest.writeSerializable(supplyConsignerExtendJson);
        dest.writeSerializable(supplyRecipientExtendJson);
        dest.writeString(priceNodeDate);
        dest.writeValue(pricingDepend);
        dest.writeString(pricingDependText);
        dest.writeSerializable(allowRoadWasteRate);
        dest.writeValue(transBillPriceNode);
        dest.writeString(billPriceNodeInfo);
        dest.writeValue(downStream);
        dest.writeValue(syncState);
        dest.writeValue(spellList);
        dest.writeValue(mainBill);
        dest.writeString(mainTransBillNo);
        dest.writeString(roadTransportCertificateNumber);
        dest.writeString(driverQualificationCertificateNumber);
        dest.writeString(consignerForeignCode);
        dest.writeString(recipientForeignCode);
        // Final write; it pairs with the final read in the Parcel constructor. A new field belongs
        // after this line and after that read, added together.
        dest.writeString(theoryWeight);
    }


}
