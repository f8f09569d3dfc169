/*
 * Holds one record and implements Parcelable so Android can pass it between components. It carries
 * ids for vendor, order, order detail and material; unit and quantity data; price and totals;
 * consigner, recipient and order-source parties with their social credit codes; validity dates;
 * and docking flags. The Parcel constructor and writeToParcel walk all 45 fields in one shared
 * order, and CREATOR rebuilds instances through that constructor. OrderBean keeps a list of these
 * records, and the no-arg constructor with setters serves code that fills a record by hand.
 */
package com.evbetor.proprietor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Record implements Parcelable {

  private String id;
  private String venderId;
  /**
   * businessType is a primitive int moved with writeInt/readInt, so it is 0 when unset and cannot
   * be null.
   */
  private int businessType;
  /**
   * status is a plain String; nothing in this class limits it to a fixed set of values.
   */
  private String status;
  /**
   * orderId is a boxed Long sent with writeValue, which tags the type so null survives the round
   * trip; orderDetailId below is a String and uses writeString instead.
   */
  private Long orderId; // 运输单id
  private String orderDetailId;// 标记运输单明细
  private String materialId;
  private String materialName;
  private String materialForeignId;
  private String materialOtherId;
  private String mainUnitId;
  private String mainUnit;
  private String subUnitId;
  private String subunit;
  /**
   * Quantities, remaining amounts, totals, price and money are all Strings, so this bean does no
   * arithmetic, rounding or number checks; parsing and handling bad text is left to whoever reads
   * them.
   */
  private String mainTotalNumber;
  private String subTotalNumber;
  private String totalMoney;           //总金额
  private String orderMaterialCode;   // 标记物料标识
  private String restMainAmount;
  private String restSubAmount;
  private String name;
  private String code;
  private String norms;
  private String model;
  private String goodsSupplyNum;
  private String price;
  private String customer;
  /**
   * Both dates are kept as raw Strings; no format is enforced or parsed here.
   */
  private String effectiveDate;
  private String expirationDate;
  /**
   * Each party (consigner, recipient, order source) is stored as loose Strings, so nothing ties a
   * name to its id or credit code.
   */
  private String consignerId;// 标记货主 id
  private String consignerName; //货主的名字
  private String consignerCorpSocialCreditCode; // 货主社会信用代码
  private String recipientId; //标记收货人id
  private String recipientName;//收货人名字
  private String recipientCorpSocialCreditCode;// 标记收货人社会信用代码
  private String orderSource;
  private String orderSourceSocialCreditCode;
  private String dependNum;
  private String restMainAmountReal;
  /**
   * transBillNum is a primitive int, 0 when unset.
   */
  private int transBillNum;
  /**
   * connectId, like orderId, is a nullable Long carried by writeValue/readValue.
   */
  private Long connectId;
  /**
   * extendData is an opaque String passed through the parcel unchanged; this class never reads its
   * contents.
   */
  private String extendData;
  /**
   * Both docking flags are primitives sent as one byte each, 1 for true and 0 for false, so they
   * default to false.
   */
  private boolean conDocking;   // 是否已对接货主
  private boolean recDocking;   // 是否已对接收货人
  /**
   * toSupplyH5 is a boxed Boolean with three states: true, false, or null when unset. Unboxing it
   * directly, as in if (record.getToSupplyH5()), throws NullPointerException on null.
   */
  private Boolean toSupplyH5; // 供应是否能够选择


  /**
   * Reads the 45 fields in exactly the order writeToParcel writes them. A Parcel holds values by
   * position only, so a change to either method's sequence or call types must be mirrored in the
   * other; otherwise every later field is misread, and a cast such as (Long) may fail.
   */
  protected Record(Parcel in) {
    id = in.readString();
    venderId = in.readString();
    businessType = in.readInt();
    status = in.readString();
    // readValue with the Long class loader returns either a Long or null, matching what writeValue
    // stored.
    orderId = (Long) in.readValue(Long.class.getClassLoader());
    orderDetailId = in.readString();
    materialId = in.readString();
    materialName = in.readString();
    materialForeignId = in.readString();
    materialOtherId = in.readString();
    mainUnitId = in.readString();
    mainUnit = in.readString();
    subUnitId = in.readString();
    subunit = in.readString();
    mainTotalNumber = in.readString();
    subTotalNumber = in.readString();
    totalMoney = in.readString();
    orderMaterialCode = in.readString();
    restMainAmount = in.readString();
    restSubAmount = in.readString();
    name = in.readString();
    code = in.readString();
    norms = in.readString();
    model = in.readString();
    goodsSupplyNum = in.readString();
    price = in.readString();
    customer = in.readString();
    effectiveDate = in.readString();
    expirationDate = in.readString();
    consignerId = in.readString();
    consignerName = in.readString();
    consignerCorpSocialCreditCode = in.readString();
    recipientId = in.readString();
    recipientName = in.readString();
    recipientCorpSocialCreditCode = in.readString();
    orderSource = in.readString();
    orderSourceSocialCreditCode = in.readString();
    dependNum = in.readString();
    restMainAmountReal = in.readString();
    // Reading a string where an int was written, or the reverse, can silently misread this field
    // and all that follow instead of failing at once.
    transBillNum = in.readInt();
    connectId = (Long) in.readValue(Long.class.getClassLoader());
    extendData = in.readString();
    // Any nonzero byte reads back as true.
    conDocking = in.readByte() != 0;
    recDocking = in.readByte() != 0;
    // Returns null when null was written, so toSupplyH5 keeps its unset state across the parcel.
    toSupplyH5 = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  /**
   * Android finds this public static field by its name; createFromParcel delegates to the Parcel
   * constructor, and newArray returns an array of nulls of the requested size.
   */
  public static final Creator<Record> CREATOR = new Creator<Record>() {
    @Override
    public Record createFromParcel(Parcel in) {
      return new Record(in);
    }

    @Override
    public Record[] newArray(int size) {
      return new Record[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public int getBusinessType() {
    return businessType;
  }

  public String getCode() {
    return code;
  }

  /**
   * May return null, since connectId is a boxed Long.
   */
  public Long getConnectId() {
    return connectId;
  }

  public String getConsignerCorpSocialCreditCode() {
    return consignerCorpSocialCreditCode;
  }

  public String getConsignerId() {
    return consignerId;
  }

  public String getConsignerName() {
    return consignerName;
  }

  public String getCustomer() {
    return customer;
  }

  public String getDependNum() {
    return dependNum;
  }

  public String getEffectiveDate() {
    return effectiveDate;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public String getExtendData() {
    return extendData;
  }

  public String getGoodsSupplyNum() {
    return goodsSupplyNum;
  }

  public String getId() {
    return id;
  }

  public String getMainTotalNumber() {
    return mainTotalNumber;
  }

  public String getMainUnit() {
    return mainUnit;
  }

  public String getMainUnitId() {
    return mainUnitId;
  }

  public String getMaterialForeignId() {
    return materialForeignId;
  }

  public String getMaterialId() {
    return materialId;
  }

  public String getMaterialName() {
    return materialName;
  }

  public String getMaterialOtherId() {
    return materialOtherId;
  }

  public String getModel() {
    return model;
  }

  public String getName() {
    return name;
  }

  public String getNorms() {
    return norms;
  }

  public String getOrderDetailId() {
    return orderDetailId;
  }

  /**
   * May return null; unbox only after a null check.
   */
  public Long getOrderId() {
    return orderId;
  }

  public String getOrderMaterialCode() {
    return orderMaterialCode;
  }

  public String getOrderSource() {
    return orderSource;
  }

  public String getOrderSourceSocialCreditCode() {
    return orderSourceSocialCreditCode;
  }

  public String getPrice() {
    return price;
  }

  public String getRecipientCorpSocialCreditCode() {
    return recipientCorpSocialCreditCode;
  }

  public String getRecipientId() {
    return recipientId;
  }

  public String getRecipientName() {
    return recipientName;
  }

  public String getRestMainAmount() {
    return restMainAmount;
  }

  public String getRestMainAmountReal() {
    return restMainAmountReal;
  }

  public String getRestSubAmount() {
    return restSubAmount;
  }

  public String getStatus() {
    return status;
  }

  public String getSubTotalNumber() {
    return subTotalNumber;
  }

  public String getSubUnitId() {
    return subUnitId;
  }

  public String getSubunit() {
    return subunit;
  }

  /**
   * Returns the boxed value itself, which may be null; Boolean.TRUE.equals(...) treats null as
   * false without throwing.
   */
  public Boolean getToSupplyH5() {
    return toSupplyH5;
  }

  public String getTotalMoney() {
    return totalMoney;
  }

  public int getTransBillNum() {
    return transBillNum;
  }

  public String getVenderId() {
    return venderId;
  }

  public boolean isConDocking() {
    return conDocking;
  }

  public void setBusinessType(int businessType) {
    this.businessType = businessType;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setConDocking(boolean conDocking) {
    this.conDocking = conDocking;
  }

  public void setConnectId(Long connectId) {
    this.connectId = connectId;
  }

  public void setConsignerCorpSocialCreditCode(String consignerCorpSocialCreditCode) {
    this.consignerCorpSocialCreditCode = consignerCorpSocialCreditCode;
  }

  public void setConsignerId(String consignerId) {
    this.consignerId = consignerId;
  }

  public void setConsignerName(String consignerName) {
    this.consignerName = consignerName;
  }

  public void setCustomer(String customer) {
    this.customer = customer;
  }

  public void setDependNum(String dependNum) {
    this.dependNum = dependNum;
  }

  public void setEffectiveDate(String effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  public void setExtendData(String extendData) {
    this.extendData = extendData;
  }

  public void setGoodsSupplyNum(String goodsSupplyNum) {
    this.goodsSupplyNum = goodsSupplyNum;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMainTotalNumber(String mainTotalNumber) {
    this.mainTotalNumber = mainTotalNumber;
  }

  public void setMainUnit(String mainUnit) {
    this.mainUnit = mainUnit;
  }

  public void setMainUnitId(String mainUnitId) {
    this.mainUnitId = mainUnitId;
  }

  public void setMaterialForeignId(String materialForeignId) {
    this.materialForeignId = materialForeignId;
  }

  public void setMaterialId(String materialId) {
    this.materialId = materialId;
  }

  public void setMaterialName(String materialName) {
    this.materialName = materialName;
  }

  public void setMaterialOtherId(String materialOtherId) {
    this.materialOtherId = materialOtherId;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNorms(String norms) {
    this.norms = norms;
  }

  public void setOrderDetailId(String orderDetailId) {
    this.orderDetailId = orderDetailId;
  }

  public void setOrderId(Long orderId) {
    this.orderId = orderId;
  }

  public void setOrderMaterialCode(String orderMaterialCode) {
    this.orderMaterialCode = orderMaterialCode;
  }

  public void setOrderSource(String orderSource) {
    this.orderSource = orderSource;
  }

  public void setOrderSourceSocialCreditCode(String orderSourceSocialCreditCode) {
    this.orderSourceSocialCreditCode = orderSourceSocialCreditCode;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setRecipientCorpSocialCreditCode(String recipientCorpSocialCreditCode) {
    this.recipientCorpSocialCreditCode = recipientCorpSocialCreditCode;
  }

  public void setRecipientId(String recipientId) {
    this.recipientId = recipientId;
  }

  public void setRecipientName(String recipientName) {
    this.recipientName = recipientName;
  }

  public void setRestMainAmount(String restMainAmount) {
    this.restMainAmount = restMainAmount;
  }

  public void setRestMainAmountReal(String restMainAmountReal) {
    this.restMainAmountReal = restMainAmountReal;
  }

  public void setRestSubAmount(String restSubAmount) {
    this.restSubAmount = restSubAmount;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setSubTotalNumber(String subTotalNumber) {
    this.subTotalNumber = subTotalNumber;
  }

  public void setSubUnitId(String subUnitId) {
    this.subUnitId = subUnitId;
  }

  public void setSubunit(String subunit) {
    this.subunit = subunit;
  }

  public void setToSupplyH5(Boolean toSupplyH5) {
    this.toSupplyH5 = toSupplyH5;
  }

  public void setTotalMoney(String totalMoney) {
    this.totalMoney = totalMoney;
  }

  public void setTransBillNum(int transBillNum) {
    this.transBillNum = transBillNum;
  }

  public void setVenderId(String venderId) {
    this.venderId = venderId;
  }

  /**
   * Leaves every reference field null, the ints 0 and both docking flags false until setters fill
   * them.
   */
  public Record() {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(venderId);
    dest.writeInt(businessType);
    dest.writeString(status);
    dest.writeValue(orderId);
    dest.writeString(orderDetailId);
    dest.writeString(materialId);
    dest.writeString(materialName);
    dest.writeString(materialForeignId);
    dest.writeString(materialOtherId);
    dest.writeString(mainUnitId);
    dest.writeString(mainUnit);
    dest.writeString(subUnitId);
    dest.writeString(subunit);
    dest.writeString(mainTotalNumber);
    dest.writeString(subTotalNumber);
    dest.writeString(totalMoney);
    dest.writeString(orderMaterialCode);
    dest.writeString(restMainAmount);
    dest.writeString(restSubAmount);
    dest.writeString(name);
    dest.writeString(code);
    dest.writeString(norms);
    dest.writeString(model);
    dest.writeString(goodsSupplyNum);
    dest.writeString(price);
    dest.writeString(customer);
    dest.writeString(effectiveDate);
    dest.writeString(expirationDate);
    dest.writeString(consignerId);
    dest.writeString(consignerName);
    dest.writeString(consignerCorpSocialCreditCode);
    dest.writeString(recipientId);
    dest.writeString(recipientName);
    dest.writeString(recipientCorpSocialCreditCode);
    dest.writeString(orderSource);
    dest.writeString(orderSourceSocialCreditCode);
    dest.writeString(dependNum);
    dest.writeString(restMainAmountReal);
    dest.writeInt(transBillNum);
    dest.writeValue(connectId);
    dest.writeString(extendData);
    // Each flag is one byte, 1 or 0, read back with readByte in the constructor.
    dest.writeByte((byte) (conDocking ? 1 : 0));
    dest.writeByte((byte) (recDocking ? 1 : 0));
    // writeValue tags the Boolean's type, so null is preserved for toSupplyH5.
    dest.writeValue(toSupplyH5);
  }
}
